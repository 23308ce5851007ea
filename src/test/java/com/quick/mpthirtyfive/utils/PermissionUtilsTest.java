/*
 * Robolectric tests check PermissionUtils against a shadowed activity. A granted permission is
 * reported without prompting, while a denied check or an explicit request must issue a runtime
 * request with code 1.
 */
package com.quick.mpthirtyfive.utils;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Only the most recent request is inspected, so each call must follow exactly one request.
	 */
	private void assertAsked(String permission) {
		var request = shadowOf(activity).getLastRequestedPermission();
		assertArrayEquals(new String[]{permission}, request.requestedPermissions);
		assertEquals(1, request.requestCode);
	}

	@Test
	public void isMarshmallow() {
		assertTrue(PermissionUtils.isMarshmallow());
	}

	@Test
	public void isPermitted() {
		shadowOf(activity.getApplication()).grantPermissions(CAMERA);
		assertTrue(PermissionUtils.isPermitted(activity, CAMERA));
		// Null here means checking a granted permission asked for nothing.
		assertNull(shadowOf(activity).getLastRequestedPermission());
		// SEND_SMS was never granted, so the check fails.
		assertFalse(PermissionUtils.isPermitted(activity, SEND_SMS));
		// A failed check itself triggers the request.
		assertAsked(SEND_SMS);
	}

	@Test
	public void requestPermission() {
		PermissionUtils.requestPermission(activity, CAMERA);
		assertAsked(CAMERA);
	}
}
