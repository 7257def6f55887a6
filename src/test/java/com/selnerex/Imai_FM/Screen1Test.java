/*
 * Checks Screen1 under Robolectric on the stub runtime: every test opens a fresh screen, taps the
 * views behind the named components and reads what reached Android through Robolectric's shadows.
 * LaunchScreen1 shares open and view. The static players list records every MediaPlayer in
 * creation order, so players.get(0) is the first one created since open. Besides each button's
 * effect, the tests cover which handlers dispatch runs, how a failing handler is reported, and
 * symbolAppend.
 */
package com.selnerex.Imai_FM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.WrongType;
import kawa.lib.misc;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
	/**
	 * This must equal the address Screen1 gives its player, because STREAM is the key under which
	 * the media info and any injected exception are registered.
	 */
	static final String STREAM_ADDRESS = "http://203.0.113.10:28976/;";
	static final DataSource STREAM = DataSource.toDataSource(STREAM_ADDRESS);
	/**
	 * Filled by the create listener that open installs. It is static, so open clears it before
	 * each screen.
	 */
	static final List<MediaPlayer> players = new ArrayList<>();
	private Screen1 screen;

	// Starts Screen1 as Android does, with a media player that knows the stream's media info.
	static Screen1 open() {
		// Clearing comes first, so players left over from an earlier test do not shift the indexes
		// the tests read.
		players.clear();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Robolectric's player rejects a source it has no media info for. Here the stream gets a
		// 60000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(STREAM, new MediaInfo(60000, 0));
		// setup takes the activity through create, start and resume, so onCreate has built every
		// component before the screen is returned.
		return Robolectric.buildActivity(Screen1.class).setup().get();
	}

	// The view that shows the named component.
	static View view(Screen1 screen, String name) throws Exception {
		// The stub AndroidViewComponent keeps its view in a package-private final field, so it is
		// read by reflection. name must be a public field of Screen1 holding such a component, or
		// getField throws NoSuchFieldException.
		Field view = AndroidViewComponent.class.getDeclaredField("view");
		view.setAccessible(true);
		return (View) view.get(Screen1.class.getField(name).get(screen));
	}

	@Before
	public void openScreen() {
		screen = open();
	}

	private View view(String name) throws Exception {
		return view(screen, name);
	}

	private Intent tapAndTakeStartedActivity(String name) throws Exception {
		view(name).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	private void grantCallPhone() {
		shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
	}

	private static void assertImage(int width, int height, Drawable image) {
		assertEquals(width, ((BitmapDrawable) image).getBitmap().getWidth());
		assertEquals(height, ((BitmapDrawable) image).getBitmap().getHeight());
	}

	@Test
	public void screenOpensWithItsComponentsInTheirContainersSizesAndImages() throws Exception {
		// The form's vertical layout is the single child of android.R.id.content, so its child
		// order is the order in which the arrangements were added.
		ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// The numbers follow creation order, not numeric order: 6 comes second.
		String[] arrangements = { "1", "6", "3", "7", "4", "5" };
		for (int i = 0; i < arrangements.length; i++)
			assertSame(view("Horizontal_Arrangement" + arrangements[i]), content.getChildAt(i));
		assertEquals(arrangements.length, content.getChildCount());
		String[][] children = { { "Horizontal_Arrangement3", "Image1" },
				{ "Horizontal_Arrangement4", "Play", "Stop", "Call" },
				{ "Horizontal_Arrangement5", "Youtube", "Facebook", "Website", "Share" } };
		// Index 0 of each row names the container, and each later name must be its child at index
		// i - 1; for example, Stop must be child 1 of Horizontal_Arrangement4.
		for (String[] arrangement : children)
			for (int i = 1; i < arrangement.length; i++)
				assertSame(view(arrangement[i]), ((ViewGroup) view(arrangement[0])).getChildAt(i - 1));

		assertEquals(150, view("Horizontal_Arrangement1").getLayoutParams().height);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view("Horizontal_Arrangement1").getLayoutParams().width);
		assertEquals(200, view("Image1").getLayoutParams().width);
		assertEquals(100, view("Play").getLayoutParams().height);
		assertEquals(80, view("Youtube").getLayoutParams().width);
		assertEquals(60, view("Youtube").getLayoutParams().height);
		// A missing asset leaves a null drawable, so the check fails here with
		// NullPointerException rather than an assertion message. Otherwise the bitmap size shows
		// which picture was loaded.
		assertImage(180, 320, content.getBackground());
		assertImage(360, 150, view("Horizontal_Arrangement1").getBackground());
		assertImage(200, 200, ((android.widget.ImageView) view("Image1")).getDrawable());
		assertImage(100, 100, view("Stop").getBackground());
		assertImage(70, 70, view("Share").getBackground());

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
		assertFalse(screen.getActionBar().isShowing());
	}

	@Test
	public void playPlaysTheStreamAtFullVolume() throws Exception {
		view("Play").performClick();
		ShadowMediaPlayer player = shadowOf(players.get(0));
		assertEquals(STREAM, player.getDataSource());
		assertEquals(State.STARTED, player.getState());
		assertEquals(1f, player.getLeftVolume(), 0f);
		assertEquals(1f, player.getRightVolume(), 0f);
		// A screen that is destroyed (here recreated, as a change of configuration does) releases its stream,
		// which no later screen's Stop could reach.
		screen.recreate();
		// Idling the main looper lets any work that recreate queued finish before the player's
		// state is read.
		shadowOf(Looper.getMainLooper()).idle();
		// END is a MediaPlayer's state after release, which Player's destroy hook calls.
		assertEquals(State.END, player.getState());
	}

	@Test
	public void stopStopsThePlayAndIsHarmlessWithNothingPlaying() throws Exception {
		// Stop before any Play must pass quietly, with no alert and no finishing screen.
		view("Stop").performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(screen.isFinishing());
		view("Play").performClick();
		view("Stop").performClick();
		// Stop acts only on a playing player, and the one Play started is playing, so it ends
		// STOPPED.
		assertEquals(State.STOPPED, shadowOf(players.get(0)).getState());
	}

	@Test
	public void callPlacesTheCallWhenPermitted() throws Exception {
		grantCallPhone();
		Intent call = tapAndTakeStartedActivity("Call");
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0700000000", call.getDataString());
	}

	@Test
	public void callWithoutThePermissionTellsTheUser() throws Exception {
		// The PhoneCall stub throws PermissionException without CALL_PHONE. The test expects that
		// to end as Form's permission toast and not as the Runtime Error alert.
		assertNull(tapAndTakeStartedActivity("Call"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.CALL_PHONE));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/**
	 * The intent is dereferenced directly, so a tap that starts nothing fails with
	 * NullPointerException.
	 */
	private void assertOpens(String button, String address) throws Exception {
		Intent view = tapAndTakeStartedActivity(button);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(address, view.getDataString());
	}

	@Test
	public void youtubeOpensTheChannel() throws Exception {
		assertOpens("Youtube", "https://www.youtube.com/channel/example-channel");
	}

	@Test
	public void facebookOpensThePage() throws Exception {
		assertOpens("Facebook", "https://www.facebook.com/example-page/");
	}

	@Test
	public void websiteOpensTheStationsSite() throws Exception {
		assertOpens("Website", "http://www.station.example/");
	}

	@Test
	public void shareOffersTheStoreLinkAsText() throws Exception {
		Intent chooser = tapAndTakeStartedActivity("Share");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.app",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aStreamThatWillNotOpenShowsTheErrorAlertUntilItsButton() throws Exception {
		// Registered before the tap, so the player's prepare throws this IOException. Its message
		// must become the alert's message under the title Runtime Error.
		ShadowMediaPlayer.addException(STREAM, new IOException("Cannot open the stream"));
		view("Play").performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Runtime Error", shadowOf(alert).getTitle());
		assertEquals("Cannot open the stream", shadowOf(alert).getMessage());
		assertFalse(screen.isFinishing());
		// Only the neutral button is exercised. Idling runs the work the click queued before
		// isFinishing is read.
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void dispatchEventRunsOnlyTheHandlerOfTheBoundComponentAndDropsUnboundNames() throws Exception {
		grantCallPhone();
		// Play raises Click under the name Call, but the component bound to Call is not Play, so
		// no handler runs and false comes back. CALL_PHONE is granted, so a wrongly run Call$Click
		// would show as a started call.
		assertFalse(screen.dispatchEvent(screen.Play, "Call", "Click", new Object[0]));
		// Ghost is registered for Click while nothing is bound to Ghost, so the next Stop tap must
		// drop that name rather than fail.
		EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
		view("Stop").performClick();
		screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Stop);
		screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.Call$Click);
		// Even with Ghost bound to Stop and a handler under Ghost$Click, this tap must start no
		// activity.
		view("Stop").performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void aPermissionNeededHandlerOfTheFormThatFailsIsAnErrorNotADenial() {
		// Both names bind Call$Click, which fails without CALL_PHONE. Under PermissionNeeded that
		// failure must show the Runtime Error alert with no toast, while under Other it must end
		// as the permission toast.
		screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"), screen.Call$Click);
		screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$Other"), screen.Call$Click);
		assertFalse(screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertFalse(screen.dispatchEvent(screen, "Screen1", "Other", new Object[0]));
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void processExceptionTitlesTheAlertWithTheBlocksErrorType() {
		// The alert takes its title from getErrorType, so it reads Bad Value here instead of
		// Runtime Error.
		screen.processException(new YailRuntimeError("No such stream", "Bad Value"));
		assertEquals("Bad Value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void symbolAppendJoinsSymbolsIntoTheInternedOne() throws Throwable {
		// The result must be the very interned symbol that string$To$Symbol gives, not just an
		// equal one. A string in place of a symbol must throw WrongType.
		assertSame(misc.string$To$Symbol("Play$Click"),
				Screen1.symbolAppend(new Object[] { misc.string$To$Symbol("Play"), misc.string$To$Symbol("$Click") }));
		assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { "Play" }));
	}
}
