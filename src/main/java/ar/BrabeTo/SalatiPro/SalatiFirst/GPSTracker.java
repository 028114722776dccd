/*
 * Finds the device's position by registering for updates from the GPS provider and then the
 * network provider, and keeps the newest fix in latitude and longitude through onLocationChanged.
 * The constructor seeds the coordinates from the first enabled provider that has a last known fix
 * and stops trying providers there. getLocality and getCountryName each run a fresh Geocoder
 * lookup on the current coordinates. showSettingsAlert needs mContext to be able to show a dialog
 * and start an activity.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reads the device's location from the GPS provider, or else the network provider, and keeps
 * it in latitude and longitude while the device moves. Place names come from the Geocoder.
 */
public class GPSTracker implements LocationListener {

    private static final String TAG = "GPSTracker";
    /**
     * Passed to requestLocationUpdates as the minimum time in ms (60 000, one minute) and the
     * minimum distance in metres between updates.
     */
    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    /**
     * Set true as soon as either provider is enabled, even before any fix arrives; it stays false
     * only when both providers are off.
     */
    private boolean canGetLocation;

    /**
     * Both start at 0.0 and change only through onLocationChanged; package-private, so code in the
     * same package reads them directly.
     */
    double latitude;
    double longitude;

    public GPSTracker(Context context) {
        mContext = context;
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first. If GPS is enabled but has no last known fix, the loop goes on to the
        // network provider, so both may end up registered; when GPS already has a fix, the network
        // provider is never registered.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                canGetLocation = true;
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    // Seeds the coordinates through the same path that later updates use, then
                    // stops trying further providers.
                    onLocationChanged(location);
                    break;
                }
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * Each call geocodes anew, so calling this and getCountryName means two lookups, which can
     * disagree if a fix arrives between them.
     */
    public String getLocality(Context context) {
        Address address = getAddress(context);
        return address == null ? null : address.getLocality();
    }

    public String getCountryName(Context context) {
        Address address = getAddress(context);
        return address == null ? null : address.getCountryName();
    }

    /**
     * Asks for at most one address at the current coordinates; an IOException is logged and gives
     * null, as does a null or empty result list.
     */
    private Address getAddress(Context context) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            Log.e(TAG, "getAddress: geocoder unavailable", e);
        }
        return null;
    }

    /**
     * Tells the user that location is off and offers the device's location settings.
     */
    public void showSettingsAlert() {
        // Builds on mContext, so that context has to be one that can host a dialog, such as an
        // Activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("Location is off");
        alertDialog.setMessage("Location is not enabled. Do you want to go to the settings?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings screen; StartTest expects this action as the
                // next started activity.
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Overwrites both coordinates on every fix with no accuracy check, so a later network fix
        // replaces an earlier GPS one.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    // Abstract before API 30, so they stay for older devices.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Left empty, like onProviderDisabled: turning a provider on or off changes neither
     * canGetLocation nor the coordinates.
     */
    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
