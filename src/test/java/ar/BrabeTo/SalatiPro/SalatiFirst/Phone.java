package ar.BrabeTo.SalatiPro.SalatiFirst;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Does the phone's part under Robolectric: a location fix with its address, the launcher, and
 * opening the screens that the app asks for.
 */
final class Phone {

    private Phone() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Gives the GPS provider a fix and the geocoder the city and country of that place. */
    static void giveLocation(double latitude, double longitude, String city, String country) {
        LocationManager locationManager =
                (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);
        idle();
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality(city);
        address.setCountryName(country);
        DeviceGeocoder.addresses = Collections.singletonList(address);
    }

    /** The device's geocoder, set up in robolectric.properties: it knows the given address. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return addresses;
        }
    }

    /** Starts the app with Karachi saved as its location. */
    static MainGeoLocationsActivity launchWithSavedLocation() {
        SharedPreffrences saved = new SharedPreffrences(app());
        saved.SaveLatituede("24.8607");
        saved.SaveLongituide("67.0011");
        saved.SaveCityName("Karachi");
        saved.SaveCountryName("Pakistan");
        return launch(MainGeoLocationsActivity.class);
    }

    /** Starts the manifest's launcher entry for the given screen, as the launcher would. */
    static <T extends Activity> T launch(Class<T> screen) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        for (ResolveInfo entry : app().getPackageManager().queryIntentActivities(launcher, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                launcher.setClassName(app(), entry.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return Robolectric.buildActivity(screen, launcher).setup().get();
            }
        }
        throw new AssertionError("no launcher entry for " + screen.getName());
    }

    /** Opens the screen that the app asked for last; the manifest must resolve it to this one. */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs what the app has posted to the main thread, such as a dialog button's click. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
