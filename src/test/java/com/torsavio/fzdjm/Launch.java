/*
 * Runs the two-step startup the launcher would cause: the splash activity is built and resumed,
 * then the intent it started is turned back into the named activity class, and that activity is
 * built and resumed in turn.
 */
package com.torsavio.fzdjm;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The start, not a test: Robolectric plays the host. Launches TestSplashActivity as the launcher
 * does, then starts the activity that it asks for and resumes it, printing the app's log.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.torsavio.fzdjm", TestSplashActivity.class.getName());
        TestSplashActivity splash = Robolectric.buildActivity(TestSplashActivity.class, launcher).setup().get();
        idleMainLooper();
        // This is null unless the splash has started something by now, and in that case the next
        // line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<?> game = Class.forName(next.getComponent().getClassName());
        Robolectric.buildActivity(game.asSubclass(android.app.Activity.class), next).setup();
        // Runs only tasks already due; delayed ones stay queued because the clock is not moved.
        idleMainLooper();
    }
}
