// Stands in for the app builder's YAIL runtime: how the blocks reach the running form's components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	// The form that the blocks act on.
	public static Object $Stthis$Mnform$St;

	public static void initRuntime() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
			throws Throwable {
		return invoke(component, property, coerce(value, type));
	}

	public static Object callComponentMethod(Object component, Object method, Object args, Object types)
			throws Throwable {
		Object[] values = ((LList) args).toArray();
		Object[] valueTypes = ((LList) types).toArray();
		for (int i = 0; i < values.length; i++)
			values[i] = coerce(values[i], valueTypes[i]);
		return invoke(component, method, values);
	}

	public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
			Object initThunk) throws Throwable {
		Object component = Invoke.make.apply2(type, lookup(containerName));
		SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
		addToCurrentFormEnvironment(componentName, component);
		return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
	}

	public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
		formMethod("addToFormEnvironment").apply2(name, value);
	}

	private static Procedure formMethod(String name) throws Throwable {
		return (Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, name);
	}

	private static Object lookup(Object componentName) throws Throwable {
		Object component = formMethod("lookupInFormEnvironment").apply1(componentName);
		if (component == Boolean.FALSE)
			throw new YailRuntimeError("No component named " + componentName, "Runtime Error");
		return component;
	}

	private static Object invoke(Object componentName, Object member, Object... args) throws Throwable {
		Procedure part = (Procedure) GetNamedPart.getNamedPart.apply2(lookup(componentName), member);
		try {
			return part.applyN(args);
		} catch (NoSuchMethodException e) {
			throw new YailRuntimeError(componentName + " has no " + member + " taking " + args.length
					+ " argument(s)", "Runtime Error");
		}
	}

	// Makes the value the blocks' type: 'number, 'text or 'boolean.
	private static Object coerce(Object value, Object type) {
		String name = type.toString();
		// Here a number or boolean passes only if it already has that type, and any other type
		// name, 'any among them, ends in Bad Value; App Inventor's runtime also turns numeric text
		// such as "12" into a number and passes 'any values unchanged.
		if (name.equals("number") && value instanceof Number || name.equals("boolean") && value instanceof Boolean)
			return value;
		if (name.equals("text") && value != null)
			return value.toString();
		throw new YailRuntimeError("Cannot make " + value + " a " + name, "Bad Value");
	}
}
