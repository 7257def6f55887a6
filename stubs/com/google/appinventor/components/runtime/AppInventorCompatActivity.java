// Stands in for the app builder's runtime: AppInventorCompatActivity, the activity that every screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/**
 * Extends plain Activity, whereas App Inventor's extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
	private static boolean classicMode;

	// A screen in the classic theme takes Android's own light theme, with its action bar.
	public static void setClassicModeFromYail(boolean classic) {
		classicMode = classic;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (classicMode)
			setTheme(android.R.style.Theme_Holo_Light_DarkActionBar);
		super.onCreate(savedInstanceState);
	}
}
