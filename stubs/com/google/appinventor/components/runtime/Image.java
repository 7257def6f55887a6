// Stands in for the app builder's runtime: Image, which shows a picture.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
	public Image(ComponentContainer container) {
		super(container, new ImageView(container.$form()));
	}

	public void Picture(String path) {
		((ImageView) view).setImageDrawable(form.asset(path));
	}
}
