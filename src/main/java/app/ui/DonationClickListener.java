/*
 * Maps each donation button to a product id and starts a details query for it through
 * Donation.querySkuDetails, after playing the button_click animation on that button. The option
 * set at construction decides the id: 0 picks donate, 1 picks donate_medium, 2 picks donate_large,
 * and any other value picks donate_xlarge.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.miritec.worldcuponline.Donation;
import com.miritec.worldcuponline.R;

public final class DonationClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance, so every button needs its own listener built with its own option.
     */
    public final int option;
    public final Donation activity;
    public final ImageView button;

    public DonationClickListener(Donation activity, ImageView button, int option) {
        this.option = option;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                // Only option 0 logs the donate message; options 1, 2 and the default all log the
                // lunch message, so the log alone does not tell those tiers apart.
                Log.d("Donation", "Donate button clicked");
                Donation activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                this.button.startAnimation(animation);
                Donation.querySkuDetails(activity, "donate");
                break;
            }
            case 1: {
                Log.d("Donation", "Lunch button clicked");
                Donation activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                this.button.startAnimation(animation);
                Donation.querySkuDetails(activity, "donate_medium");
                break;
            }
            case 2: {
                Log.d("Donation", "Lunch button clicked");
                Donation activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                this.button.startAnimation(animation);
                Donation.querySkuDetails(activity, "donate_large");
                break;
            }
            // Reached for option 3 and for any out-of-range value, including negatives, so all of
            // them query donate_xlarge.
            default: {
                Log.d("Donation", "Lunch button clicked");
                Donation activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                this.button.startAnimation(animation);
                Donation.querySkuDetails(activity, "donate_xlarge");
                break;
            }
        }

    }

}
