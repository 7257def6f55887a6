// Stands in for the app builder's runtime: EventDispatcher, which hands a component's events to the form
// under each name that the form registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
	// For each form: event name to the component names registered for it.
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

	public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName,
			String eventName) {
		registry.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new HashSet<>())
				.add(componentName);
	}

	public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
			String eventName) {
		Map<String, Set<String>> events = registry.get(form);
		if (events != null && events.containsKey(eventName))
			events.get(eventName).remove(componentName);
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	// Raises an event of the component: true when a handler took it.
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		HandlesEventDispatching form = component.getDispatchDelegate();
		ArrayList<String> componentNames;
		synchronized (EventDispatcher.class) {
			componentNames = new ArrayList<>(registry.getOrDefault(form, Map.of()).getOrDefault(eventName, Set.of()));
		}
		boolean handled = false;
		for (String componentName : componentNames)
			handled |= form.dispatchEvent(component, componentName, eventName, args);
		form.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}
}
