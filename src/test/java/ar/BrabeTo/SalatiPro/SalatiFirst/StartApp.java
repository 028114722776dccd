package ar.BrabeTo.SalatiPro.SalatiFirst;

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

    @Test
    public void start() {
        Phone.giveLocation(Double.parseDouble(System.getProperty("latitude", "24.8607")),
                Double.parseDouble(System.getProperty("longitude", "67.0011")),
                System.getProperty("city", "Karachi"), System.getProperty("country", "Pakistan"));
        Phone.launch(MainGeoLocationsActivity.class);
        Phone.wait(Duration.ofSeconds(5));
        SunriseSunsetActivity main = Phone.open(SunriseSunsetActivity.class);
        System.out.println("City:    " + Phone.text(main.findViewById(R.id.Locationtext)));
        System.out.println("Country: " + Phone.text(main.findViewById(R.id.LocationCountrytext)));
        System.out.println("Sehri:   " + Phone.text(main.findViewById(R.id.sethanfiasehritime)));
        System.out.println("Iftar:   " + Phone.text(main.findViewById(R.id.sethanfiaiftaritime)));
    }
}
