/*
 * Round-trips LocalizedStrings through the device's storage: two strings are put, stored with
 * version 7, cleared from memory, then restored from the same Context along with their version.
 */
package com.solvadex.feodals2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's strings kept on the device between starts (the protobuf SolvadexStrings file), so 2003 sends the kept version. */
@RunWith(RobolectricTestRunner.class)
public class LocalizedStringsTest {
	@Test
	public void storedStringsComeBackWithTheirVersion() {
		Context context = RuntimeEnvironment.getApplication();
		LocalizedStrings.putString(1001, "Город");
		LocalizedStrings.putString(1002, "Farm %s");
		LocalizedStrings.store(context, 7);
		LocalizedStrings.clear();
		// After clear an unknown id yields "Not found!", so the values checked below can only come
		// from restore.
		assertEquals("Not found!", LocalizedStrings.getString(1001));

		assertTrue(LocalizedStrings.restore(context));
		assertEquals(7, LocalizedStrings.getVersion());
		assertEquals("Город", LocalizedStrings.getString(1001));
		// The stored "%s" is filled from the argument.
		assertEquals("Farm 2", LocalizedStrings.getString(1002, "2"));
	}
}
