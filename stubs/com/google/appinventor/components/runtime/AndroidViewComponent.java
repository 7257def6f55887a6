// Stands in for the app builder's runtime: AndroidViewComponent, a component that shows a view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
	final Form form;
	final View view;

	AndroidViewComponent(ComponentContainer container, View view) {
		this.form = container.$form();
		this.view = view;
		view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		container.$add(this);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	// Above 0 a size in pixels, -1 automatic, -2 the parent's.
	private static int length(int length) {
		// Sizes at -1000 and below, which App Inventor reads as percentages, pass through here as
		// raw layout values.
		return length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
				: length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length;
	}

	public void Width(int width) {
		view.getLayoutParams().width = length(width);
		view.requestLayout();
	}

	public void Height(int height) {
		view.getLayoutParams().height = length(height);
		view.requestLayout();
	}

	public void BackgroundColor(int argb) {
		view.setBackgroundColor(argb);
	}
}
