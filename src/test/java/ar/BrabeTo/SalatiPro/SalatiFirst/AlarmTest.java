/*
 * Checks the Sehri and Iftar alarms end to end, from the offset dialog on the main screen to the
 * alarm ringing and stopping. The helper offset drives the dialog by clicks, and the scheduled
 * alarm is then read back from the Robolectric AlarmManager shadow. Expected times are worked out
 * with the same sunrise and sunset calculator and fixed shifts, and assertRingsAt compares only
 * hour and minute. Each test starts on the main screen that the setUp opens for a saved location.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;
import java.util.TimeZone;

/** Setting a Sehri or Iftar alarm, and the alarm ringing until it is stopped. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * One day in milliseconds, 86,400,000, used as the upper bound for how far ahead an alarm may
     * ring.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final AlarmManager alarms =
            (AlarmManager) Phone.app().getSystemService(Context.ALARM_SERVICE);
    private final SharedPreffrences saved = new SharedPreffrences(Phone.app());
    /**
     * Uses the same coordinates and default time zone that the expected Sehri and Iftar times in
     * these tests are computed from, so the expected and scheduled minutes line up.
     */
    private final SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(
            new Location("24.8607", "67.0011"), TimeZone.getDefault().getID());
    private SunriseSunsetActivity main;

    @Before
    public void openTheMainScreen() {
        Phone.launchWithSavedLocation();
        main = Phone.open(SunriseSunsetActivity.class);
    }

    /** Opens the offset dialog, taps plus and minus, picks before or after and taps ok or cancel. */
    private Dialog offset(int alarmButton, int plus, int minus, int direction, int close) {
        // The dialog is taken as the latest one shown, so this click must be what opens it;
        // otherwise the later clicks land on an older dialog.
        main.findViewById(alarmButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < plus; i++) {
            dialog.findViewById(R.id.plusbtn).performClick();
        }
        for (int i = 0; i < minus; i++) {
            dialog.findViewById(R.id.minusbtn).performClick();
        }
        // The direction radio button is clicked after the plus and minus taps, and the close
        // button last, so the count and the direction are both set when ok or cancel reads them.
        dialog.findViewById(direction).performClick();
        dialog.findViewById(close).performClick();
        return dialog;
    }

    /** The alarm rings at the given time of day, within the next 24 hours. */
    private static void assertRingsAt(Calendar expected, ScheduledAlarm alarm) {
        // Only hour and minute are compared, because the alarm may fall on today or tomorrow
        // depending on whether the time has already passed.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(expected.get(Calendar.HOUR_OF_DAY), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(expected.get(Calendar.MINUTE), at.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        // The trigger must be in the future and at most one day ahead, so the alarm is the next
        // occurrence, not one already past or a day too late.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + DAY);
    }

    @Test
    public void sehriAlarmIsSetTheChosenMinutesBeforeSehriAndCancelSetsNone() {
        // One minus tap from zero still shows "0", and cancelling must leave no alarm scheduled at
        // all.
        Dialog cancelled = offset(R.id.hanfiasehrialarambtn, 0, 1, R.id.berforerdiobtn, R.id.cancel);
        assertEquals("0", Phone.text(cancelled.findViewById(R.id.incdectexthanfiasehri)));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        offset(R.id.hanfiasehrialarambtn, 3, 0, R.id.berforerdiobtn, R.id.ok);
        Calendar sehri = calculator.getOfficialSunriseCalendarForDate(Calendar.getInstance());
        // Three plus taps with "before" give Sehri as official sunrise shifted back 105 minutes,
        // then 3 more minutes back.
        sehri.add(Calendar.MINUTE, -105 - 3);
        assertRingsAt(sehri, shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(3, saved.beforesehrigethanminute());
        assertEquals("Alarm set\b3\bminutes before Sehr time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void iftarAlarmIsSetTheChosenMinutesAfterIftar() {
        // Three plus taps and one minus tap leave a net of 2 minutes after Iftar.
        offset(R.id.hanfiaiftarialarmbtn, 3, 1, R.id.afterrdiobtn, R.id.ok);
        Calendar iftar = calculator.getOfficialSunsetCalendarForDate(Calendar.getInstance());
        // Iftar is official sunset shifted forward 5 minutes, plus the 2 chosen minutes, so 7
        // minutes after sunset in all.
        iftar.add(Calendar.MINUTE, 5 + 2);
        assertRingsAt(iftar, shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(2, saved.afteriftarigethanminute());
        assertEquals("Alarm set\b2\bminutes after iftar time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyAlarmWakesThePhoneAndEachAfterOffsetIsKeptApart() {
        offset(R.id.hanfiasehrialarambtn, 4, 0, R.id.afterrdiobtn, R.id.ok);
        assertEquals(AlarmManager.RTC_WAKEUP, shadowOf(alarms).getNextScheduledAlarm().type);
        offset(R.id.hanfiaiftarialarmbtn, 2, 0, R.id.afterrdiobtn, R.id.ok);
        assertEquals(AlarmManager.RTC_WAKEUP, shadowOf(alarms).getNextScheduledAlarm().type);
        // This Iftar alarm is set to "before" with 1 minute, and the checks below show that the
        // saved after-Iftar value stays 2 while the after-Sehri value stays 4.
        offset(R.id.hanfiaiftarialarmbtn, 1, 0, R.id.berforerdiobtn, R.id.ok);
        assertEquals(AlarmManager.RTC_WAKEUP, shadowOf(alarms).getNextScheduledAlarm().type);
        assertEquals(4, saved.aftersehrigethanminute());
        assertEquals(2, saved.afteriftarigethanminute());
    }

    @Test
    public void theAlarmRingsUntilStopAlarm() throws Exception {
        offset(R.id.hanfiasehrialarambtn, 0, 0, R.id.afterrdiobtn, R.id.ok);
        // Registers the default alarm ringtone with the media player shadow as a 1000 ms clip with
        // no preparation delay, so the service's player can start on it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Phone.app(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));

        // Firing the scheduled PendingIntent by hand stands in for the alarm going off, and idle
        // lets the resulting work run before the ringing screen is opened.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        Phone.idle();
        ActivityforService ringing = Phone.open(ActivityforService.class);
        Intent started = shadowOf(Phone.app()).getNextStartedService();
        assertEquals(AlarmService.class.getName(),
                Phone.app().getPackageManager().resolveService(started, 0).serviceInfo.name);
        ServiceController<AlarmService> service =
                Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1);
        MediaPlayer player = service.get().player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        AlertDialog stop = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stop Alarm ?", shadowOf(stop).getMessage());
        // The positive button of the "Stop Alarm ?" dialog must stop AlarmService and finish the
        // ringing screen; destroying the service afterwards must release the player to END.
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idle();
        Intent stopped = shadowOf(Phone.app()).getNextStoppedService();
        assertEquals(AlarmService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(ringing.isFinishing());
    }
}
