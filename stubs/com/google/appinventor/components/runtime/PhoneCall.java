// Stands in for the app builder's runtime: PhoneCall, which places a call.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.appinventor.components.runtime.errors.PermissionException;

/**
 * Unlike the runtime's PhoneCall, which is a component, this stub implements no Component and
 * raises no events.
 */
public class PhoneCall {
	private final Form form;
	private String phoneNumber = "";

	public PhoneCall(ComponentContainer container) {
		form = container.$form();
	}

	public void PhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void MakePhoneCall() {
		if (form.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
			throw new PermissionException(Manifest.permission.CALL_PHONE);
		form.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
	}
}
