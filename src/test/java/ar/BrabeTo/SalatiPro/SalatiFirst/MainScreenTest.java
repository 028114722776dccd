/*
 * Checks the main screen shown for a saved location: the place name, today's Sehri and Iftar
 * times, the Ramadan calendar and the exit prompt. The setUp launches with a saved location and
 * opens the main screen, and each test works on that screen. The expected times use the same
 * calculator and shifts as the alarm tests, formatted as the screen shows them.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/** The main screen of a saved location, its calendar and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainGeoLocationsActivity start;
    private SunriseSunsetActivity main;

    private static String text(Activity activity, int id) {
        return Phone.text(activity.findViewById(id));
    }

    @Before
    public void startWithASavedLocation() {
        // With a location already saved, the start screen is expected to finish and hand over to
        // the main screen, which the first test checks.
        start = Phone.launchWithSavedLocation();
        main = Phone.open(SunriseSunsetActivity.class);
    }

    @Test
    public void aSavedLocationOpensTheMainScreenAtOnceWithTodaysSehriAndIftar() {
        assertTrue(start.isFinishing());
        assertEquals("Karachi", text(main, R.id.Locationtext));
        assertEquals("Pakistan", text(main, R.id.LocationCountrytext));

        SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(
                new Location("24.8607", "67.0011"), TimeZone.getDefault().getID());
        Calendar sehri = calculator.getOfficialSunriseCalendarForDate(Calendar.getInstance());
        sehri.add(Calendar.MINUTE, -105);
        Calendar iftar = calculator.getOfficialSunsetCalendarForDate(Calendar.getInstance());
        iftar.add(Calendar.MINUTE, 5);
        // Times are shown as 12-hour "hh:mm" with ":AM" or ":PM" appended, so Sehri carries ":AM"
        // and Iftar ":PM".
        SimpleDateFormat shown = new SimpleDateFormat("hh:mm");
        assertEquals(shown.format(sehri.getTime()) + ":AM", text(main, R.id.sethanfiasehritime));
        assertEquals(shown.format(iftar.getTime()) + ":PM", text(main, R.id.sethanfiaiftaritime));
    }

    @Test
    public void theCalendarListsThirtyRamadanDays() {
        main.findViewById(R.id.calender).performClick();
        RamzamTimeActivity calendar = Phone.open(RamzamTimeActivity.class);

        RecyclerView list = (RecyclerView) calendar.findViewById(R.id.recyclerView);
        // The calendar always has 30 rows, and its first row holds fixed values that do not depend
        // on today's date.
        assertEquals(30, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1st Ramadan", Phone.text(first.findViewById(R.id.ramzanText)));
        assertEquals("May 28 2017", Phone.text(first.findViewById(R.id.date)));
        assertEquals("Sun", Phone.text(first.findViewById(R.id.dayOfWeek)));
        assertEquals("03:19 AM", Phone.text(first.findViewById(R.id.sehriTime)));
        assertEquals("7:12 PM", Phone.text(first.findViewById(R.id.aftriTime)));
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyYesCloses() {
        // A real back press is a key down followed by a key up; sending both makes the activity
        // handle it as a back press.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            main.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read from the appcompat alertTitle view, because this is the support
        // library AlertDialog.
        assertEquals("Exit!", Phone.text(exit.findViewById(android.support.v7.appcompat.R.id.alertTitle)));

        // Choosing the negative button must only dismiss the prompt and leave the main screen
        // running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Phone.idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // Calling onBackPressed directly must bring up the same prompt, and only the positive
        // button finishes the screen.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idle();
        assertTrue(main.isFinishing());
    }
}
