/*
 * Once run on the splash's timer (three seconds in LaunchTest), it starts MainActivity and then
 * finishes the splash, so the splash leaves the back stack.
 */
package tasks;

import android.content.Intent;

import com.miritec.worldcuponline.MainActivity;
import com.miritec.worldcuponline.splash;

/** Mode 7: the splash's time is up, so the main menu opens and the splash closes. */
public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final splash activity;

    public ActivityRunnable(splash activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
