// Stands in for the app builder's runtime: HorizontalArrangement, which puts its components side by side.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * AlignVertical maps any value other than 1 or 2 to bottom, whereas App Inventor reports an
 * invalid alignment as an error.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
	public HorizontalArrangement(ComponentContainer container) {
		super(container, new LinearLayout(container.$form()));
	}

	@Override
	public Form $form() {
		return form;
	}

	@Override
	public void $add(AndroidViewComponent component) {
		((LinearLayout) view).addView(component.view);
	}

	// 1 top, 2 centre, 3 bottom.
	public void AlignVertical(int alignment) {
		((LinearLayout) view).setGravity(alignment == 1 ? Gravity.TOP
				: alignment == 2 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM);
	}

	public void Image(String path) {
		view.setBackground(form.asset(path));
	}
}
