/*
 * Handles the two image buttons of the Checking screen, with the behavior chosen by mode. Mode 0
 * opens Normalactivity and closes Checking; any other value asks the billing client for details of
 * the activity's productType. Both paths first play the button_click animation on the stored
 * button.
 */
package app.ui;

import billing.CallbackHolder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.miritec.worldcuponline.Checking;
import com.miritec.worldcuponline.Normalactivity;
import com.miritec.worldcuponline.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CheckingButtonListener implements View.OnClickListener {
    /**
     * 0 picks the open-Normalactivity path; every other value picks the purchase path.
     */
    public final int mode;
    public final Checking activity;
    public final ImageView button;

    public CheckingButtonListener(Checking activity, ImageView button, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Checking activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                this.button.startAnimation(animation);
                // The new activity is started before finish(), so Normalactivity opens even though
                // Checking is closed at once.
                activity.startActivity(new Intent(activity, Normalactivity.class));
                activity.finish();
                break;
            }
            default: {
                Log.d("Donation", "Donate button clicked");
                Checking activity = this.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
                this.button.startAnimation(animation);
                List productList = Collections.singletonList(activity.productType);
                ArrayList skuList = new ArrayList(productList);
                CallbackHolder params = new CallbackHolder(0, false);
                params.first = "inapp";
                params.second = skuList;
                // Mode 2 makes the details reply launch a flow for each returned item instead of
                // only reporting errors.
                H0.h_2 listener = new CheckingBillingListener(activity, 2);
                activity.billingClient.queryDetails(params, listener);
                activity.finish();
                break;
            }
        }
    }
}
