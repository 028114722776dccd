/*
 * Shows today's sehri and iftar times for the stored location and lets the user schedule an alarm
 * a chosen number of minutes before or after either. onCreate loads a banner ad and an
 * interstitial ad, then looks up the views. It then calls showCurrentLocation, which reads
 * latitude, longitude, city and country through SharedPreffrences and computes official sunrise
 * and sunset in the device's default time zone. From those it derives sehri as sunrise minus 1
 * hour 45 minutes and iftar as sunset plus 5 minutes. Tapping an alarm icon sets val and opens a
 * dialog whose buttons change the shared counter min. OK then runs one of four alarm methods,
 * chosen by val and the "before" radio button, which schedule MyAlarmReceiver through
 * AlarmManager.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Suppresses the lint warning for the SimpleDateFormat instances below, which are built without an
 * explicit locale.
 */
@SuppressLint("SimpleDateFormat")
public class SunriseSunsetActivity extends Activity {

    private static final String TAG = "SunriseSunsetActivity";

    TextView textViewSehriTime, textViewAiftariTime, location, locationcoun, calender;
    /**
     * Twelve-hour "hh:mm" display strings; the views show them with a fixed ":AM" or ":PM" suffix
     * appended.
     */
    public String hanfiasehriCorrecttime, hanfiaiftariCorrecttime;

    /**
     * Latitude and longitude stay strings from storage and are passed unchanged to the
     * calculator's Location.
     */
    public String latit, longi, localcity, country, sunrsetat, sunriseat;
    ImageView hanfiasehribtn, aiftaribtn;

    /**
     * Both calendars are changed in place by hanfiasehri and hanfiaiftari, so after
     * showCurrentLocation they hold the sehri and iftar instants, not sunrise and sunset.
     */
    Calendar sunset, sunrise;
    DigitalClock dc;
    /**
     * Twenty-four-hour "kk:mm:ss" strings, assigned only in hanfiasehri and hanfiaiftari, that the
     * four alarm methods parse as their base time.
     */
    public String hanfiasehriCorrecttimealarm, hanfiaiftariCorrecttimealarm;
    RadioButton before, after;
    /**
     * Tells the dialog's OK button which time to use: 0 for sehri, 1 for iftar; any other value
     * schedules nothing.
     */
    int val;
    /**
     * Minute offset chosen in the dialog. The minus button keeps it at 0 or above, and OK and
     * cancel both reset it to 0.
     */
    int min = 0;

