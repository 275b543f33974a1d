// Stand-in for Play Core's review client. It has a connector only when the Play Store app is
// installed. The Play Store's review service and review screen are not rebuilt: the service answers
// each request with a review of this package, and launching the screen only logs it.
package review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import playcore.PlayLogger;
import playcore.ServiceConnector;

public final class ReviewClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceConnector connector;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.connector = isPlayStoreInstalled(context) ? new ServiceConnector(LOGGER) : null;
    }

    private static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Answers at once with a bundle holding only the package name, with none of the extras that
     * the Play Store's service sends back.
     */
    public Bundle requestInAppReview() {
        Bundle review = new Bundle();
        review.putString("package_name", packageName);
        return review;
    }

    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        LOGGER.info("launchReviewFlow (%s)", reviewInfo);
    }
}
