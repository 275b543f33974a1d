/*
 * Tests the premium choice and donation screens with Robolectric, steering the billing client
 * through its flowResponse field. A value of 0 succeeds, 1 is a cancel and 7 is already owned, as
 * in Play Billing's response codes. Results are read from the latest toast and from the activity
 * Checking started.
 */
package com.miritec.worldcuponline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.CheckingBillingListener;
import billing.BillingClient;
import billing.CallbackHolder;
import com.android.billingclient.api.Purchase;
import common.ClientOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * JUnit makes a new instance for each test, so both activities, and any flowResponse set on
     * them, start fresh every time.
     */
    private final Checking checking = Robolectric.buildActivity(Checking.class).setup().get();
    private final Donation donation = Robolectric.buildActivity(Donation.class).setup().get();

    private String startedFromChecking() {
        Intent intent = shadowOf(checking).getNextStartedActivity();
        // Each call pops one started intent, and null means none is left.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void buyPremium(int flowResponse) {
        checking.billingClient.flowResponse = flowResponse;
        // A view id missing from the layout makes findViewById return null and the click throw.
        checking.findViewById(0x7F080179).performClick();
    }

    @Test
    public void freeGameOpensAndTheChoiceCloses() {
        checking.findViewById(0x7F080212).performClick();
        assertEquals(Normalactivity.class.getName(), startedFromChecking());
        assertTrue(checking.isFinishing());
    }

    @Test
    public void premiumIsCanceledByDefault() {
        // Code 1 gives the cancel toast and starts nothing.
        buyPremium(1);
        assertEquals("Premium canceled", ShadowToast.getTextOfLatestToast());
        assertNull(startedFromChecking());
    }

    @Test
    public void premiumPurchaseOrOwnedPremiumOpensThePremiumGame() {
        buyPremium(0);
        assertEquals("Now You're a Premium User ♛", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity2.class.getName(), startedFromChecking());

        // Code 7 also opens the premium game; the first intent was already popped, so this read
        // sees the new one.
        buyPremium(7);
        assertEquals(MainActivity2.class.getName(), startedFromChecking());
    }

    @Test
    public void billingErrorsAreToldAsWritten() {
        // Listeners built by hand show that each error toast is a fixed prefix plus the result's
        // debug message c.
        new CheckingBillingListener(checking, 0).a(new H0.e_2(3, "unavailable"));
        assertEquals("Billing setup failed: unavailable", ShadowToast.getTextOfLatestToast());
        new CheckingBillingListener(checking, 2).e(new H0.e_2(6, "error"), null);
        assertEquals("Error initiating Premium: error", ShadowToast.getTextOfLatestToast());
        new CallbackHolder(donation, "donate", 18, false).e(new H0.e_2(6, "error"), null);
        assertEquals("Error retrieving SKU details: error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachDonationButtonBuysItsOwnProduct() {
        List<String> bought = new ArrayList<>();
        // This client's purchase listener records each bought product id in place of the
        // activity's own listener.
        donation.billingClient = new BillingClient(new ClientOptions(1), donation, (result, purchases) ->
                bought.add(((Purchase) purchases.get(0)).c.optString("productId")));
        donation.billingClient.flowResponse = 0;
        for (int id : new int[] {0x7F08007C, 0x7F080103, 0x7F0800D4, 0x7F0801C8}) {
            donation.findViewById(id).performClick();
        }
        // The four clicks must buy donationIds in the same order, one product each.
        assertEquals(donation.donationIds, bought);
    }

    @Test
    public void donationAnswersAsWritten() {
        // A fresh activity's flowResponse leads to the cancel toast without being set.
        donation.findViewById(0x7F08007C).performClick();
        assertEquals("Donation canceled", ShadowToast.getTextOfLatestToast());
        donation.billingClient.flowResponse = 0;
        donation.findViewById(0x7F0801C8).performClick();
        assertEquals("Thank you for your donation!", ShadowToast.getTextOfLatestToast());
        donation.billingClient.flowResponse = 7;
        donation.findViewById(0x7F080103).performClick();
        assertEquals("You already own this item", ShadowToast.getTextOfLatestToast());
    }
}
