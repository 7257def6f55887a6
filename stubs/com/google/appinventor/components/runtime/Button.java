// Stands in for the app builder's runtime: Button, whose tap raises Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
	public Button(ComponentContainer container) {
		super(container, new android.widget.Button(container.$form()));
		view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "Click"));
	}

	public void Image(String path) {
		view.setBackground(form.asset(path));
	}
}
