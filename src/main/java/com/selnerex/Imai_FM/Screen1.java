/*
 * Builds the single screen of a radio-player app on the App Inventor runtime and handles its
 * button clicks. When not in the REPL, run(CallContext) records every component, event and click
 * handler in lists and environments, and $define then replays them: properties, components, global
 * variables, init thunks and Initialize calls, in that order. In the REPL, the same calls go
 * straight to the runtime instead. At run time dispatchEvent maps a component and event name to
 * one of the Click methods. Those methods set properties on Player1, Phone_Call1,
 * Activity_Starter1 or Sharing1 and call their methods through runtime symbols.
 */
package com.selnerex.Imai_FM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is both the screen activity and the Runnable module body; its public component fields
 * are filled by name through reflection in $define, so each field name must equal the matching
 * component symbol exactly.
 */
public class Screen1 extends Form implements Runnable {
	/**
	 * Interned Scheme symbols used as keys into the form environment and as component, property
	 * and method names for the runtime calls; they are created once in the static initializer.
	 */
	static final SimpleSymbol lookupHandlerSymbol;
	static final SimpleSymbol dispatchGenericEventSymbol;
	static final SimpleSymbol dispatchEventSymbol;
	static final SimpleSymbol sendErrorSymbol;
	static final SimpleSymbol addToFormDoAfterCreationSymbol;
	static final SimpleSymbol addToGlobalVarsSymbol;
	static final SimpleSymbol addToComponentsSymbol;
	static final SimpleSymbol addToEventsSymbol;
	static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
	static final SimpleSymbol isBoundInFormEnvironmentSymbol;
	static final SimpleSymbol lookupInFormEnvironmentSymbol;
	static final SimpleSymbol addToFormEnvironmentSymbol;
	static final SimpleSymbol androidLogFormSymbol;
	static final SimpleSymbol getSimpleNameSymbol;
	/**
	 * Each component has a pair of identical class-name strings; the Type one goes into the
	 * non-REPL descriptor list and the ReplType one goes to runtime.addComponentWithinRepl.
	 */
	static final FString sharing1Type;
	static final FString sharing1ReplType;
	static final FString activityStarter1Type;
	static final FString activityStarter1ReplType;
	static final FString phoneCall1Type;
	static final FString phoneCall1ReplType;
	static final FString player1Type;
	static final SimpleSymbol volumeSymbol;
	static final FString player1ReplType;
	static final SimpleSymbol shareClickSymbol;
	static final SimpleSymbol textSymbol;
	/**
	 * One-element argument-type list, (text), that goes with the single message argument of
	 * Sharing1.ShareMessage.
	 */
	static final PairWithPosition shareMessageArgTypes;
	static final SimpleSymbol shareMessageSymbol;
	static final SimpleSymbol sharing1Symbol;
	static final FString shareType;
	/**
	 * Every BackgroundColor constant in this class holds the same value and is coerced as a
	 * number.
	 */
	static final IntNum shareBackgroundColor;
	static final SimpleSymbol shareSymbol;
	static final FString shareReplType;
	static final SimpleSymbol websiteClickSymbol;
	static final FString websiteType;
	static final IntNum websiteBackgroundColor;
	static final SimpleSymbol websiteSymbol;
	static final FString websiteReplType;
	static final SimpleSymbol facebookClickSymbol;
	static final FString facebookType;
	/**
	 * Shared by Facebook, Website and Share as both Height and Width, so the three link buttons
	 * stay square and the same size.
	 */
	static final IntNum linkButtonSize;
	static final IntNum facebookBackgroundColor;
	static final SimpleSymbol facebookSymbol;
	static final FString facebookReplType;
	static final SimpleSymbol youtubeClickSymbol;
	static final SimpleSymbol startActivitySymbol;
	static final SimpleSymbol dataUriSymbol;
	static final SimpleSymbol actionSymbol;
	static final SimpleSymbol activityStarter1Symbol;
	static final FString youtubeType;
	/**
	 * Youtube is the only link button with unequal sides: Width 80, Height 60.
	 */
	static final IntNum youtubeWidth;
	static final IntNum youtubeHeight;
	static final IntNum youtubeBackgroundColor;
	static final SimpleSymbol youtubeSymbol;
	static final FString youtubeReplType;
	static final FString horizontalArrangement5Type;
	static final IntNum horizontalArrangement5BackgroundColor;
	/**
	 * Passed only as Horizontal_Arrangement5's AlignVertical, coerced as a number.
	 */
	static final IntNum alignVerticalCenter;
	static final SimpleSymbol alignVerticalSymbol;
	static final SimpleSymbol horizontalArrangement5Symbol;
	static final FString horizontalArrangement5ReplType;
	static final SimpleSymbol callClickSymbol;
	static final SimpleSymbol makePhoneCallSymbol;
	static final SimpleSymbol phoneNumberSymbol;
	static final SimpleSymbol phoneCall1Symbol;
	static final FString callType;
	static final IntNum callBackgroundColor;
	static final SimpleSymbol callSymbol;
	static final FString callReplType;
	static final SimpleSymbol stopClickSymbol;
	static final FString stopType;
	static final IntNum stopBackgroundColor;
	static final SimpleSymbol stopSymbol;
	static final FString stopReplType;
	static final SimpleSymbol clickSymbol;
	static final SimpleSymbol playClickSymbol;
	static final SimpleSymbol startSymbol;
	static final SimpleSymbol sourceSymbol;
	static final SimpleSymbol player1Symbol;
	static final FString playType;
	/**
	 * Used as Height and Width of Play, Stop and Call and also as Player1's Volume.
	 */
	static final IntNum hundred;
	static final IntNum playBackgroundColor;
	static final SimpleSymbol playSymbol;
	static final FString playReplType;
	static final FString horizontalArrangement4Type;
	static final IntNum horizontalArrangement4BackgroundColor;
	static final SimpleSymbol horizontalArrangement4Symbol;
	static final FString horizontalArrangement4ReplType;
	static final FString horizontalArrangement7Type;
	static final IntNum horizontalArrangement7BackgroundColor;
	static final SimpleSymbol horizontalArrangement7Symbol;
	static final FString horizontalArrangement7ReplType;
	static final FString image1Type;
	static final SimpleSymbol pictureSymbol;
	static final SimpleSymbol image1Symbol;
	static final FString image1ReplType;
	static final FString horizontalArrangement3Type;
	/**
	 * Sets Horizontal_Arrangement3's Height and Image1's Height and Width, so the image fills its
	 * row vertically.
	 */
	static final IntNum logoSize;
	static final IntNum horizontalArrangement3BackgroundColor;
	static final SimpleSymbol horizontalArrangement3Symbol;
	static final FString horizontalArrangement3ReplType;
	static final FString horizontalArrangement6Type;
	/**
	 * Height of the two thin rows Horizontal_Arrangement6 and Horizontal_Arrangement7.
	 */
	static final IntNum spacerHeight;
	static final IntNum horizontalArrangement6BackgroundColor;
	static final SimpleSymbol horizontalArrangement6Symbol;
	static final FString horizontalArrangement6ReplType;
	static final FString horizontalArrangement1Type;
	/**
	 * Width given to arrangements 1, 3, 4, 5, 6 and 7; it is passed through as a plain number
	 * property.
	 */
	static final IntNum fillParentLength;
	static final SimpleSymbol widthSymbol;
	static final SimpleSymbol imageSymbol;
	static final IntNum horizontalArrangement1Height;
	static final SimpleSymbol heightSymbol;
	static final IntNum horizontalArrangement1BackgroundColor;
	static final SimpleSymbol horizontalArrangement1Symbol;
	static final FString horizontalArrangement1ReplType;
	static final SimpleSymbol versionNameSymbol;
	/**
	 * Applied to the screen's VersionCode along with the VersionName text.
	 */
	static final IntNum versionCode;
	static final SimpleSymbol versionCodeSymbol;
	static final SimpleSymbol titleVisibleSymbol;
	static final SimpleSymbol sizingSymbol;
	static final SimpleSymbol showStatusBarSymbol;
	static final SimpleSymbol screenOrientationSymbol;
	static final SimpleSymbol iconSymbol;
	static final SimpleSymbol backgroundImageSymbol;
	static final IntNum screenBackgroundColor;
	static final SimpleSymbol backgroundColorSymbol;
	static final SimpleSymbol appNameSymbol;
	static final SimpleSymbol booleanSymbol;
	static final SimpleSymbol actionBarSymbol;
	static final SimpleSymbol numberSymbol;
	static final IntNum screenAccentColor;
	static final SimpleSymbol accentColorSymbol;
	/**
	 * Name of the global variable that $define binds to the result of nullValueThunk before the
	 * other globals are created.
	 */
	static final SimpleSymbol theNullValueSymbol;
	static final SimpleSymbol getMessageSymbol;
	static final SimpleSymbol screen1Symbol;
	/**
	 * Static handle on the live form: run(CallContext) clears it and $define sets it to this once
	 * run has returned.
	 */
	public static Screen1 Screen1;
	/**
	 * Zero-argument ModuleMethods created in the constructor; each Thunk/FallbackThunk pair is
	 * handed to a component as its property-setting init thunk, the plain one on the REPL path and
	 * the Fallback one on the queued path.
	 */
	static ModuleMethod nullValueThunk;
	static ModuleMethod playerVolumeFallbackThunk;
	static ModuleMethod playerVolumeThunk;
	static ModuleMethod phoneCallNumberFallbackThunk;
	static ModuleMethod phoneCallNumberThunk;
	static ModuleMethod shareFallbackThunk;
	static ModuleMethod shareThunk;
	static ModuleMethod websiteFallbackThunk;
	static ModuleMethod websiteThunk;
	static ModuleMethod facebookFallbackThunk;
	static ModuleMethod facebookThunk;
	static ModuleMethod youtubeFallbackThunk;
	static ModuleMethod youtubeThunk;
	static ModuleMethod horizontalArrangement5FallbackThunk;
	static ModuleMethod horizontalArrangement5Thunk;
	static ModuleMethod callFallbackThunk;
	static ModuleMethod callThunk;
	static ModuleMethod stopFallbackThunk;
	static ModuleMethod stopThunk;
	static ModuleMethod playFallbackThunk;
	static ModuleMethod playThunk;
	static ModuleMethod horizontalArrangement4FallbackThunk;
	static ModuleMethod horizontalArrangement4Thunk;
	static ModuleMethod horizontalArrangement7FallbackThunk;
	static ModuleMethod horizontalArrangement7Thunk;
	static ModuleMethod image1FallbackThunk;
	static ModuleMethod image1Thunk;
	static ModuleMethod horizontalArrangement3FallbackThunk;
	static ModuleMethod horizontalArrangement3Thunk;
	static ModuleMethod horizontalArrangement6FallbackThunk;
	static ModuleMethod horizontalArrangement6Thunk;
	static ModuleMethod horizontalArrangement1FallbackThunk;
	static ModuleMethod horizontalArrangement1Thunk;
	/**
	 * Wrapped in a Promise and queued so the screen properties are applied when $define forces the
	 * after-creation list.
	 */
	static ModuleMethod screenPropertiesThunk;
	/**
	 * Set to FALSE at the start of run(CallContext).
	 */
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Component fields start as null in run(CallContext) and are assigned by SlotSet in $define
	 * when each component is built.
	 */
	public ActivityStarter Activity_Starter1;
	public Button Call;
	public Button Facebook;
	public HorizontalArrangement Horizontal_Arrangement1;
	public HorizontalArrangement Horizontal_Arrangement3;
	public HorizontalArrangement Horizontal_Arrangement4;
	public HorizontalArrangement Horizontal_Arrangement5;
	public HorizontalArrangement Horizontal_Arrangement6;
	public HorizontalArrangement Horizontal_Arrangement7;
	public Image Image1;
	public PhoneCall Phone_Call1;
	public Button Play;
	public Player Player1;
	public Button Share;
	public Sharing Sharing1;
	public Button Stop;
	public Button Website;
	public Button Youtube;
	/**
	 * Descriptors (container symbol, type name, component symbol, init thunk), prepended by
	 * addToComponents, so the list is newest-first until $define reverses it.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * (component . event) pairs prepended by addToEvents and registered for delegation by $define.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Thunks or promises forced by $define after it has reversed this list into queue order,
	 * before any component exists.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps symbols to component objects, the form itself and Click handler ModuleMethods;
	 * dispatchEvent and lookupHandler read it.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Separate environment that holds global variable values; created in run(CallContext) with the
	 * form name plus a -global-vars suffix.
	 */
	public Environment global$Mnvar$Mnenvironment;
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * ModuleMethod wrappers around this form's helper methods, all tied to the same frame with
	 * distinct selector numbers set in the constructor.
	 */
	public final ModuleMethod get$Mnsimple$Mnname;
	public final ModuleMethod onCreate;
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod dispatchGenericEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	/**
	 * Click handlers that run(CallContext) stores in the form environment under names such as
	 * Play$Click, which is where dispatchEvent later finds them.
	 */
	public final ModuleMethod Play$Click;
	public final ModuleMethod Stop$Click;
	public final ModuleMethod Call$Click;
	public final ModuleMethod Youtube$Click;
	public final ModuleMethod Facebook$Click;
	public final ModuleMethod Website$Click;
	public final ModuleMethod Share$Click;

