/*
 * Routes every main-menu button press through one listener class, with the action set at
 * construction picking the target. Each branch first plays the button_click animation on its own
 * button field of MainActivity. It then opens Donation or Checking, builds the exit dialog,
 * finishes the activity, or opens a store, social or policy page with an ACTION_VIEW intent. The
 * exit dialog is kept in activity.exitDialog, and its two buttons get ExitDialogButtonListener
 * instances built with this listener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.miritec.worldcuponline.Checking;
import com.miritec.worldcuponline.Donation;
import com.miritec.worldcuponline.MainActivity;
import com.miritec.worldcuponline.R;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a named case; every other value goes to the default branch, which opens
     * Donation.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Although written first, default runs only when no case label matches, such as action
            // 6 or -1; the order of labels does not change which one matches.
            default: {
                MainActivity activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                activity.button7.startAnimation(animation);
                Intent intent = new Intent(activity, Donation.class);
                activity.startActivity(intent);
                break;
            }
            case 0: {
                MainActivity activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                activity.button1.startAnimation(animation);
                // Each press builds a new Dialog and replaces whatever exitDialog held, so the
                // field always refers to the most recently built dialog.
                activity.exitDialog = new Dialog(activity);
                activity.exitDialog.setContentView(2131427361);
                activity.exitDialog.getWindow().setBackgroundDrawable(activity.getDrawable(2131165455));
                activity.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Not cancelable, so back presses and touches outside the window do not close it.
                activity.exitDialog.setCancelable(false);
                activity.exitDialog.getWindow().getAttributes().windowAnimations = 2131820834;

                // Both lookups must come after setContentView, since these ids are in the dialog's
                // own layout; the indexes 0 and 1 tell the two button listeners apart.
                View confirmButton = (Button) activity.exitDialog.findViewById(R.id.yesbtn);
                View cancelButton = (Button) activity.exitDialog.findViewById(R.id.yesbtn2);
                confirmButton.setOnClickListener(new ExitDialogButtonListener(this, 0));
                cancelButton.setOnClickListener(new ExitDialogButtonListener(this, 1));
                activity.exitDialog.show();
                break;
            }
            case 1: {
                MainActivity activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                activity.button2.startAnimation(animation);
                // Closes the menu activity at once, with no confirmation dialog.
                activity.finish();
                break;
            }
            case 2: {
                MainActivity activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                activity.button3.startAnimation(animation);
                Intent intent = new Intent(activity, Checking.class);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                MainActivity activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                activity.button4.startAnimation(animation);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://dev?id=0000000000000000000"));
                // The store scheme is tried first; when no installed app resolves it, the same
                // intent is pointed at the store's web page instead.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                    activity.startActivity(intent);
                }
                break;
            }
            case 4: {
                MainActivity activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                activity.button5.startAnimation(animation);
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
                instagramIntent.setData(Uri.parse("https://www.instagram.com/example_studio"));

                // When no app resolves the link, a toast reports it and the intent is not started,
                // so startActivity is never called with an intent nothing can handle.
                if (instagramIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(instagramIntent);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "No app found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                MainActivity activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                activity.button6.startAnimation(animation);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://studio.example/privacy-policy.html"));
                // Unlike cases 3 and 4, no resolve check comes before this start.
                activity.startActivity(intent);
                break;
            }
        }
    }
}
