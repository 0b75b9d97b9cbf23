/*
 * Robolectric tests of MenuActivity's banner and its two buttons, both online and offline. open
 * builds a fresh activity, and when offline it first clears the active network so the activity
 * finds no connection. click presses a button and returns the next activity the menu started. Ad
 * availability is a static flag and is changed only inside try/finally.
 */
package com.lordebex.apps.hdlogomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.lordebex.apps.hdlogomaker.gallery.Action;
import com.lordebex.apps.hdlogomaker.gallery.MyGallery;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private static MenuActivity open(boolean online) {
        if (!online) {
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network info, the activity's connectivity check reports that it is
            // offline.
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private static Intent click(MenuActivity menu, int id) {
        menu.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity started since the previous one; it returns null if nothing was started.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void bannerShowsOnlineAndIsGoneOffline() {
        assertEquals(View.VISIBLE, open(true).findViewById(R.id.AddRelativeLayout).getVisibility());
        assertEquals(View.GONE, open(false).findViewById(R.id.AddRelativeLayout).getVisibility());
    }

    @Test
    public void startWorkOpensTheDesignerOnlineThroughTheAdAndOffline() {
        // Online the designer opens through the ad path and offline it opens directly; both ways
        // must end at LogoDesigner.
        for (boolean online : new boolean[]{true, false}) {
            Intent started = click(open(online), R.id.startWorkBtn);
            assertEquals(LogoDesigner.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void myCollectionOpensTheGalleryInShowMode() {
        Intent started = click(open(true), R.id.collectionBtn);
        assertEquals(MyGallery.class.getName(), started.getComponent().getClassName());
        // The gallery must be opened with ACTION_SHOW, the action for its show mode.
        assertEquals(Action.ACTION_SHOW, started.getAction());
    }

    @Test
    public void bothButtonsOpenTheirScreenOnlineWhenTheAdIsNotDisplayed() {
        StartAppAd.adAvailable = false;
        try {
            MenuActivity menu = open(true);
            // The same menu is used for both clicks, and each call to click takes one started
            // intent off the queue.
            assertEquals(LogoDesigner.class.getName(),
                    click(menu, R.id.startWorkBtn).getComponent().getClassName());
            assertEquals(MyGallery.class.getName(),
                    click(menu, R.id.collectionBtn).getComponent().getClassName());
        } finally {
            StartAppAd.adAvailable = true;
        }
    }
}