	static {
		// Any failure while building the constants leaves the class unusable, so it is rethrown
		// unchanged rather than wrapped.
		try {
			// readResolve replaces each new SimpleSymbol with the shared interned symbol of that
			// name, so identity comparisons against symbols made by the runtime hold.
			lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent")
					.readResolve();
			dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol(
					"add-to-form-do-after-creation").readResolve();
			addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars")
					.readResolve();
			addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components")
					.readResolve();
			addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment")
					.readResolve();
			isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol(
					"is-bound-in-form-environment").readResolve();
			lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol(
					"lookup-in-form-environment").readResolve();
			addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment")
					.readResolve();
			androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form")
					.readResolve();
			getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
			// The Type and ReplType strings are the same class name; two copies exist only so each
			// start-up path has its own constant.
			sharing1Type = new FString(
					"com.google.appinventor.components.runtime.Sharing");
			sharing1ReplType = new FString(
					"com.google.appinventor.components.runtime.Sharing");
			activityStarter1Type = new FString(
					"com.google.appinventor.components.runtime.ActivityStarter");
			activityStarter1ReplType = new FString(
					"com.google.appinventor.components.runtime.ActivityStarter");
			phoneCall1Type = new FString(
					"com.google.appinventor.components.runtime.PhoneCall");
			phoneCall1ReplType = new FString(
					"com.google.appinventor.components.runtime.PhoneCall");
			player1Type = new FString(
					"com.google.appinventor.components.runtime.Player");
			volumeSymbol = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
			player1ReplType = new FString("com.google.appinventor.components.runtime.Player");
			shareClickSymbol = (SimpleSymbol) new SimpleSymbol("Share$Click").readResolve();
			textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			// Built as a one-element list holding the symbol text, with source position data
			// attached; it ends up as the type list for ShareMessage's one argument.
			shareMessageArgTypes = PairWithPosition
					.make(textSymbol, LList.Empty,
							"/tmp/1573144593717_0.5527814700068762-0/youngandroidproject/../src/com/selnerex/Imai_FM/Screen1.yail",
							839835);
			shareMessageSymbol = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
			sharing1Symbol = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
			shareType = new FString(
					"com.google.appinventor.components.runtime.Button");
			// Every button and arrangement gets this same background value through its own
			// constant.
			shareBackgroundColor = IntNum.make(16777215);
			shareSymbol = (SimpleSymbol) new SimpleSymbol("Share").readResolve();
			shareReplType = new FString(
					"com.google.appinventor.components.runtime.Button");
			websiteClickSymbol = (SimpleSymbol) new SimpleSymbol("Website$Click").readResolve();
			websiteType = new FString(
					"com.google.appinventor.components.runtime.Button");
			websiteBackgroundColor = IntNum.make(16777215);
			websiteSymbol = (SimpleSymbol) new SimpleSymbol("Website").readResolve();
			websiteReplType = new FString(
					"com.google.appinventor.components.runtime.Button");
			facebookClickSymbol = (SimpleSymbol) new SimpleSymbol("Facebook$Click").readResolve();
			facebookType = new FString(
					"com.google.appinventor.components.runtime.Button");
			// Share, Website and Facebook take their size from this one value.
			linkButtonSize = IntNum.make(70);
			facebookBackgroundColor = IntNum.make(16777215);
			facebookSymbol = (SimpleSymbol) new SimpleSymbol("Facebook").readResolve();
			facebookReplType = new FString(
					"com.google.appinventor.components.runtime.Button");
			youtubeClickSymbol = (SimpleSymbol) new SimpleSymbol("Youtube$Click").readResolve();
			startActivitySymbol = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
			dataUriSymbol = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
			actionSymbol = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
			activityStarter1Symbol = (SimpleSymbol) new SimpleSymbol("Activity_Starter1")
					.readResolve();
			youtubeType = new FString(
					"com.google.appinventor.components.runtime.Button");
			youtubeWidth = IntNum.make(80);
			youtubeHeight = IntNum.make(60);
			youtubeBackgroundColor = IntNum.make(16777215);
			youtubeSymbol = (SimpleSymbol) new SimpleSymbol("Youtube").readResolve();
			youtubeReplType = new FString(
					"com.google.appinventor.components.runtime.Button");
			horizontalArrangement5Type = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			horizontalArrangement5BackgroundColor = IntNum.make(16777215);
			// AlignVertical value for Horizontal_Arrangement5 only.
			alignVerticalCenter = IntNum.make(2);
			alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
			horizontalArrangement5Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement5")
					.readResolve();
			horizontalArrangement5ReplType = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			callClickSymbol = (SimpleSymbol) new SimpleSymbol("Call$Click").readResolve();
			makePhoneCallSymbol = (SimpleSymbol) new SimpleSymbol("MakePhoneCall").readResolve();
			phoneNumberSymbol = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
			phoneCall1Symbol = (SimpleSymbol) new SimpleSymbol("Phone_Call1").readResolve();
			callType = new FString(
					"com.google.appinventor.components.runtime.Button");
			callBackgroundColor = IntNum.make(16777215);
			callSymbol = (SimpleSymbol) new SimpleSymbol("Call").readResolve();
			callReplType = new FString("com.google.appinventor.components.runtime.Button");
			stopClickSymbol = (SimpleSymbol) new SimpleSymbol("Stop$Click").readResolve();
			stopType = new FString(
					"com.google.appinventor.components.runtime.Button");
			stopBackgroundColor = IntNum.make(16777215);
			stopSymbol = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
			stopReplType = new FString("com.google.appinventor.components.runtime.Button");
			clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
			playClickSymbol = (SimpleSymbol) new SimpleSymbol("Play$Click").readResolve();
			startSymbol = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
			sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
			player1Symbol = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
			playType = new FString(
					"com.google.appinventor.components.runtime.Button");
			// Doubles as Player1's Volume, so changing it for the button sizes also changes the
			// volume.
			hundred = IntNum.make(100);
			playBackgroundColor = IntNum.make(16777215);
			playSymbol = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
			playReplType = new FString(
					"com.google.appinventor.components.runtime.Button");
			horizontalArrangement4Type = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			horizontalArrangement4BackgroundColor = IntNum.make(16777215);
			horizontalArrangement4Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4")
					.readResolve();
			horizontalArrangement4ReplType = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			horizontalArrangement7Type = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			horizontalArrangement7BackgroundColor = IntNum.make(16777215);
			horizontalArrangement7Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement7")
					.readResolve();
			horizontalArrangement7ReplType = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			image1Type = new FString("com.google.appinventor.components.runtime.Image");
			pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
			image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
			image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
			horizontalArrangement3Type = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			// Also used as Image1's Width, not just heights.
			logoSize = IntNum.make(200);
			horizontalArrangement3BackgroundColor = IntNum.make(16777215);
			horizontalArrangement3Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3")
					.readResolve();
			horizontalArrangement3ReplType = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			horizontalArrangement6Type = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			// Spacer rows 6 and 7 both read this height.
			spacerHeight = IntNum.make(10);
			horizontalArrangement6BackgroundColor = IntNum.make(16777215);
			horizontalArrangement6Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement6")
					.readResolve();
			horizontalArrangement6ReplType = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			horizontalArrangement1Type = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			// Negative width value given to the full-row arrangements.
			fillParentLength = IntNum.make(-2);
			widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
			horizontalArrangement1Height = IntNum.make(150);
			heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			horizontalArrangement1BackgroundColor = IntNum.make(16777215);
			horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1")
					.readResolve();
			horizontalArrangement1ReplType = new FString(
					"com.google.appinventor.components.runtime.HorizontalArrangement");
			versionNameSymbol = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
			// Paired with the VersionName text in both the REPL branch and screenProperties.
			versionCode = IntNum.make(29);
			versionCodeSymbol = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
			titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
			sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
			showStatusBarSymbol = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
			screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation")
					.readResolve();
			iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
			backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage")
					.readResolve();
			screenBackgroundColor = IntNum.make(16777215);
			backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor")
					.readResolve();
			appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
			numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			screenAccentColor = IntNum.make(16777215);
			accentColorSymbol = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
			// The star-wrapped name is the global that the null-value thunk binds.
			theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
		} catch (Throwable error) {
			// Uses the generic rethrow so the static block need not declare or wrap the checked
			// Throwable.
			throw rethrow(error);
		}
	}

