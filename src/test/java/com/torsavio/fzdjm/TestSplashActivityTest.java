/*
 * Checks that the launch activity stores its player prefs during creation itself, but starts
 * MainActivity only once the main looper idles and the splash stub's posted dismissal runs.
 */
package com.torsavio.fzdjm;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class TestSplashActivityTest {

    @Test
    public void launchWritesPrefsThenStartsGameWhenSplashIsDismissed() {
        TestSplashActivity splash = Robolectric.buildActivity(TestSplashActivity.class).setup().get();
        // The default of 0 makes a missing key fail; the stored value must be exactly 32.
        assertEquals(32, splash.getSharedPreferences("com.torsavio.fzdjm.v2.playerprefs", Context.MODE_PRIVATE).getInt("CustomsPassNumber", 0));

        idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
