/*
 * Runs Screen1's Kawa procedures: a caller applies a ModuleMethod to an argument array, and applyN
 * uses the method's selector number to pick the one Screen1 member it stands for, casting the
 * arguments as that member needs. Instance members are reached through the $main screen, which
 * must be set before the first call; the property and fallback members are static and need no
 * screen. A member that returns nothing gives null to the caller. Symbol arguments go through the
 * symbol helper, so a wrong type is reported against the procedure that received it.
 */
package com.selnerex.Imai_FM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

// The bodies of Screen1's procedures: applying one of its ModuleMethods runs the member that its selector names.
public class Screen1$frame extends ModuleBody {
	/**
	 * The screen that the instance cases call into; while it is null those cases throw
	 * NullPointerException, but the static cases still work.
	 */
	Screen1 $main;

	@Override
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		// Each selector maps to exactly one member. Any selector not listed here is passed to
		// ModuleBody's own applyN.
		switch (method.selector) {
		case 1:
			return $main.getSimpleName(args[0]);
		case 2:
			$main.onCreate((Bundle) args[0]);
			return null;
		case 3:
			$main.androidLogForm(args[0]);
			return null;
		case 4:
			$main.addToFormEnvironment(symbol(args[0], "add-to-form-environment"), args[1]);
			return null;
		case 5:
			// Selector 5 serves two arities: one argument calls the one-argument lookup, and two
			// pass args[1] on to the two-argument overload.
			return args.length == 1 ? $main.lookupInFormEnvironment(symbol(args[0], "lookup-in-form-environment"))
					: $main.lookupInFormEnvironment(symbol(args[0], "lookup-in-form-environment"), args[1]);
		case 7:
			return $main.isBoundInFormEnvironment(symbol(args[0], "is-bound-in-form-environment"));
		case 8:
			$main.addToGlobalVarEnvironment(symbol(args[0], "add-to-global-var-environment"), args[1]);
			return null;
		case 9:
			$main.addToEvents(args[0], args[1]);
			return null;
		case 10:
			$main.addToComponents(args[0], args[1], args[2], args[3]);
			return null;
		case 11:
			$main.addToGlobalVars(args[0], args[1]);
			return null;
		case 12:
			$main.addToFormDoAfterCreation(args[0]);
			return null;
		case 13:
			$main.sendError(args[0]);
			return null;
		case 14:
			$main.processException(args[0]);
			return null;
		case 15:
			// The symbol helper does not guard these casts, so a wrong argument type surfaces as a
			// plain ClassCastException, not as WrongType.
			return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
		case 16:
			// This compares identity, so only the Boolean.FALSE object reads as false; any other
			// value passes true, including null, Boolean.TRUE or a string.
			$main.dispatchGenericEvent((Component) args[0], (String) args[1], args[2] != Boolean.FALSE,
					(Object[]) args[3]);
			return null;
		case 17:
			return $main.lookupHandler(args[0], args[1]);
		case 18:
			return Screen1.nullValue();
		case 19:
			$main.$define();
			return null;
		case 20:
			return Screen1.screenProperties();
		case 21:
			return Screen1.horizontalArrangement1Properties();
		case 22:
			return Screen1.horizontalArrangement1PropertiesFallback();
		case 23:
			return Screen1.horizontalArrangement6Properties();
		case 24:
			return Screen1.horizontalArrangement6PropertiesFallback();
		case 25:
			return Screen1.horizontalArrangement3Properties();
		case 26:
			return Screen1.horizontalArrangement3PropertiesFallback();
		case 27:
			return Screen1.image1Properties();
		case 28:
			return Screen1.image1PropertiesFallback();
		case 29:
			return Screen1.horizontalArrangement7Properties();
		case 30:
			return Screen1.horizontalArrangement7PropertiesFallback();
		case 31:
			return Screen1.horizontalArrangement4Properties();
		case 32:
			return Screen1.horizontalArrangement4PropertiesFallback();
		case 33:
			return Screen1.playProperties();
		case 34:
			return Screen1.playPropertiesFallback();
		case 35:
			return $main.Play$Click();
		case 36:
			return Screen1.stopProperties();
		case 37:
			return Screen1.stopPropertiesFallback();
		case 38:
			return $main.Stop$Click();
		case 39:
			return Screen1.callProperties();
		case 40:
			return Screen1.callPropertiesFallback();
		case 41:
			return $main.Call$Click();
		case 42:
			return Screen1.horizontalArrangement5Properties();
		case 43:
			return Screen1.horizontalArrangement5PropertiesFallback();
		case 44:
			return Screen1.youtubeProperties();
		case 45:
			return Screen1.youtubePropertiesFallback();
		case 46:
			return $main.Youtube$Click();
		case 47:
			return Screen1.facebookProperties();
		case 48:
			return Screen1.facebookPropertiesFallback();
		case 49:
			return $main.Facebook$Click();
		case 50:
			return Screen1.websiteProperties();
		case 51:
			return Screen1.websitePropertiesFallback();
		case 52:
			return $main.Website$Click();
		case 53:
			return Screen1.shareProperties();
		case 54:
			return Screen1.sharePropertiesFallback();
		case 55:
			return $main.Share$Click();
		case 56:
			return Screen1.playerVolume();
		case 57:
			return Screen1.playerVolumeFallback();
		case 58:
			return Screen1.phoneCallNumber();
		case 59:
			return Screen1.phoneCallNumberFallback();
		default:
			return super.applyN(method, args);
		}
	}

	/**
	 * Casts a procedure argument to Symbol, or throws WrongType naming the procedure and argument
	 * position 1, which is where every caller here passes its symbol. A null argument passes the
	 * cast and reaches Screen1 as null.
	 */
	private static Symbol symbol(Object argument, String procedureName) {
		try {
			return (Symbol) argument;
		} catch (ClassCastException e) {
			throw new WrongType(e, procedureName, 1, argument);
		}
	}
}
