// Stands in for the app builder's runtime: Form, a screen. Its components stack from top to bottom.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public abstract class Form extends AppInventorCompatActivity
		implements Component, ComponentContainer, HandlesEventDispatching {
	private static Form activeForm;
	private LinearLayout layout;
	private final ArrayList<Runnable> onDestroy = new ArrayList<>();

	public static Form getActiveForm() {
		return activeForm;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		$define();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (Runnable release : onDestroy)
			release.run();
	}

	// What a component lets go of when the screen is destroyed.
	void registerForOnDestroy(Runnable release) {
		onDestroy.add(release);
	}

	// Creates the screen's components and binds its handlers.
	public abstract void $define();

	@Override
	public Form $form() {
		return this;
	}

	@Override
	public void $add(AndroidViewComponent component) {
		layout.addView(component.view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	// Runs the component's Initialize step, where it has one.
	public void callInitialize(Object component) throws Exception {
		try {
			component.getClass().getMethod("Initialize").invoke(component);
		} catch (NoSuchMethodException none) {
		}
	}

	// Raises the form's PermissionDenied event; where no handler takes it, the user is told.
	public void PermissionDenied(Component component, String functionName, String permissionName) {
		// When no handler takes the event, App Inventor's Form raises ErrorOccurred instead of
		// showing this toast itself.
		if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName))
			Toast.makeText(this, functionName + " needs permission " + permissionName + ", which was not granted",
					Toast.LENGTH_LONG).show();
	}

	Drawable asset(String name) {
		// Reads only packaged assets, whereas App Inventor loads media from files and web
		// addresses too.
		try (InputStream in = getAssets().open(name)) {
			return Drawable.createFromStream(in, name);
		} catch (IOException missing) {
			return null;
		}
	}

	public void BackgroundColor(int argb) {
		layout.setBackgroundColor(argb);
	}

	public void BackgroundImage(String path) {
		layout.setBackground(asset(path));
	}

	public void ScreenOrientation(String orientation) {
		// Only portrait and landscape are mapped here. App Inventor also takes sensor, user and
		// the other Android orientations, which this stub turns into unspecified.
		setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
						: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	public void ShowStatusBar(boolean show) {
		getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void ActionBar(boolean enabled) {
		TitleVisible(enabled);
	}

	public void TitleVisible(boolean visible) {
		ActionBar bar = getActionBar();
		if (bar != null) {
			if (visible)
				bar.show();
			else
				bar.hide();
		}
	}

	// The classic theme takes no accent colour, and Fixed sizing keeps each size as it is given.
	public void AccentColor(int argb) {
	}

	public void Sizing(String sizing) {
	}

	// What the package declares (src/main/AndroidManifest.xml): nothing to do while the app runs.
	public void AppName(String name) {
	}

	public void Icon(String path) {
	}

	public void VersionCode(int code) {
	}

	public void VersionName(String name) {
	}
}
