/*
 * Checks how the app finds, saves and changes the device's location, and how it reacts when the
 * network or location providers are off. Each test sets a location, a missing address or a
 * disabled service first, then launches the start screen or the change-location screen. Results
 * are read back from the saved preferences, dialogs, toasts and started activities, with simulated
 * time for the delayed move to the main screen.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Finding and saving the device's location. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads what the app saved; a null longitude or city name means nothing was saved.
     */
    private final SharedPreffrences saved = new SharedPreffrences(Phone.app());

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartSavesTheDeviceLocationAndOpensTheMainScreenAfterFiveSeconds() {
        Phone.giveLocation(24.8607, 67.0011, "Karachi", "Pakistan");
        MainGeoLocationsActivity start = Phone.launch(MainGeoLocationsActivity.class);

        assertEquals("Getting Data From GPS", shadowOf(latestDialog()).getTitle());
        // The location is saved while the "Getting Data From GPS" dialog is still up, before any
        // delay passes, and coordinates are stored as strings.
        assertEquals("24.8607", saved.GetLatituide());
        assertEquals("67.0011", saved.Getlongituide());
        assertEquals("Karachi", saved.GetCityName());
        assertEquals("Pakistan", saved.GetCountryName());
        // At 4900 ms nothing has been started yet; the next 100 ms, reaching 5000 ms, is when the
        // main screen opens.
        Phone.wait(Duration.ofMillis(4900));
        assertNull(shadowOf(start).peekNextStartedActivity());
        Phone.wait(Duration.ofMillis(100));
        Phone.open(SunriseSunsetActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void withoutAnAddressTheFirstStartStaysAndSaysSo() {
        // Coordinates with no city or country must give a toast after the five seconds, with no
        // screen started and the start screen left open.
        Phone.giveLocation(24.8607, 67.0011, null, null);
        MainGeoLocationsActivity start = Phone.launch(MainGeoLocationsActivity.class);
        Phone.wait(Duration.ofSeconds(5));

        assertEquals("Data not found! Try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).peekNextStartedActivity());
        assertFalse(start.isFinishing());
    }

    @Test
    public void withoutNetworkBothScreensSayItAndOkClosesThem() {
        ConnectivityManager network =
                (ConnectivityManager) Phone.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is treated as no connection, which must show the dialog before any
        // location is saved.
        shadowOf(network).setActiveNetworkInfo(null);
        Phone.giveLocation(24.8607, 67.0011, "Karachi", "Pakistan");

        MainGeoLocationsActivity start = Phone.launch(MainGeoLocationsActivity.class);
        assertEquals("No Internet Connection Found", shadowOf(latestDialog()).getMessage());
        // The negative button closes the screen, and longitude stays null, so no location was
        // saved.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Phone.idle();
        assertTrue(start.isFinishing());
        assertNull(saved.Getlongituide());

        GettingLocationData change = Phone.launch(GettingLocationData.class);
        change.findViewById(R.id.GetlocationBtn).performClick();
        assertEquals("No Internet Connection Found", shadowOf(latestDialog()).getMessage());
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Phone.idle();
        assertTrue(change.isFinishing());
    }

    @Test
    public void withLocationOffTheSettingsAlertOffersTheLocationSettings() {
        LocationManager locationManager =
                (LocationManager) Phone.app().getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network providers are turned off so that no location source is available.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainGeoLocationsActivity start = Phone.launch(MainGeoLocationsActivity.class);

        assertEquals("Location is off", shadowOf(latestDialog()).getTitle());
        // The positive button must open the system location settings, still without saving
        // anything.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(start).getNextStartedActivity().getAction());
        assertNull(saved.Getlongituide());
        assertNull(saved.GetCityName());
    }

    @Test
    public void changeLocationShowsThePlaceAndSavesItOnlyOnceItWasRead() throws Exception {
        Phone.giveLocation(24.8607, 67.0011, "Karachi", "Pakistan");
        GettingLocationData change = Phone.launch(GettingLocationData.class);
        // The location changes to Lahore after the screen opens, so the saved values show whether
        // the place is read when Get is clicked rather than at launch.
        Phone.giveLocation(31.5204, 74.3587, "Lahore", "Pakistan");
        PackageManager packages = Phone.app().getPackageManager();
        assertEquals("Change Location", packages.getActivityInfo(
                new ComponentName(change, GettingLocationData.class), 0).loadLabel(packages));

        // Saving before any Get click must show a toast and store nothing.
        change.findViewById(R.id.savelocationBtn).performClick();
        assertEquals("Please First Get Location Data", ShadowToast.getTextOfLatestToast());
        assertNull(saved.Getlongituide());

        change.findViewById(R.id.GetlocationBtn).performClick();
        // The city and country are shown on two lines, and saving then stores the Lahore values
        // read by the Get click.
        assertEquals("Lahore\nPakistan",
                Phone.text(change.findViewById(R.id.locTextbox)));
        change.findViewById(R.id.savelocationBtn).performClick();
        assertEquals("31.5204", saved.GetLatituide());
        assertEquals("74.3587", saved.Getlongituide());
        assertEquals("Lahore", saved.GetCityName());
        assertEquals("Pakistan", saved.GetCountryName());
    }
}
