// Stands in for the app builder's runtime: Component, what raises events.
package com.google.appinventor.components.runtime;

public interface Component {
	// The form whose handlers this component's events go to.
	HandlesEventDispatching getDispatchDelegate();
}
