/*
 * Drives one Robolectric run of the app for a person to look at, reusing Screen1Test's open and
 * view helpers, so the media players it reports come from the same shared list those tests fill.
 * After each tap the main looper is drained before the outcome is read. The outcome is looked for
 * in a fixed order: a started activity first, then a showing alert, then the newest media player.
 */
package com.selnerex.Imai_FM;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

// The start: launches Screen1 as Android does, for a user who granted the app's permissions, saves a picture of
// the screen to target/screen1.png, then taps each component that -Dtap names (all seven buttons unless it is
// given) and prints what the app handed Android for it.
// mvn -B -q test -Dtest=LaunchScreen1 [-Dtap=Play,Stop,Call,Youtube,Facebook,Website,Share]
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchScreen1 {
	@Test
	public void launch() throws Exception {
		// The permissions are granted before the screen opens, so a Call tap starts the call
		// activity instead of showing the permission toast.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
				Manifest.permission.CALL_PHONE);
		Screen1 screen = Screen1Test.open();
		View window = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's size as laid out under the 360 by 640 dp qualifiers,
		// which open's setup has already applied.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen1 is open: its picture is target/screen1.png");
		// With no -Dtap property all seven buttons are tapped in this order. Names are trimmed, so
		// "Play, Stop" also works.
		for (String name : System.getProperty("tap", "Play,Stop,Call,Youtube,Facebook,Website,Share").split(",")) {
			Screen1Test.view(screen, name.trim()).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("tap " + name.trim() + ": " + handedToAndroid(screen));
		}
	}

	/**
	 * Only the first match is reported, so a tap that both started an activity and left an alert
	 * shows as the activity. getNextStartedActivity also takes the intent off Robolectric's queue,
	 * so a later tap does not see it again.
	 */
	private static String handedToAndroid(Screen1 screen) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		if (intent != null)
			return describe(intent);
		if (alert != null && alert.isShowing())
			return "alert '" + shadowOf(alert).getTitle() + "': " + shadowOf(alert).getMessage();
		if (Screen1Test.players.isEmpty())
			return "nothing";
		ShadowMediaPlayer player = shadowOf(Screen1Test.players.get(Screen1Test.players.size() - 1));
		// The source is compared as a DataSource, the form in which Robolectric keeps it, and is
		// printed by its address.
		String source = Screen1Test.STREAM.equals(player.getDataSource()) ? Screen1Test.STREAM_ADDRESS : "another source";
		return "media player on " + source + ", " + player.getState() + ", volume " + player.getLeftVolume();
	}

	private static String describe(Intent intent) {
		// A chooser carries the real intent in EXTRA_INTENT, so the inner intent is the one
		// described, as the Share button produces.
		if (Intent.ACTION_CHOOSER.equals(intent.getAction()))
			return "chooser over " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
		return "intent " + intent.getAction() + " data=" + intent.getDataString() + " type=" + intent.getType()
				+ " text=" + intent.getStringExtra(Intent.EXTRA_TEXT);
	}
}
