/*
 * Lets the user fetch a location on demand and then keep it as the saved location. The get button
 * first checks for an active network connection. When connected, it reads coordinates, locality
 * and country from a GPSTracker into four fields and shows city and country in the text view.
 * Otherwise it shows a dialog that closes the screen. The save button writes those four fields to
 * SharedPreffrences, so it has something to save only after a get has filled them.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class GettingLocationData extends Activity {

	GPSTracker gpst;
	ImageView glocbtn,slocbtn;
	TextView loceditText;

    String changelatituide,changelong,changecity,changecountry;
	SharedPreffrences preffObj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getting_location);

		glocbtn= (ImageView)findViewById(R.id.GetlocationBtn);
		slocbtn=(ImageView)findViewById(R.id.savelocationBtn);
		loceditText=(TextView)findViewById(R.id.locTextbox);
		// The tracker is built once here and read on every get click, so repeated clicks reuse the
		// same instance.
		gpst=new GPSTracker(this);
		
		preffObj=new SharedPreffrences(this);
		glocbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				ConnectivityManager cm =
				        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				// getActiveNetworkInfo returns null when no network is active, so the null test
				// must come before isConnected.
				if (netInfo != null && netInfo.isConnected()) {
					GetChangeLoc();
					}
				else 
				{
					displaydialoag();			
					}	
}

		
		});
		slocbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SaveChangeLoc();
				
			}
		});
		
			
}
	
	protected void SaveChangeLoc() {
	
		// The prompt appears only when both city and country are still null; if either holds a
		// value, all four fields are written, including any that are null.
		if(changecity==null && changecountry==null)
		{
			Toast.makeText(this, "Please First Get Location Data", Toast.LENGTH_LONG).show();
		}
		else
		{

			preffObj.SaveLatituede(changelatituide);
			preffObj.SaveLongituide(changelong);
			preffObj.SaveCountryName(changecountry);
			preffObj.SaveCityName(changecity);
		
			Toast.makeText(getBaseContext()," Gps Data Loaded Successfully "
					      , Toast.LENGTH_LONG).show();
		}
		
	}

	protected void GetChangeLoc() {
	
		changelatituide=String.valueOf(gpst.latitude);
		changelong=String.valueOf(gpst.longitude);
		changecity=gpst.getLocality(this);
		changecountry=gpst.getCountryName(this);
		// Only city and country are shown; the coordinates stay in fields for saving but are not
		// displayed.
		loceditText.setText(changecity+"\n"+changecountry);
		
		
	}
	
	  protected void displaydialoag() {
		
AlertDialog noInternetDialog = new AlertDialog.Builder(this).create();
	        
	        noInternetDialog.setMessage("No Internet Connection Found");
	        noInternetDialog.setCanceledOnTouchOutside(false);
	        noInternetDialog.setButton2("OK", new DialogInterface.OnClickListener() {
	         
	                         @Override
	                         public void onClick(DialogInterface dialog, int whichButton) {
	         
	                             // Pressing OK dismisses the dialog and also finishes the
	                             // activity, so a missing connection ends this screen rather than
	                             // leaving it open.
	                             noInternetDialog.dismiss();
	                            finish();
	                            
	                         }
	         
	                     });
	        noInternetDialog.show();	
			
}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.getting_location_data, menu);
		return true;
	}

}
