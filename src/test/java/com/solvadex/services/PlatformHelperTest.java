/*
 * Reflectively calls each static no-argument method of TextConstants while Run.instance holds a
 * Robolectric-built Run, fails on any empty text, and also checks each controlSText entry and two
 * format texts; tearDown clears the static afterwards.
 */
package com.solvadex.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelperTest {

    @After
    public void tearDown() {
        // Run.instance is static, so leaving it set would carry this activity into later tests.
        Run.instance = null;
    }

    /** Every text that TextConstants asks for is in strings.xml; the format texts take their arguments. */
    @Test
    public void everyTextConstantResolves() throws Exception {
        Run.instance = Robolectric.buildActivity(Run.class).get();
        int count = 0;
        for (Method m : TextConstants.class.getDeclaredMethods()) {
            // invoke(null) below works only for static methods taking no arguments.
            if (!Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0) continue;
            Object value = m.invoke(null);
            // Each element of an array result is checked and counted; any other return type must
            // be a String.
            String[] texts = value instanceof String[] ? (String[]) value : new String[] {(String) value};
            for (String text : texts) {
                assertFalse(m.getName(), text.isEmpty());
                count++;
            }
        }
        for (TextConstants.controlSText c : TextConstants.controlSText.values()) {
            assertFalse(c.name(), c.s_text().isEmpty());
        }
        // Counts every array element separately, so losing many texts fails here.
        assertTrue(count > 600);
        assertTrue(String.format(TextConstants.PROGRESS_TEXT_UPGRADE(), "Farm", 2).contains("Farm"));
        assertTrue(String.format(TextConstants.REPORT_TYPE_ATTACK(), "A", "B").contains("B"));
    }
}
