/*
 * Plays the launch under Robolectric and prints what shows. It resolves the launcher from the
 * manifest's launch intent and builds it, lets three seconds of main-looper time pass, then builds
 * the activity the launcher started.
 */
package com.miritec.worldcuponline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start, not a test of the suite: mvn -q test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // A launcher class that is not an Activity throws ClassCastException from asSubclass.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Showing: " + splash.getLocalClassName());
        // Three seconds covers the splash's delay; with less, no activity would have started yet
        // and next.getComponent() would throw NullPointerException.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("After 3 s: " + shown.getLocalClassName() + (splash.isFinishing() ? " (the splash has closed)" : ""));
    }
}
