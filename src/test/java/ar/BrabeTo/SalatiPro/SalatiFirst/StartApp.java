package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as its user would, with Robolectric as the phone, and prints the main screen.
 * Not a test, and outside the default test run (no *Test name): the README's start command runs
 * it, with the device's place from -Dlatitude, -Dlongitude, -Dcity and -Dcountry.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void start() {
        Phone.giveLocation(Double.parseDouble(System.getProperty("latitude", "24.8607")),
                Double.parseDouble(System.getProperty("longitude", "67.0011")),
                System.getProperty("city", "Karachi"), System.getProperty("country", "Pakistan"));
        Phone.launch(MainGeoLocationsActivity.class);
        Phone.wait(Duration.ofSeconds(5));
        SunriseSunsetActivity main = Phone.open(SunriseSunsetActivity.class);
        System.out.println("City:    " + text(main, R.id.Locationtext));
        System.out.println("Country: " + text(main, R.id.LocationCountrytext));
        System.out.println("Sehri:   " + text(main, R.id.sethanfiasehritime));
        System.out.println("Iftar:   " + text(main, R.id.sethanfiaiftaritime));
    }
}
