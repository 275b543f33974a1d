/*
 * Tests the main menu by clicking its button fields and reading what it started, finished or
 * toasted. Each test gets a new menu, since JUnit creates a fresh instance per test.
 */
package com.miritec.worldcuponline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Pops the next started intent, or gives null if there is none.
     */
    private Intent started() {
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void exitDialogYesClosesTheMenuAndNoClosesTheDialog() {
        menu.button1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // yesbtn2 only dismisses the dialog and yesbtn finishes the menu, the two actions of
        // ExitDialogButtonListener.
        dialog.findViewById(R.id.yesbtn2).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.button1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void buttonsCloseTheMenuOrOpenTheirScreens() {
        // Each started() call reads one intent, in click order; button2 comes last since it
        // finishes the menu.
        menu.button3.performClick();
        assertEquals(Checking.class.getName(), started().getComponent().getClassName());
        menu.button7.performClick();
        assertEquals(Donation.class.getName(), started().getComponent().getClassName());
        menu.button6.performClick();
        assertEquals("https://studio.example/privacy-policy.html", started().getDataString());
        menu.button2.performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void storePageOpensInTheStoreAppElseOnTheWeb() {
        // Nothing takes market: links here, so the web page opens.
        menu.button4.performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", started().getDataString());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=0000000000000000000"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // A resolver for exactly that market intent makes resolveActivity succeed, so the second
        // click keeps the market link.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(market, store);
        menu.button4.performClick();
        assertEquals("market://dev?id=0000000000000000000", started().getDataString());
    }

    @Test
    public void instagramWithNoAppShowsNoAppFound() {
        // No app takes button5's intent under Robolectric, so nothing starts and the menu shows
        // 'No app found' instead.
        menu.button5.performClick();
        assertEquals(null, started());
        assertEquals("No app found", ShadowToast.getTextOfLatestToast());
    }
}