    SharedPreffrences sh;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before setContentView; adding the feature after the content is
        // set makes the window throw.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.sunriseset);

        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // The banner only becomes visible once an ad has actually loaded.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Request for Ads
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest1);

        // The interstitial is shown as soon as it loads. onPause removes this listener and
        // onResume does not restore it, so a load that finishes after the first pause shows
        // nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });


        // Created before showCurrentLocation, which reads all location values through it.
        sh = new SharedPreffrences(SunriseSunsetActivity.this);
        hanfiasehribtn = (ImageView) findViewById(R.id.hanfiasehrialarambtn);
        aiftaribtn = (ImageView) findViewById(R.id.hanfiaiftarialarmbtn);

        calender = (TextView) findViewById(R.id.calender);

        calender.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(SunriseSunsetActivity.this, RamzamTimeActivity.class));
            }
        });

        textViewSehriTime = (TextView) findViewById(R.id.sethanfiasehritime);
        textViewAiftariTime = (TextView) findViewById(R.id.sethanfiaiftaritime);
        // The placeholders remain if computing either time throws, because the exceptions are
        // caught and only printed.
        textViewAiftariTime.setText("----");
        textViewSehriTime.setText("----");
        locationcoun = (TextView) findViewById(R.id.LocationCountrytext);
        location = (TextView) findViewById(R.id.Locationtext);
        dc = (DigitalClock) findViewById(R.id.Current_Time);
        // Points the static pref field at this app's private preference file before any of sh's
        // getters are used.
        SharedPreffrences.pref = getSharedPreferences(SharedPreffrences.PREFER_NAME, SharedPreffrences.PRIVATE_MODE);

        // Must come after the text views are found, because it writes the city, country and both
        // times into them.
        showCurrentLocation();

        hanfiasehribtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Set before the dialog opens so that OK knows to schedule around sehri.
                val = 0;
                displaydialoag();


            }
        });

        aiftaribtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                val = 1;
                displaydialoag();

            }
        });


    }

    /**
     * Parses the sehri alarm string into a 1970 date, saves min through sh and reads the saved
     * offset back, then subtracts it. The resulting hour and minute are moved onto today's date,
     * and the alarm is scheduled for tomorrow if that moment has already passed. Example: sehri
     * "04:20:00" with min 15 gives 04:05; at 10:00 that has passed, so the alarm fires tomorrow at
     * 04:05. A sehri of 00:10 with min 20 rolls back to 23:50 and fires tonight.
     */
    protected void hansehritimesetbefore() {
        SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss");
        Date parsedDate = new Date();
        Calendar baseCalendar = Calendar.getInstance();

        try {
            // If parsing fails, parsedDate keeps the current time, so the offset is applied to the
            // time of the tap.
            parsedDate = sdf.parse(hanfiasehriCorrecttimealarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        baseCalendar.setTime(parsedDate);
        baseCalendar.setTimeInMillis(parsedDate.getTime());

        baseCalendar.getTime();
        // The offset actually used is whatever sh returns after the save, not min directly.
        sh.beforesehrisavehanTime(min);
        int updatehanfiaminute = sh.beforesehrigethanminute();

        baseCalendar.add(Calendar.MINUTE, -updatehanfiaminute);

        // Only hour and minute survive; the 1970 date from parsing is discarded.
        int hansehrihourforalarm = baseCalendar.get(Calendar.HOUR_OF_DAY);
        int hanseriminforalarm = baseCalendar.get(Calendar.MINUTE);


        Calendar cal = Calendar.getInstance();
        int amorpm = hansehrihourforalarm < 12 ? Calendar.AM : Calendar.PM;
        // Only year, month and day are read from cal afterwards, and changing AM_PM stays within
        // the same day, so these are today's date fields.
        cal.set(Calendar.AM_PM, amorpm);


        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // The constructor uses the default time zone, the same zone the sunrise calculator used.
        GregorianCalendar calendar = new GregorianCalendar(year, month, day, hansehrihourforalarm, hanseriminforalarm);
        calendar.set(Calendar.MILLISECOND, 0);

        // move to tomorrow if the time has already passed today
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis() > 0 ? 1 : 0);

        long usersNextAlarmTime = calendar.getTimeInMillis();

        Intent intent = new Intent(this, MyAlarmReceiver.class);
        // A fresh request code per call keeps each PendingIntent distinct, so a new alarm does not
        // replace one set earlier with the same intent.
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pi = PendingIntent.getBroadcast(
                getBaseContext(), requestCode, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

        // RTC_WAKEUP wakes the device at the alarm time, as in the other three alarm methods.
        am.set(AlarmManager.RTC_WAKEUP, usersNextAlarmTime, pi);
        // min still holds the dialog value here, because OK resets it only after this method
        // returns.
        Toast.makeText(getApplicationContext(), "Alarm set" + "\b" + String.valueOf(min) + "\b" + "minutes before Sehr time", Toast.LENGTH_LONG).show();
    }

    /**
     * Same steps as hansehritimesetbefore, but it adds the offset and stores it through the "after
     * sehri" calls. Example: sehri "04:20:00" with min 30 gives 04:50, scheduled for tomorrow if
     * 04:50 has already passed today.
     */
    protected void hansehritimesetafter() {
        SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss");
        Date parsedDate = new Date();
        Calendar baseCalendar = Calendar.getInstance();

        try {
            parsedDate = sdf.parse(hanfiasehriCorrecttimealarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        baseCalendar.setTime(parsedDate);

        baseCalendar.setTimeInMillis(parsedDate.getTime());

        baseCalendar.getTime();
        sh.aftersehrisavehanTime(min);
        int updatehanfiaminute = sh.aftersehrigethanminute();

        baseCalendar.add(Calendar.MINUTE, +updatehanfiaminute);

        int hansehrihourforalarm = baseCalendar.get(Calendar.HOUR_OF_DAY);
        int hanseriminforalarm = baseCalendar.get(Calendar.MINUTE);

        Calendar cal = Calendar.getInstance();

        int amorpm = hansehrihourforalarm < 12 ? Calendar.AM : Calendar.PM;
        cal.set(Calendar.AM_PM, amorpm);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        GregorianCalendar calendar = new GregorianCalendar(year, month, day, hansehrihourforalarm, hanseriminforalarm);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.add(Calendar.DAY_OF_MONTH, Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis() > 0 ? 1 : 0);

        long usersNextAlarmTime = calendar.getTimeInMillis();

        int requestCode = (int) System.currentTimeMillis();

        Intent intent = new Intent(this, MyAlarmReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(this, requestCode, intent, 0);
        Toast.makeText(getApplicationContext(), "Alarm set" + "\b" + String.valueOf(min) + "\b" + "minutes after Sehr time", Toast.LENGTH_LONG).show();
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, usersNextAlarmTime, pi);


    }

    /**
     * Same steps applied to the iftar string, adding the offset saved through the "after iftar"
     * calls. Example: iftar "18:35:00" with min 10 gives 18:45; at 12:00 that is still ahead, so
     * it fires today.
     */
    protected void haniftaritimesetafter() {
        SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss");
        Date parsedDate = new Date();
        Calendar baseCalendar = Calendar.getInstance();

        try {
            parsedDate = sdf.parse(hanfiaiftariCorrecttimealarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        baseCalendar.setTime(parsedDate);

        baseCalendar.setTimeInMillis(parsedDate.getTime());

        baseCalendar.getTime();
        sh.afteriftarisavehanTime(min);
        int updatehanfiaminute = sh.afteriftarigethanminute();

        baseCalendar.add(Calendar.MINUTE, +updatehanfiaminute);

        int haniftarihourforalarm = baseCalendar.get(Calendar.HOUR_OF_DAY);
        int haniftariminforalarm = baseCalendar.get(Calendar.MINUTE);


        Calendar cal = Calendar.getInstance();
        int amorpm = haniftarihourforalarm < 12 ? Calendar.AM : Calendar.PM;
        cal.set(Calendar.AM_PM, amorpm);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        GregorianCalendar calendar = new GregorianCalendar(year, month, day, haniftarihourforalarm, haniftariminforalarm);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.add(Calendar.DAY_OF_MONTH, Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis() > 0 ? 1 : 0);

        long usersNextAlarmTime = calendar.getTimeInMillis();

        Intent intent = new Intent(this, MyAlarmReceiver.class);
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pi = PendingIntent.getBroadcast(
                this, requestCode, intent, 0);
        Toast.makeText(getApplicationContext(), "Alarm set" + "\b" + String.valueOf(min) + "\b" + "minutes after iftar time", Toast.LENGTH_LONG).show();

        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, usersNextAlarmTime, pi);

    }

    /**
     * Same steps applied to the iftar string, subtracting the offset saved through the "before
     * iftar" calls. Example: iftar "18:35:00" with min 20 gives 18:15, moved to tomorrow if it is
     * already past 18:15.
     */
    protected void haniftaritimesetbefore() {
        SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss");
        Date parsedDate = new Date();
        Calendar baseCalendar = Calendar.getInstance();

        try {
            parsedDate = sdf.parse(hanfiaiftariCorrecttimealarm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        baseCalendar.setTime(parsedDate);
        baseCalendar.setTimeInMillis(parsedDate.getTime());

        baseCalendar.getTime();
        sh.beforeiftarisavehanTime(min);
        int updatehanfiaminute = sh.beforeiftarigethanminute();

        baseCalendar.add(Calendar.MINUTE, -updatehanfiaminute);

        int haniftarihourforalarm = baseCalendar.get(Calendar.HOUR_OF_DAY);
        int haniftariminforalarm = baseCalendar.get(Calendar.MINUTE);


        Calendar cal = Calendar.getInstance();
        int amorpm = haniftarihourforalarm < 12 ? Calendar.AM : Calendar.PM;
        cal.set(Calendar.AM_PM, amorpm);


        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        GregorianCalendar calendar = new GregorianCalendar(year, month, day, haniftarihourforalarm, haniftariminforalarm);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.add(Calendar.DAY_OF_MONTH, Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis() > 0 ? 1 : 0);

        long usersNextAlarmTime = calendar.getTimeInMillis();

        Intent intent = new Intent(this, MyAlarmReceiver.class);
        int requestCode = (int) System.currentTimeMillis();
        Toast.makeText(getApplicationContext(), "Alarm set" + "\b" + String.valueOf(min) + "\b" + "minutes before Iftar time", Toast.LENGTH_LONG).show();
        PendingIntent pi = PendingIntent.getBroadcast(
                getBaseContext(), requestCode, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, usersNextAlarmTime, pi);
    }


    /**
     * Builds the offset dialog from the layout, with plus and minus changing min and OK
     * dispatching to an alarm method by val and the radio buttons; before and after are reassigned
     * on every call.
     */
    public void displaydialoag() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SunriseSunsetActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout, null);
        dialogBuilder.setView(dialogView);

        final TextView text = (TextView) dialogView.findViewById(R.id.incdectexthanfiasehri);
        ImageView plusButton = (ImageView) dialogView.findViewById(R.id.plusbtn);
        ImageView minusButton = (ImageView) dialogView.findViewById(R.id.minusbtn);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        TextView cancl = (TextView) dialogView.findViewById(R.id.cancel);
        before = (RadioButton) dialogView.findViewById(R.id.berforerdiobtn);
        after = (RadioButton) dialogView.findViewById(R.id.afterrdiobtn);


        final AlertDialog alertDialog = dialogBuilder.create();

        plusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No upper bound: an offset of 90 works, because Calendar.add carries it to 1 hour
                // 30 minutes.
                min += 1;
                text.setText(String.valueOf(min));
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Keeps the offset from going negative; at zero a tap just redraws 0.
                if (min == 0) {
                    min = 0;
                    text.setText(String.valueOf(min));

                } else {
                    min = min - 1;
                    text.setText(String.valueOf(min));
                }

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                switch (val) {
                    case 0:
                        // If neither radio button is checked, the else branch schedules the
                        // "after" alarm.
                        if (before.isChecked()) {
                            hansehritimesetbefore();
                        } else {
                            hansehritimesetafter();
                        }
                        break;
                    case 1:
                        if (before.isChecked()) {
                            haniftaritimesetbefore();
                        } else {

                            haniftaritimesetafter();
                        }
                        break;

                    default:
                        break;
                }

                // Reset after scheduling so the next dialog starts counting from 0.
                min = 0;
                alertDialog.dismiss();

            }
        });

        cancl.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                alertDialog.dismiss();
                // Cancelling discards the chosen offset without scheduling anything.
                min = 0;
            }
        });

        alertDialog.show();

    }


    /**
     * Reads the stored location, shows city and country, and computes official sunrise and sunset
     * for today in the default time zone. It then derives sehri and iftar from them. It must run
     * only once per activity, since the two derivation methods shift the shared calendars in
     * place.
     */
    protected void showCurrentLocation() {

        latit = sh.GetLatituide();
        longi = sh.Getlongituide();
        country = sh.GetCountryName();
        localcity = sh.GetCityName();

        location.setText(localcity);
        locationcoun.setText(country);

        Location location = new Location(latit, longi);

        TimeZone tz = TimeZone.getDefault();

        SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(location, tz.getID());

        sunrise = calculator.getOfficialSunriseCalendarForDate(Calendar.getInstance());
        sunset = calculator.getOfficialSunsetCalendarForDate(Calendar.getInstance());

        hanfiasehri();
        hanfiaiftari();
    }

    /**
     * Subtracts 45 minutes and then 1 hour from sunrise, then formats the result twice: for
     * display and as the alarm string. Example: sunrise 06:05 becomes 04:20, shown as "04:20:AM"
     * and stored as "04:20:00". The ":AM" suffix is fixed text and does not come from the
     * calendar.
     */
    public void hanfiasehri() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
            SimpleDateFormat sdfset = new SimpleDateFormat("kk:mm:ss");
            // sehri ends 1 hour 45 minutes before sunrise
            sunrise.add(Calendar.MINUTE, -45);
            sunrise.add(Calendar.HOUR_OF_DAY, -1);
            sunrise.get(Calendar.AM_PM);
            hanfiasehriCorrecttime = sdf.format(sunrise.getTime());
            hanfiasehriCorrecttimealarm = sdfset.format(sunrise.getTime());
            textViewSehriTime.setText(hanfiasehriCorrecttime + ":AM");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Adds 5 minutes to sunset and formats it twice. Example: sunset 18:30 becomes 18:35, shown as
     * "06:35:PM" and stored as "18:35:00" for the iftar alarm methods.
     */
    public void hanfiaiftari() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
            SimpleDateFormat sdfset = new SimpleDateFormat("kk:mm:ss");
            // iftar is 5 minutes after sunset
            sunset.add(Calendar.MINUTE, 5);
            sunset.getTimeInMillis();

            hanfiaiftariCorrecttime = sdf.format(sunset.getTime());
            hanfiaiftariCorrecttimealarm = sdfset.format(sunset.getTime());
            textViewAiftariTime.setText(hanfiaiftariCorrecttime + ":PM");
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Pauses the banner and detaches the interstitial listener, so an interstitial that finishes
     * loading later is not shown.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdListener(null);
        }
        super.onPause();
    }

    /**
     * Resumes the banner paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            // Releases the banner before the activity is torn down.
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Replaces the default back action with a confirmation dialog; only "yes" finishes the
     * activity, and "No" just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Exit!");
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);

        alertDialogBuilder.setMessage("Are you sure to you want to exit?");
        alertDialogBuilder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
                SunriseSunsetActivity.this.finish();
            }

        });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

}
