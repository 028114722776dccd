/*
 * Starts AlarmService as soon as the screen is created and keeps it running behind a prompt that
 * cannot be dismissed any other way. The prompt's single button stops the service and closes the
 * screen. MyAlarmReceiver opens this activity when its broadcast arrives.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ActivityforService extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		// The service starts before the dialog is built, so it is already running while the user
		// reads the prompt.
		startService(new Intent(ActivityforService.this,AlarmService.class));
		
		AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(this) ;
		alertDialogBuilder.setMessage("Stop Alarm ?");
		// The dialog cannot be cancelled, so the back key does not dismiss it. That leaves the
		// button as the way out, and the button is what calls stopService.
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setPositiveButton("Stop Alarm",
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						stopService(new Intent(ActivityforService.this,AlarmService.class));
						
						// Finishing after stopping the service keeps an empty activity from
						// staying on screen once the dialog has closed.
						finish();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
		
	}

	@Override
	public void onClick(View v) {
		
		
		 
	}
 


}
