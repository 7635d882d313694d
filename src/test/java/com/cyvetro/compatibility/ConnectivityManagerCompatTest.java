/*
 * Verifies under Robolectric that each public field of ConnectivityManagerCompat equals the
 * same-named static int of the platform ConnectivityManager.
 */
package com.cyvetro.compatibility;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityManagerCompatTest {
	@Test
	public void typesEqualPlatformTypes() throws Exception {
		for (Field field : ConnectivityManagerCompat.class.getFields()) {
			// A field missing on the platform makes getField throw; the field name labels any
			// mismatch.
			assertEquals(field.getName(), ConnectivityManager.class.getField(field.getName()).getInt(null),
					field.getInt(null));
		}
	}
}
