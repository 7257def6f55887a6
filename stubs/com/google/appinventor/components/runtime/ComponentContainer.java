// Stands in for the app builder's runtime: ComponentContainer, what a visible component is put in.
package com.google.appinventor.components.runtime;

/**
 * Lacks App Inventor's setChildWidth and setChildHeight.
 */
public interface ComponentContainer {
	Form $form();

	void $add(AndroidViewComponent component);
}
