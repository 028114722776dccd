/*
 * Wraps one private SharedPreferences file, named by PREFER_NAME, that stores the saved location
 * as four strings and four minute offsets as ints. Each setter fetches the preferences again, puts
 * one value under a fixed key and commits synchronously. Each getter fetches them again and reads
 * one key with a default. The static pref and editor fields are shared by every instance and
 * overwritten by each constructor call, while the setters write through their own local editor.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreffrences {

	public static SharedPreferences pref;
	private static SharedPreferences.Editor editor;
	private Context _context;
	/**
	 * Only this app can read the file.
	 */
	public static int PRIVATE_MODE=Context.MODE_PRIVATE;
	public static final String PREFER_NAME="RamazanPrefrences";


    /**
     * Preference keys; a setter and getter for the same value must use the same key, and changing
     * a string here leaves data stored under the old key unread.
     */
    public static String beforehanfiasehriminute ="bsehhanmin";
    public static String afterhanfiasehriminute="aftrsehhanmin";
    public static String beforehanfiaiftariminute="bifthanmin";
    public static String afterhanfiaiftariiminute ="aftrifthanmin";

    public static String preffLatituide="prflatt";
    public static String preffLongituide="prflong";
    public static String preffCity="prfcity";
    public static String preffCountry="prfcontry";

	/**
	 * The CommitPrefEdits warning is suppressed because the editor obtained here is never
	 * committed in this class; every setter commits its own local editor instead.
	 */
	@SuppressLint("CommitPrefEdits")
	public SharedPreffrences(Context context)
	{
		this._context=context;
		pref=_context.getSharedPreferences(PREFER_NAME,PRIVATE_MODE);
		editor=pref.edit();
	}
	
	
	public void aftersehrisavehanTime(int minaftrhanseh) {
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putInt(afterhanfiasehriminute, minaftrhanseh);
		// commit() writes to disk before returning and reports success as a boolean, which is
		// ignored here.
		editor.commit();
		
	}
	
	
	public void beforesehrisavehanTime(int minbefhanseh) {
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putInt(beforehanfiasehriminute, minbefhanseh);
		editor.commit();
	}

	
	public void SaveLatituede(String lat)
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putString(preffLatituide, lat);
		editor.commit();
		
	}

	public void SaveLongituide(String longi)
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putString(preffLongituide, longi);
		editor.commit();
		
	}
	public void SaveCountryName(String Cname)
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putString(preffCountry, Cname);
		editor.commit();
		
	}

	public void SaveCityName(String Cityname)
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putString(preffCity, Cityname);
		editor.commit();
		
	}
	
	
	public int beforesehrigethanminute()
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		// Returns 0 when no value has been stored yet, so callers cannot tell an unset offset from
		// an explicit zero.
		return pref.getInt(beforehanfiasehriminute, 0);
	
	}
	
	
	public int aftersehrigethanminute()
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		return pref.getInt(afterhanfiasehriminute, 0);
		
	}
	
	public String GetLatituide()
	{
		pref=_context.getSharedPreferences(PREFER_NAME,PRIVATE_MODE);
		// Unlike the other string getters, this one falls back to the key string itself rather
		// than null when no latitude is stored.
		return pref.getString(preffLatituide, preffLatituide);
	}
	public String Getlongituide()
	{
		pref=_context.getSharedPreferences(PREFER_NAME,PRIVATE_MODE);
		// Returns null when no longitude is stored; the country and city getters below follow the
		// same rule.
		return pref.getString(preffLongituide, null);
		
	}
	
	public String GetCountryName()
	{
		pref=_context.getSharedPreferences(PREFER_NAME,PRIVATE_MODE);
		return pref.getString(preffCountry, null);
	}
	
	public String GetCityName()
	{
		pref=_context.getSharedPreferences(PREFER_NAME,PRIVATE_MODE);
		return pref.getString(preffCity, null);
	}

	public void beforeiftarisavehanTime(int minbefhanift) {
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putInt(beforehanfiaiftariminute, minbefhanift);
		editor.commit();
		
	}
	
	
	public void afteriftarisavehanTime(int minaftrhanift) {
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putInt(afterhanfiaiftariiminute, minaftrhanift);
		editor.commit();
	}

	
	public int beforeiftarigethanminute()
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		return pref.getInt(beforehanfiaiftariminute, 0);
	
	}
	
	
	public int afteriftarigethanminute()
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		return pref.getInt(afterhanfiaiftariiminute, 0);
	
	}


	/**
	 * Writes the same key as afteriftarisavehanTime, so the two methods are interchangeable and
	 * each overwrites the other's value.
	 */
	public void afteriftariupdateTime(int afteriftariupdatehanfiaminute) {
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putInt(afterhanfiaiftariiminute, afteriftariupdatehanfiaminute);
		
		editor.commit();
		
		
	}

	
	/**
	 * Shares its key with beforeiftarisavehanTime; the last call of either wins.
	 */
	public void beforeiftariupdateTime(int beforeiftariupdatehanfiaminute)
	{
		pref=_context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor= pref.edit();
		editor.putInt(beforehanfiaiftariminute, beforeiftariupdatehanfiaminute);
		
		editor.commit();
	}

}
