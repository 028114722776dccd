/*
 * Startup screen that works out a location before opening SunriseSunsetActivity. On create it
 * reads the stored latitude and longitude from SharedPreffrences. If either is null, it checks the
 * network and, only with an active connection, asks a GPSTracker for coordinates, country and
 * locality. It saves all four and, after a five-second progress dialog, passes them as intent
 * extras to SunriseSunsetActivity. If both stored values are present, it opens
 * SunriseSunsetActivity without extras. With no connection, a dialog lets the user close the
 * activity; if the tracker cannot get a location, the tracker's settings alert is shown instead.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

public class MainGeoLocationsActivity extends Activity {

    public ProgressDialog pd;

    String stringLatitude;
    String stringLongitude;
    String country;
    String city;
    SharedPreffrences shs;

    String prefflat, prefflong, preffcountry, preffcity;
    TextView textview;
    String TAG = "MainGeoLocations";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title and fullscreen window features are requested before setContentView, since Android
        // rejects feature requests once content has been set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_varna_lab_geo_locations);
        shs = new SharedPreffrences(this);

        GetData();

    }

    private void GetData() {
        prefflat = shs.GetLatituide();
        prefflong = shs.Getlongituide();
        preffcountry = shs.GetCountryName();
        preffcity = shs.GetCityName();

        if (prefflat == null || prefflong == null) {
            network();
        } else {
            // Stored coordinates are enough to skip the lookup; finish() removes this screen from
            // the back stack so back does not return here.
            startActivity(new Intent(MainGeoLocationsActivity.this,
                    SunriseSunsetActivity.class));
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here only when a lookup has filled latitude, longitude and city;
        // country is not part of the test.
        if (pd != null && stringLatitude != null && stringLongitude != null
                && city != null) {
            pd.dismiss();
            finish();
        }
        super.onDestroy();
    }

    public void GettingLocation() {

        GPSTracker gpsTracker = new GPSTracker(this);

        if (gpsTracker.canGetLocation()) {
            pd = new ProgressDialog(this);
            pd.setTitle("Getting Data From GPS");
            pd.setMessage("Please wait.........");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            // Each value is saved as soon as it is read, so the stored location is replaced even
            // if the delayed step below later shows the error toast.
            stringLatitude = String.valueOf(gpsTracker.latitude);
            shs.SaveLatituede(stringLatitude);

            stringLongitude = String.valueOf(gpsTracker.longitude);
            shs.SaveLongituide(stringLongitude);

            country = gpsTracker.getCountryName(this);
            shs.SaveCountryName(country);

            city = gpsTracker.getLocality(this);
            shs.SaveCityName(city);

            Log.d(TAG, "GettingLocation: latitude" + stringLatitude);
            Log.d(TAG, "GettingLocation: longitude" + stringLongitude);
            Log.d(TAG, "GettingLocation: country" + country);
            Log.d(TAG, "GettingLocation: city" + city);

            // All fields are filled before this is posted, so the five-second delay only keeps the
            // progress dialog on screen; the check then runs on the main thread with the same
            // values.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (pd != null && stringLatitude != null
                            && stringLongitude != null && city != null) {

                        Intent n = new Intent(MainGeoLocationsActivity.this,
                                SunriseSunsetActivity.class);
                        // SunriseSunsetActivity receives the values as strings under the keys lat,
                        // long, Coun and cit.
                        n.putExtra("lat", stringLatitude);
                        n.putExtra("long", stringLongitude);
                        n.putExtra("Coun", country);
                        n.putExtra("cit", city);
                        startActivity(n);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Data not found! Try again.", Toast.LENGTH_SHORT)
                                .show();
                    }
                    // The dialog is dismissed on both branches, after the success branch has
                    // already called finish().
                    pd.dismiss();

                }
            }, 5000);

        } else {
            gpsTracker.showSettingsAlert();
        }

    }

    public void network() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            GettingLocation();

        } else {
            displaydialoag();
        }

    }

    public void displaydialoag() {

        AlertDialog noInternetDialog = new AlertDialog.Builder(this).create();

        noInternetDialog.setMessage("No Internet Connection Found");
        noInternetDialog.setCanceledOnTouchOutside(false);
        noInternetDialog.setButton2("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                noInternetDialog.dismiss();
                finish();

            }

        });
        noInternetDialog.show();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
