/*
 * Builds a view intent for the store's developer page and starts it from the activity.
 */
package handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Opens the store's developer page, in the store app when one takes it (1: Normalactivity, 0: MainActivity2). */
public final class MoreGamesListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public MoreGamesListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://dev?id=0000000000000000000"));
        // Null means no installed app takes market: links, so the same intent switches to the
        // https page; Robolectric has no store app, so GamesTest sees that URL.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
        }
        activity.startActivity(intent);
    }
}