	/**
	 * Records the whole screen layout; on the non-REPL path nothing is built here, only queued for
	 * $define, while in the REPL each step takes effect at once.
	 */
	public final void run(CallContext ctx) throws Throwable {
		// Values from REPL-side calls are written to this consumer; run() swaps in a VoidConsumer,
		// so on that path they are discarded.
		Consumer result = ctx.consumer;

		// Loads the YAIL runtime module and runs its body so that its globals, such as the REPL
		// flag, are set before they are read below.
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runtimeRunnable;
		try {
			// A module that is not Runnable is reported as a Kawa WrongType naming Runnable.run()
			// instead of a bare ClassCastException.
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runtimeRunnable.run();
		// Resets per-form state so that a second run starts with empty queues and fresh
		// environments.
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		// Form environment named after the screen symbol, Screen1.
		this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
		// Global environment name is the screen name plus a suffix, so Screen1 gives
		// Screen1-global-vars.
		this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(
				screen1Symbol), "-global-vars").toString());
		// Cleared here and only set back to this in $define after run finishes.
		Screen1 = null;
		this.form$Mnname$Mnsymbol = screen1Symbol;
		// All four queues start empty; the add-to methods below only prepend to them.
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		// Second load of the runtime module, run again after the form state was reset.
		runtimeModule = require.find("com.google.youngandroid.runtime");
		try {
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runtimeRunnable.run();
		// The REPL flag is compared by identity with Boolean.FALSE, so any other value takes the
		// REPL branch; otherwise the screen properties are wrapped in a Promise and queued for
		// $define.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(screen1Symbol, accentColorSymbol, screenAccentColor, numberSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Radio_App", textSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorSymbol, screenBackgroundColor, numberSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageSymbol, "thkkkk.jpg", textSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "that_opt.jpg", textSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Fixed", textSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
			runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, versionCode, numberSymbol);
			// Only the last property call's result is written to the consumer.
			Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "6.4",
					textSymbol), result);
		} else
			addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
		// Declaration order matters: on the queued path $define builds components in this order
		// and looks up each container by symbol, so a container must appear before its children.
		Horizontal_Arrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					screen1Symbol, horizontalArrangement1ReplType, horizontalArrangement1Symbol,
					horizontalArrangement1Thunk), result);
		else
			addToComponents(screen1Symbol, horizontalArrangement1Type,
					horizontalArrangement1Symbol, horizontalArrangement1FallbackThunk);
		// Horizontal_Arrangement6 sits directly on Screen1.
		Horizontal_Arrangement6 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					screen1Symbol, horizontalArrangement6ReplType, horizontalArrangement6Symbol,
					horizontalArrangement6Thunk), result);
		else
			addToComponents(screen1Symbol, horizontalArrangement6Type,
					horizontalArrangement6Symbol, horizontalArrangement6FallbackThunk);
		// Horizontal_Arrangement3 must come before Image1, which uses it as its container.
		Horizontal_Arrangement3 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					screen1Symbol, horizontalArrangement3ReplType, horizontalArrangement3Symbol,
					horizontalArrangement3Thunk), result);
		else
			addToComponents(screen1Symbol, horizontalArrangement3Type,
					horizontalArrangement3Symbol, horizontalArrangement3FallbackThunk);
		// Image1's container is Horizontal_Arrangement3, not the screen, so the first argument is
		// that arrangement's symbol.
		Image1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					horizontalArrangement3Symbol, image1ReplType, image1Symbol,
					image1Thunk), result);
		else
			addToComponents(horizontalArrangement3Symbol, image1Type,
					image1Symbol, image1FallbackThunk);
		// Second spacer row, also directly on Screen1.
		Horizontal_Arrangement7 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					screen1Symbol, horizontalArrangement7ReplType, horizontalArrangement7Symbol,
					horizontalArrangement7Thunk), result);
		else
			addToComponents(screen1Symbol, horizontalArrangement7Type,
					horizontalArrangement7Symbol, horizontalArrangement7FallbackThunk);
		// Horizontal_Arrangement4 holds the Play, Stop and Call buttons declared next.
		Horizontal_Arrangement4 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					screen1Symbol, horizontalArrangement4ReplType, horizontalArrangement4Symbol,
					horizontalArrangement4Thunk), result);
		else
			addToComponents(screen1Symbol,
					horizontalArrangement4Type, horizontalArrangement4Symbol,
					horizontalArrangement4FallbackThunk);
		// Play goes inside Horizontal_Arrangement4, which was queued just before it.
		Play = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Symbol, playReplType,
					playSymbol, playThunk), result);
		else
			addToComponents(horizontalArrangement4Symbol, playType,
					playSymbol, playFallbackThunk);
		// Stores the Play$Click method under the symbol Play$Click; dispatchEvent's lookupHandler
		// finds handlers by that name.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime
					.addToCurrentFormEnvironment(playClickSymbol, Play$Click);
		else
			addToFormEnvironment(playClickSymbol, Play$Click);
		// In the REPL the event is registered against the runtime's current form right away;
		// otherwise the pair (Play . Click) is queued for $define.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Play", "Click");
		else
			addToEvents(playSymbol, clickSymbol);
		// Stop follows Play in the same arrangement.
		Stop = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Symbol, stopReplType,
					stopSymbol, stopThunk), result);
		else
			addToComponents(horizontalArrangement4Symbol, stopType,
					stopSymbol, stopFallbackThunk);
		// Same handler-binding step as for Play, keyed by Stop$Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime
					.addToCurrentFormEnvironment(stopClickSymbol, Stop$Click);
		else
			addToFormEnvironment(stopClickSymbol, Stop$Click);
		// Registers Stop's Click either at once or through the queue.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Stop", "Click");
		else
			addToEvents(stopSymbol, clickSymbol);
		// Call completes the three-button row.
		Call = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Symbol, callReplType,
					callSymbol, callThunk), result);
		else
			addToComponents(horizontalArrangement4Symbol, callType,
					callSymbol, callFallbackThunk);
		// Binds Call$Click so dispatchEvent can resolve the Call button's Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime
					.addToCurrentFormEnvironment(callClickSymbol, Call$Click);
		else
			addToFormEnvironment(callClickSymbol, Call$Click);
		// Click registration for Call follows the same REPL/queue split.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Call", "Click");
		else
			addToEvents(callSymbol, clickSymbol);
		// Horizontal_Arrangement5 is the container for the four link buttons that follow.
		Horizontal_Arrangement5 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					screen1Symbol, horizontalArrangement5ReplType, horizontalArrangement5Symbol,
					horizontalArrangement5Thunk), result);
		else
			addToComponents(screen1Symbol, horizontalArrangement5Type,
					horizontalArrangement5Symbol, horizontalArrangement5FallbackThunk);
		// Youtube is the first child of Horizontal_Arrangement5.
		Youtube = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					horizontalArrangement5Symbol, youtubeReplType, youtubeSymbol,
					youtubeThunk), result);
		else
			addToComponents(horizontalArrangement5Symbol, youtubeType,
					youtubeSymbol, youtubeFallbackThunk);
		// Handler key Youtube$Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime
					.addToCurrentFormEnvironment(youtubeClickSymbol, Youtube$Click);
		else
			addToFormEnvironment(youtubeClickSymbol, Youtube$Click);
		// Registers the Youtube button's Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Youtube", "Click");
		else
			addToEvents(youtubeSymbol, clickSymbol);
		// Facebook is placed in the same row after Youtube.
		Facebook = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					horizontalArrangement5Symbol, facebookReplType, facebookSymbol,
					facebookThunk), result);
		else
			addToComponents(horizontalArrangement5Symbol, facebookType,
					facebookSymbol, facebookFallbackThunk);
		// Handler key Facebook$Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime
					.addToCurrentFormEnvironment(facebookClickSymbol, Facebook$Click);
		else
			addToFormEnvironment(facebookClickSymbol, Facebook$Click);
		// Registers the Facebook button's Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Facebook", "Click");
		else
			addToEvents(facebookSymbol, clickSymbol);
		// Website is the third link button in Horizontal_Arrangement5.
		Website = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					horizontalArrangement5Symbol, websiteReplType, websiteSymbol,
					websiteThunk), result);
		else
			addToComponents(horizontalArrangement5Symbol, websiteType,
					websiteSymbol, websiteFallbackThunk);
		// Handler key Website$Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime
					.addToCurrentFormEnvironment(websiteClickSymbol, Website$Click);
		else
			addToFormEnvironment(websiteClickSymbol, Website$Click);
		// Registers the Website button's Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Website", "Click");
		else
			addToEvents(websiteSymbol, clickSymbol);
		// Share is the last link button.
		Share = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					horizontalArrangement5Symbol, shareReplType, shareSymbol,
					shareThunk), result);
		else
			addToComponents(horizontalArrangement5Symbol, shareType,
					shareSymbol, shareFallbackThunk);
		// Handler key Share$Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime
					.addToCurrentFormEnvironment(shareClickSymbol, Share$Click);
		else
			addToFormEnvironment(shareClickSymbol, Share$Click);
		// Registers the Share button's Click.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Share", "Click");
		else
			addToEvents(shareSymbol, clickSymbol);
		// Player1 is a non-visible component on Screen1; its init thunk sets Volume.
		Player1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(
					screen1Symbol, player1ReplType, player1Symbol,
					playerVolumeThunk), result);
		else
			addToComponents(screen1Symbol, player1Type,
					player1Symbol, playerVolumeFallbackThunk);
		// Phone_Call1's init thunk presets PhoneNumber, the same value Call$Click sets again.
		Phone_Call1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, phoneCall1ReplType,
					phoneCall1Symbol, phoneCallNumberThunk), result);
		else
			addToComponents(screen1Symbol, phoneCall1Type,
					phoneCall1Symbol, phoneCallNumberFallbackThunk);
		// Boolean.FALSE as init thunk means no property setup; $define skips such entries when
		// running init thunks.
		Activity_Starter1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, activityStarter1ReplType,
					activityStarter1Symbol, Boolean.FALSE), result);
		else
			addToComponents(screen1Symbol, activityStarter1Type,
					activityStarter1Symbol, Boolean.FALSE);
		// Sharing1 also has no init thunk.
		Sharing1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, sharing1ReplType,
					sharing1Symbol, Boolean.FALSE), result);
		else
			addToComponents(screen1Symbol, sharing1Type,
					sharing1Symbol, Boolean.FALSE);
		// Runs for both paths after everything is recorded.
		runtime.initRuntime();
	}

	/**
	 * Builds the ModuleMethod wrappers; the last constructor argument packs the argument count as
	 * max << 12 | min, so 4097 is exactly one argument and 0 is none.
	 */
	public Screen1() {
		// Registers this instance as the module instance for the class.
		ModuleInfo.register(this);
		// All ModuleMethods share this one frame, which holds a back reference to the form in
		// $main.
		Screen1$frame frame = new Screen1$frame();
		frame.$main = this;
		// 4097 = 1 << 12 | 1, so get-simple-name takes one argument.
		this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
		this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
		this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
		// 8194 = 2 << 12 | 2: add-to-form-environment takes exactly a name and a value.
		this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
		// 8193 = 2 << 12 | 1: lookup-in-form-environment accepts one or two arguments, matching
		// the two Java overloads.
		this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
		// Selector 6 is not used; the numbers need only be distinct, not consecutive.
		this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
		this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
		this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
		// 16388 = 4 << 12 | 4 matches the four-argument addToComponents, dispatchEvent and
		// dispatchGenericEvent.
		this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
		this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
		this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
		this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
		this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
		this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
		this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
		this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
		// Anonymous zero-argument thunk; its source-location property only labels it.
		nullValueThunk = new ModuleMethod(frame, 18, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime3061461790135772609.scm:622");
		// Named zero-argument wrapper around $define.
		this.$define = new ModuleMethod(frame, 19, "$define", 0);
		// From selector 20 on, the anonymous thunks and named Click handlers alternate in the same
		// order as run(CallContext) declares components.
		screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
		horizontalArrangement1Thunk = new ModuleMethod(frame, 21, null, 0);
		horizontalArrangement1FallbackThunk = new ModuleMethod(frame, 22, null, 0);
		horizontalArrangement6Thunk = new ModuleMethod(frame, 23, null, 0);
		horizontalArrangement6FallbackThunk = new ModuleMethod(frame, 24, null, 0);
		horizontalArrangement3Thunk = new ModuleMethod(frame, 25, null, 0);
		horizontalArrangement3FallbackThunk = new ModuleMethod(frame, 26, null, 0);
		image1Thunk = new ModuleMethod(frame, 27, null, 0);
		image1FallbackThunk = new ModuleMethod(frame, 28, null, 0);
		horizontalArrangement7Thunk = new ModuleMethod(frame, 29, null, 0);
		horizontalArrangement7FallbackThunk = new ModuleMethod(frame, 30, null, 0);
		horizontalArrangement4Thunk = new ModuleMethod(frame, 31, null, 0);
		horizontalArrangement4FallbackThunk = new ModuleMethod(frame, 32, null, 0);
		playThunk = new ModuleMethod(frame, 33, null, 0);
		playFallbackThunk = new ModuleMethod(frame, 34, null, 0);
		// Click handlers keep their symbol as their name, unlike the anonymous property thunks.
		this.Play$Click = new ModuleMethod(frame, 35, playClickSymbol, 0);
		stopThunk = new ModuleMethod(frame, 36, null, 0);
		stopFallbackThunk = new ModuleMethod(frame, 37, null, 0);
		this.Stop$Click = new ModuleMethod(frame, 38, stopClickSymbol, 0);
		callThunk = new ModuleMethod(frame, 39, null, 0);
		callFallbackThunk = new ModuleMethod(frame, 40, null, 0);
		this.Call$Click = new ModuleMethod(frame, 41, callClickSymbol, 0);
		horizontalArrangement5Thunk = new ModuleMethod(frame, 42, null, 0);
		horizontalArrangement5FallbackThunk = new ModuleMethod(frame, 43, null, 0);
		youtubeThunk = new ModuleMethod(frame, 44, null, 0);
		youtubeFallbackThunk = new ModuleMethod(frame, 45, null, 0);
		this.Youtube$Click = new ModuleMethod(frame, 46, youtubeClickSymbol, 0);
		facebookThunk = new ModuleMethod(frame, 47, null, 0);
		facebookFallbackThunk = new ModuleMethod(frame, 48, null, 0);
		this.Facebook$Click = new ModuleMethod(frame, 49, facebookClickSymbol, 0);
		websiteThunk = new ModuleMethod(frame, 50, null, 0);
		websiteFallbackThunk = new ModuleMethod(frame, 51, null, 0);
		this.Website$Click = new ModuleMethod(frame, 52, websiteClickSymbol, 0);
		shareThunk = new ModuleMethod(frame, 53, null, 0);
		shareFallbackThunk = new ModuleMethod(frame, 54, null, 0);
		this.Share$Click = new ModuleMethod(frame, 55, shareClickSymbol, 0);
		// The last four thunks set Player1's Volume and Phone_Call1's PhoneNumber.
		playerVolumeThunk = new ModuleMethod(frame, 56, null, 0);
		playerVolumeFallbackThunk = new ModuleMethod(frame, 57, null, 0);
		phoneCallNumberThunk = new ModuleMethod(frame, 58, null, 0);
		phoneCallNumberFallbackThunk = new ModuleMethod(frame, 59, null, 0);
	}

	/**
	 * Drives form creation: runs the module body to fill the queues, then builds and initializes
	 * everything in a fixed order that later steps depend on.
	 */
	@Override
	public void $define() {
		try {
			// Scheme must be the default language before the module body runs Kawa calls.
			Language.setDefaults(Scheme.getInstance());
			try {
				// An ordinary exception from run() is logged and shown with processException, then
				// setup still goes on with whatever was queued.
				run();
			} catch (Exception ex) {
				androidLogForm(ex.getMessage());
				processException(ex);
			}
			// Published before components are built, so code run by init thunks or Initialize can
			// already reach the form.
			Screen1 = this;
			// Binding the form under Screen1 lets component descriptors whose container is Screen1
			// find it in the lookup below.
			addToFormEnvironment(screen1Symbol, this);
			// Walks the queued (component . event) pairs; the order is newest-first since the list
			// is not reversed.
			Object events = this.events$Mnto$Mnregister;
			while (events != LList.Empty) {
				Pair eventPair;
				try {
					// A non-Pair tail is reported as a Kawa WrongType.
					eventPair = (Pair) events;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, events);
				}
				events = eventPair.getCdr();
				Object eventInfo = eventPair.getCar();
				// car is the component symbol and cdr the event symbol, both turned into strings,
				// e.g. (Play . Click) gives Play and Click.
				Object componentName = lists.car.apply1(eventInfo);
				String componentNameString = componentName == null ? null : componentName
						.toString();
				Object eventName = lists.cdr.apply1(eventInfo);
				String eventNameString = eventName == null ? null : eventName
						.toString();
				// Registers delegation so the runtime routes that event to this form's
				// dispatchEvent.
				EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
			}
			// Only YailRuntimeError from the build steps is turned into an alert here; other
			// Throwables reach the outer catch and are rethrown.
			try {
				// Reversing restores declaration order: the list is (Sharing1 ...
				// Horizontal_Arrangement1) and becomes (Horizontal_Arrangement1,
				// Horizontal_Arrangement6, Horizontal_Arrangement3, Image1, ...).
				LList components = lists.reverse(this.components$Mnto$Mncreate);
				// Queued ahead of the global-variable pass, so the null value is bound like any
				// other global.
				addToGlobalVars(theNullValueSymbol, nullValueThunk);
				// After-creation thunks run in queue order and before any component exists; here
				// that is the screen-properties promise.
				Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
				while (thunks != LList.Empty) {
					Pair thunkPair;
					try {
						thunkPair = (Pair) thunks;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, thunks);
					}
					thunks = thunkPair.getCdr();
					// misc.force evaluates a Promise once, so forcing the screen-properties
					// promise applies the properties.
					misc.force(thunkPair.getCar());
				}
				// First pass over descriptors: instantiate every component and bind it in both the
				// field and the form environment.
				Object descriptors = components;
				while (descriptors != LList.Empty) {
					Pair descriptorPair;
					try {
						descriptorPair = (Pair) descriptors;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, descriptors);
					}
					descriptors = descriptorPair.getCdr();
					Object componentInfo = descriptorPair.getCar();
					// Descriptor layout is (container type name init-thunk); e.g.
					// (Horizontal_Arrangement3 Image-class Image1 image1FallbackThunk) gives name
					// Image1, type the Image class and container Horizontal_Arrangement3.
					Object componentName = lists.caddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						// A container that is not a Symbol fails with WrongType naming
						// lookup-in-form-environment.
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e,
								"lookup-in-form-environment", 0, containerName);
					}
					// The container must already be in the form environment, either the form
					// itself or a component built earlier in this loop, which is why declaration
					// order puts parents first.
					Object container = lookupInFormEnvironment(containerSymbol);
					// Calls the component class's constructor with the container object as its one
					// argument.
					Object component = Invoke.make.apply2(componentType, container);
					// Sets the public field whose name is the component symbol, e.g. field Image1;
					// a mismatch between symbol and field name fails here.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e,
								"add-to-form-environment", 0, componentName);
					}
					// Binds the new component so later children and dispatchEvent's identity check
					// can find it.
					addToFormEnvironment(componentSymbol, component);
				}
				// Global variables are created after components, in reversed (declaration) order,
				// each value computed by calling its thunk.
				Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
				while (varValPairs != LList.Empty) {
					Pair varValPair;
					try {
						varValPair = (Pair) varValPairs;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, varValPairs);
					}
					varValPairs = varValPair.getCdr();
					Object varVal = varValPair.getCar();
					Object var = lists.car.apply1(varVal);
					Object valThunk = lists.cadr.apply1(varVal);
					Symbol varSymbol;
					try {
						varSymbol = (Symbol) var;
					} catch (ClassCastException e) {
						throw new WrongType(e,
								"add-to-global-var-environment", 0, var);
					}
					// Calls the zero-argument thunk and stores its result under the variable
					// symbol; for the null-value entry that result is null.
					addToGlobalVarEnvironment(varSymbol,
							Scheme.applyToArgs.apply1(valThunk));
				}
				// Second pass: run each component's property thunk now that every component and
				// global exists.
				descriptors = components;
				while (descriptors != LList.Empty) {
					Pair descriptorPair;
					try {
						descriptorPair = (Pair) descriptors;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, descriptors);
					}
					descriptors = descriptorPair.getCdr();
					Object componentInfo = descriptorPair.getCar();
					Object initThunk = lists.cadddr.apply1(componentInfo);
					// FALSE marks a component with no property thunk, such as Activity_Starter1
					// and Sharing1.
					if (initThunk != Boolean.FALSE)
						Scheme.applyToArgs.apply1(initThunk);
				}
				// Third pass: call callInitialize on each component field, again in declaration
				// order, after all properties are set.
				descriptors = components;
				while (descriptors != LList.Empty) {
					Pair descriptorPair;
					try {
						descriptorPair = (Pair) descriptors;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, descriptors);
					}
					descriptors = descriptorPair.getCdr();
					Object componentInfo = descriptorPair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					// Reads the component back from its field by name rather than from the
					// environment.
					callInitialize(SlotGet.field.apply2(this, componentName));
				}
			} catch (YailRuntimeError exception) {
				// Build-time YAIL errors are shown to the user via processException instead of
				// escaping $define.
				processException(exception);
			}
		} catch (Throwable error) {
			// Anything else escapes unchanged through the generic rethrow.
			throw rethrow(error);
		}
	}

	/**
	 * Joins the names of the given symbols into one new symbol; e.g. Play and $Click give
	 * Play$Click.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray)
			throws Throwable {
		// Wraps the varargs array as a Scheme list starting at index 0.
		LList symbols = LList.makeList(argsArray, 0);
		LList names = LList.Empty;
		Object rest = symbols;
		while (rest != LList.Empty) {
			Pair pair;
			try {
				pair = (Pair) rest;
			} catch (ClassCastException e) {
				throw new WrongType(e, "arg0", -2, rest);
			}
			rest = pair.getCdr();
			Object car = pair.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol) car;
			} catch (ClassCastException e) {
				// A non-symbol argument fails with WrongType naming symbol->string.
				throw new WrongType(e, "symbol->string", 1, car);
			}
			// Names are prepended, so the list is built backwards and reversed in place before
			// joining.
			names = Pair.make(misc.symbol$To$String(symbol), names);
		}
		// Applies string-append to all collected names at once.
		Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
		CharSequence sequence;
		try {
			sequence = (CharSequence) joined;
		} catch (ClassCastException e) {
			throw new WrongType(e, "string->symbol", 1, joined);
		}
		// Interns the joined string as a symbol.
		return misc.string$To$Symbol(sequence);
	}

	/**
	 * Body of the null-value thunk; its null becomes the value of the star-wrapped global.
	 */
	static Object nullValue() {
		return null;
	}

	/**
	 * Screen property setup for the queued path; it sets the same values, in the same order, as
	 * the REPL branch at the start of run(CallContext), and returns the last call's result.
	 */
	static Object screenProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(screen1Symbol, accentColorSymbol,
				screenAccentColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, actionBarSymbol, Boolean.TRUE,
				booleanSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Radio_App",
				textSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorSymbol,
				screenBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageSymbol, "thkkkk.jpg",
				textSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "that_opt.jpg",
				textSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait",
				textSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, showStatusBarSymbol, Boolean.FALSE,
				booleanSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Fixed", textSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE,
				booleanSymbol);
		runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol,
				versionCode, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "6.4",
				textSymbol);
	}

	/**
	 * Header row: background, Height 150, an Image and full Width; the result is that of the Width
	 * call.
	 */
	static Object horizontalArrangement1Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol,
				horizontalArrangement1BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1Height,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, imageSymbol, "hai.jpg",
				textSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Identical to horizontalArrangement1Properties; changing one without the other makes the two
	 * start-up paths diverge.
	 */
	static Object horizontalArrangement1PropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol,
				horizontalArrangement1BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1Height,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, imageSymbol, "hai.jpg",
				textSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Spacer row Horizontal_Arrangement6: background, 10 high, full width.
	 */
	static Object horizontalArrangement6Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, backgroundColorSymbol,
				horizontalArrangement6BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, heightSymbol,
				spacerHeight, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Same body as horizontalArrangement6Properties.
	 */
	static Object horizontalArrangement6PropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, backgroundColorSymbol,
				horizontalArrangement6BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, heightSymbol,
				spacerHeight, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement6Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Row holding Image1; its Height comes from logoSize, matching the image's own Height.
	 */
	static Object horizontalArrangement3Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, backgroundColorSymbol,
				horizontalArrangement3BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, heightSymbol,
				logoSize, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Same body as horizontalArrangement3Properties.
	 */
	static Object horizontalArrangement3PropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, backgroundColorSymbol,
				horizontalArrangement3BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, heightSymbol,
				logoSize, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Image1 is square, logoSize by logoSize, and shows a packaged picture file.
	 */
	static Object image1Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol,
				logoSize, numberSymbol);
		runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "tharu.JPG",
				textSymbol);
		return runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol,
				logoSize, numberSymbol);
	}

	/**
	 * Same body as image1Properties.
	 */
	static Object image1PropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol,
				logoSize, numberSymbol);
		runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "tharu.JPG",
				textSymbol);
		return runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol,
				logoSize, numberSymbol);
	}

	/**
	 * Second spacer row; same values as Horizontal_Arrangement6.
	 */
	static Object horizontalArrangement7Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, backgroundColorSymbol,
				horizontalArrangement7BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, heightSymbol,
				spacerHeight, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Same body as horizontalArrangement7Properties.
	 */
	static Object horizontalArrangement7PropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, backgroundColorSymbol,
				horizontalArrangement7BackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, heightSymbol,
				spacerHeight, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement7Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Button row Horizontal_Arrangement4 sets no Height, only background and Width.
	 */
	static Object horizontalArrangement4Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, backgroundColorSymbol,
				horizontalArrangement4BackgroundColor, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Same body as horizontalArrangement4Properties.
	 */
	static Object horizontalArrangement4PropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, backgroundColorSymbol,
				horizontalArrangement4BackgroundColor, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Play button: background, a hundred by a hundred, and an image file.
	 */
	static Object playProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(playSymbol, backgroundColorSymbol,
				playBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(playSymbol, heightSymbol, hundred,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(playSymbol, imageSymbol,
				"Crystal_Project_Player_play.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(playSymbol, widthSymbol,
				hundred, numberSymbol);
	}

	/**
	 * Same body as playProperties.
	 */
	static Object playPropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(playSymbol, backgroundColorSymbol,
				playBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(playSymbol, heightSymbol, hundred,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(playSymbol, imageSymbol,
				"Crystal_Project_Player_play.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(playSymbol, widthSymbol,
				hundred, numberSymbol);
	}

	/**
	 * Sets Player1's stream Source on every click, then calls Player1.Start with no arguments.
	 */
	public Object Play$Click() throws Throwable {
		// Makes this form the runtime's current form before any property or method call.
		runtime.setThisForm();
		// Source is set before Start, so Start always plays the stream set here, even if something
		// changed Source before.
		runtime
				.setAndCoerceProperty$Ex(player1Symbol, sourceSymbol,
						"http://203.0.113.10:28976/;", textSymbol);
		// Both argument lists are empty: Start takes no arguments.
		return runtime.callComponentMethod(player1Symbol, startSymbol,
				LList.Empty, LList.Empty);
	}

	/**
	 * Stop button: same size as Play with its own image file.
	 */
	static Object stopProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(stopSymbol, backgroundColorSymbol,
				stopBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(stopSymbol, heightSymbol, hundred,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(stopSymbol, imageSymbol,
				"Stop1NormalBlue.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(stopSymbol, widthSymbol,
				hundred, numberSymbol);
	}

	/**
	 * Same body as stopProperties.
	 */
	static Object stopPropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(stopSymbol, backgroundColorSymbol,
				stopBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(stopSymbol, heightSymbol, hundred,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(stopSymbol, imageSymbol,
				"Stop1NormalBlue.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(stopSymbol, widthSymbol,
				hundred, numberSymbol);
	}

	/**
	 * stopSymbol serves both as the Stop button's name and as the name of the Player1 method
	 * called here.
	 */
	public Object Stop$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.callComponentMethod(player1Symbol, stopSymbol,
				LList.Empty, LList.Empty);
	}

	/**
	 * Call button: same size as Play and Stop.
	 */
	static Object callProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(callSymbol, backgroundColorSymbol,
				callBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(callSymbol, heightSymbol, hundred,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(callSymbol, imageSymbol,
				"j.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(callSymbol, widthSymbol,
				hundred, numberSymbol);
	}

	/**
	 * Same body as callProperties.
	 */
	static Object callPropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(callSymbol, backgroundColorSymbol,
				callBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(callSymbol, heightSymbol, hundred,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(callSymbol, imageSymbol,
				"j.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(callSymbol, widthSymbol,
				hundred, numberSymbol);
	}

	/**
	 * Resets Phone_Call1's PhoneNumber on each click, then calls MakePhoneCall with no arguments.
	 */
	public Object Call$Click() throws Throwable {
		runtime.setThisForm();
		// The number set here is the same text the Phone_Call1 init thunk sets at start-up.
		runtime.setAndCoerceProperty$Ex(phoneCall1Symbol, phoneNumberSymbol,
				"0700000000", textSymbol);
		return runtime.callComponentMethod(phoneCall1Symbol, makePhoneCallSymbol,
				LList.Empty, LList.Empty);
	}

	/**
	 * Link row: AlignVertical first, then background and full width; no Height is set.
	 */
	static Object horizontalArrangement5Properties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, alignVerticalSymbol,
				alignVerticalCenter, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, backgroundColorSymbol,
				horizontalArrangement5BackgroundColor, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Same body as horizontalArrangement5Properties.
	 */
	static Object horizontalArrangement5PropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, alignVerticalSymbol,
				alignVerticalCenter, numberSymbol);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, backgroundColorSymbol,
				horizontalArrangement5BackgroundColor, numberSymbol);
		return runtime.setAndCoerceProperty$Ex(horizontalArrangement5Symbol, widthSymbol,
				fillParentLength, numberSymbol);
	}

	/**
	 * Youtube button uses its own 80 by 60 size instead of the shared link size.
	 */
	static Object youtubeProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(youtubeSymbol, backgroundColorSymbol,
				youtubeBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(youtubeSymbol, heightSymbol,
				youtubeHeight, numberSymbol);
		runtime.setAndCoerceProperty$Ex(youtubeSymbol, imageSymbol,
				"youtube-logo-png-picture-13.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(youtubeSymbol, widthSymbol,
				youtubeWidth, numberSymbol);
	}

	/**
	 * Same body as youtubeProperties.
	 */
	static Object youtubePropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(youtubeSymbol, backgroundColorSymbol,
				youtubeBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(youtubeSymbol, heightSymbol,
				youtubeHeight, numberSymbol);
		runtime.setAndCoerceProperty$Ex(youtubeSymbol, imageSymbol,
				"youtube-logo-png-picture-13.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(youtubeSymbol, widthSymbol,
				youtubeWidth, numberSymbol);
	}

	/**
	 * Youtube, Facebook and Website all reuse Activity_Starter1, so each click overwrites Action
	 * and DataUri before StartActivity.
	 */
	public Object Youtube$Click() throws Throwable {
		runtime.setThisForm();
		// The VIEW action together with a web DataUri asks Android to open the link in a suitable
		// app.
		runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol,
				"android.intent.action.VIEW", textSymbol);
		runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol,
				"https://www.youtube.com/channel/example-channel", textSymbol);
		// StartActivity reads the Action and DataUri just set.
		return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol,
				LList.Empty, LList.Empty);
	}

	/**
	 * Facebook button: linkButtonSize square with its own image file.
	 */
	static Object facebookProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(facebookSymbol, backgroundColorSymbol,
				facebookBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(facebookSymbol, heightSymbol, linkButtonSize,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(facebookSymbol, imageSymbol,
				"md_5b2e416d1a245.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(facebookSymbol, widthSymbol,
				linkButtonSize, numberSymbol);
	}

	/**
	 * Same body as facebookProperties.
	 */
	static Object facebookPropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(facebookSymbol, backgroundColorSymbol,
				facebookBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(facebookSymbol, heightSymbol, linkButtonSize,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(facebookSymbol, imageSymbol,
				"md_5b2e416d1a245.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(facebookSymbol, widthSymbol,
				linkButtonSize, numberSymbol);
	}

	/**
	 * Same three steps as Youtube$Click with a different DataUri.
	 */
	public Object Facebook$Click() throws Throwable {
		runtime.setThisForm();
		runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol,
				"android.intent.action.VIEW", textSymbol);
		runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol,
				"https://www.facebook.com/example-page/", textSymbol);
		return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol,
				LList.Empty, LList.Empty);
	}

	/**
	 * Website button: linkButtonSize square with its own image file.
	 */
	static Object websiteProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(websiteSymbol, backgroundColorSymbol,
				websiteBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(websiteSymbol, heightSymbol, linkButtonSize,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(websiteSymbol, imageSymbol,
				"webpage-logo.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(websiteSymbol, widthSymbol,
				linkButtonSize, numberSymbol);
	}

	/**
	 * Same body as websiteProperties.
	 */
	static Object websitePropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(websiteSymbol, backgroundColorSymbol,
				websiteBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(websiteSymbol, heightSymbol, linkButtonSize,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(websiteSymbol, imageSymbol,
				"webpage-logo.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(websiteSymbol, widthSymbol,
				linkButtonSize, numberSymbol);
	}

	/**
	 * Same Activity_Starter1 sequence, pointing DataUri at the station site.
	 */
	public Object Website$Click() throws Throwable {
		runtime.setThisForm();
		runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol,
				"android.intent.action.VIEW", textSymbol);
		runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://www.station.example/",
				textSymbol);
		return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol,
				LList.Empty, LList.Empty);
	}

	/**
	 * Share button: linkButtonSize square with its own image file.
	 */
	static Object shareProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(shareSymbol, backgroundColorSymbol,
				shareBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(shareSymbol, heightSymbol, linkButtonSize,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(shareSymbol, imageSymbol,
				"21_sharethis-512.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(shareSymbol, widthSymbol,
				linkButtonSize, numberSymbol);
	}

	/**
	 * Same body as shareProperties.
	 */
	static Object sharePropertiesFallback() throws Throwable {
		runtime.setAndCoerceProperty$Ex(shareSymbol, backgroundColorSymbol,
				shareBackgroundColor, numberSymbol);
		runtime.setAndCoerceProperty$Ex(shareSymbol, heightSymbol, linkButtonSize,
				numberSymbol);
		runtime.setAndCoerceProperty$Ex(shareSymbol, imageSymbol,
				"21_sharethis-512.png", textSymbol);
		return runtime.setAndCoerceProperty$Ex(shareSymbol, widthSymbol,
				linkButtonSize, numberSymbol);
	}

	/**
	 * Calls Sharing1.ShareMessage with one text argument; the argument list and the type list must
	 * have the same length.
	 */
	public Object Share$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.callComponentMethod(sharing1Symbol, shareMessageSymbol,
				LList.list1("https://play.google.com/store/apps/details?id=com.example.app"),
				shareMessageArgTypes);
	}

	/**
	 * Player1's init thunk; sets only Volume, to the same hundred used for button sizes.
	 */
	static Object playerVolume() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(player1Symbol, volumeSymbol, hundred,
				numberSymbol);
	}

	/**
	 * Same body as playerVolume.
	 */
	static Object playerVolumeFallback() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(player1Symbol, volumeSymbol, hundred,
				numberSymbol);
	}

	/**
	 * Phone_Call1's init thunk, presetting the number that Call$Click also sets.
	 */
	static Object phoneCallNumber() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(phoneCall1Symbol, phoneNumberSymbol,
				"0700000000", textSymbol);
	}

	/**
	 * Same body as phoneCallNumber.
	 */
	static Object phoneCallNumberFallback() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(phoneCall1Symbol, phoneNumberSymbol,
				"0700000000", textSymbol);
	}

	/**
	 * Gives the unqualified class name, e.g. Button for a button component; dispatchGenericEvent
	 * builds handler names from it.
	 */
	public String getSimpleName(Object object) {
		return object.getClass().getSimpleName();
	}

	/**
	 * Turns on classic mode before the Form's own onCreate runs, so it is already in effect during
	 * setup.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		AppInventorCompatActivity.setClassicModeFromYail(true);
		super.onCreate(icicle);
	}

	/**
	 * Receives every log message in this class and does nothing with it.
	 */
	public void androidLogForm(Object message) {
	}

	/**
	 * The formatted message goes to androidLogForm, so the put into the form environment is the
	 * only lasting effect; an existing binding for the name is replaced.
	 */
	public void addToFormEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0,
				"Adding ~A to env ~A with value ~A",
						name, this.form$Mnenvironment, object));
		this.form$Mnenvironment.put(name, object);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		// Falls back to the default when there is no environment yet or the name is unbound.
		return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
				? this.form$Mnenvironment.get(name) : defaultValue;
	}

	/**
	 * Direct boundness test on the form environment, without the null guard of the two-argument
	 * lookup.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return this.form$Mnenvironment.isBound(name);
	}

	/**
	 * Same pattern as addToFormEnvironment, but writing into the global variable environment.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0,
				"Adding ~A to env ~A with value ~A",
						name, this.global$Mnvar$Mnenvironment, object));
		this.global$Mnvar$Mnenvironment.put(name, object);
	}

	/**
	 * Prepends a (component . event) pair; $define reads the car and cdr back out of each pair.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName),
				this.events$Mnto$Mnregister);
	}

	/**
	 * Prepends one four-element descriptor; the element order must match the car, cadr, caddr and
	 * cadddr reads in $define.
	 */
	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName,
				componentType, componentName, initThunk),
				this.components$Mnto$Mncreate);
	}

	/**
	 * Prepends (variable thunk); $define reads car as the symbol and cadr as the thunk to call.
	 */
	public void addToGlobalVars(Object var, Object valThunk) {
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk),
				this.global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Prepends a thunk or promise; $define reverses the list and forces each entry in order.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Converts the error to text, passing null on for a null error, and hands it to RetValManager.
	 */
	public void sendError(Object error) {
		String message = error == null ? null : error.toString();
		RetValManager.sendError(message);
	}

	/**
	 * Shows an error alert for any throwable or YAIL error; the alert's button text is End
	 * Application.
	 */
	public void processException(Object ex) {
		try {
			// Looks up the getMessage part of the exception and calls it, i.e. ex.getMessage(); a
			// null message stays null.
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
			String messageText = message == null ? null : message.toString();
			// Uses the YAIL error's own type when available, otherwise the generic label Runtime
			// Error.
			String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
					.getErrorType() : "Runtime Error";
			// Failures inside the alert path escape through the generic rethrow.
			RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Routes a delegated event to its handler; it returns true only when a handler was found for
	 * that exact component object and ran without throwing.
	 */
	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
		boolean handled = true;
		// The registered name becomes a symbol so it can be looked up in the form environment,
		// e.g. Play.
		SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
		// A name that is not bound has no component here, so the else branch drops its delegation
		// and reports the event unhandled.
		if (isBoundInFormEnvironment(registeredObject)) {
			// Identity check: the event counts only if the bound object is the same component
			// instance that fired it, not just one with the same name.
			if (lookupInFormEnvironment(registeredObject) == componentObject) {
				// Resolves the handler from the component and event names; the Click methods are
				// stored under names like Play$Click, which is the key this lookup has to match.
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The Java argument array becomes a Scheme list, so the handler receives the
					// event arguments in order.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
				} catch (PermissionException exception) {
					// The permission failure is printed, then passed on as PermissionDenied for
					// the component and event.
					exception.printStackTrace();
					// A failing PermissionNeeded handler on the form itself must not re-raise PermissionDenied.
					if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
						PermissionDenied(componentObject, eventName,
								exception.getPermissionNeeded());
					} else {
						processException(exception);
					}
					// A handler that threw leaves the event marked unhandled.
					handled = false;
				} catch (Throwable exception) {
					androidLogForm(exception.getMessage());
					exception.printStackTrace();
					processException(exception);
					handled = false;
				}
			} else {
				// Same name but a different object: the event is not handled and its delegation
				// stays.
				handled = false;
			}
		} else {
			// Removes the delegation so this name and event no longer reach the form.
			EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
			handled = false;
		}
		return handled;
	}

	/**
	 * Handles class-wide any-component events; it runs only if a handler with the generated name
	 * is bound in the form environment.
	 */
	@Override
	public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
		// Handler name is any$, the class simple name, $, and the event; a Button's Click gives
		// any$Button$Click.
		SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
				getSimpleName(componentObject), "$", eventName));
		// Unbound names come back as Boolean.FALSE from the one-argument lookup; none of the names
		// this class stores starts with any$, so here the handler call is skipped.
		Object handler = lookupInFormEnvironment(handlerSymbol);
		if (handler != Boolean.FALSE)
			try {
				// Arguments are the component, the notAlreadyHandled flag as a Scheme boolean,
				// then the event's own arguments.
				Scheme.apply.apply2(
						handler,
						lists.cons(componentObject,
								lists.cons(notAlreadyHandled ? Boolean.TRUE
										: Boolean.FALSE, LList.makeList(args, 0))));
			} catch (PermissionException exception) {
				exception.printStackTrace();
				// Same PermissionNeeded rule as in dispatchEvent: only the form's own
				// PermissionNeeded goes to processException, every other case to PermissionDenied.
				if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
					PermissionDenied(componentObject, eventName,
							exception.getPermissionNeeded());
				} else {
					processException(exception);
				}
			} catch (Throwable exception) {
				// Other failures are logged, printed and shown through processException; the event
				// is not retried.
				androidLogForm(exception.getMessage());
				exception.printStackTrace();
				processException(exception);
			}
	}

	/**
	 * Null names become null strings before the full event name is built.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		String componentNameString = componentName == null ? null : componentName.toString();
		String eventNameString = eventName != null ? eventName.toString() : null;
		// The full event name is interned as a symbol and looked up with FALSE as the default.
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, eventNameString)));
	}

	/**
	 * One-argument lookup used by dispatch and $define; missing names yield Boolean.FALSE rather
	 * than null.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	/**
	 * Runnable entry point that $define calls; it runs the module body with output discarded and
	 * leaves error handling to Kawa's cleanup.
	 */
	@Override
	public void run() {
		// Uses the current thread's CallContext, so the body shares its state with the rest of the
		// Kawa code on that thread.
		CallContext ctx = CallContext.getInstance();
		Consumer consumer = ctx.consumer;
		// The saved consumer is restored later by runCleanup; while the body runs, its written
		// values go to VoidConsumer.
		ctx.consumer = VoidConsumer.instance;
		Throwable error;
		try {
			run(ctx);
			// A null error tells runCleanup the body finished normally.
			error = null;
		} catch (Throwable thrown) {
			error = thrown;
		}
		// Hands the caught error, if any, and the saved consumer to ModuleBody.runCleanup.
		ModuleBody.runCleanup(ctx, error, consumer);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is;
		// the method never returns, and its RuntimeException return type only lets callers write
		// throw rethrow(e).
		throw (T) thrown;
	}
}
