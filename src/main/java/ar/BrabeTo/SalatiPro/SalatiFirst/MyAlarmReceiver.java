/*
 * Turns an incoming broadcast into a launch of ActivityforService, which starts AlarmService and
 * asks the user to stop it.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyAlarmReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent intentone = new Intent(context.getApplicationContext(),
				ActivityforService.class);
		// A receiver's context is not an Activity. Starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK, or the start fails.
		intentone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intentone);
	}

}
