/*
 * Robolectric tests of the home screen. Tile clicks and drawer-menu selections are each matched to
 * the activity intent they queue. The favourites interstitial is observed as a dialog whose reload
 * needs the main looper idled. Share and rate are checked online and offline. Back is checked
 * first with the drawer open, then with it closed.
 */
package com.cyrirel.statusanddp.sweetpagal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.cyrirel.statusanddp.sweetpagal.Activity.AboutActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.DrawerActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.FavActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.PhotosActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.PriActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.QuotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The home screen: its tiles and its drawer menu.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    /**
     * JUnit makes a new test instance per method, so every test starts with a fresh home screen.
     */
    private final DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class).setup().get();

    private String nextScreen() {
        // This throws NullPointerException when nothing was started, so it is only called where a
        // start is expected.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private void select(int item) {
        NavigationView menu = home.findViewById(R.id.nav_view);
        // Runs the item's selection handler as a tap would, without opening the drawer. The flag
        // value 0 asks for no special behaviour.
        menu.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void tilesOpenTheirScreensAndFavouritesShowsTheInterstitial() {
        home.findViewById(R.id.photo).performClick();
        assertEquals(PhotosActivity.class.getName(), nextScreen());
        home.findViewById(R.id.category).performClick();
        assertEquals(QuotesActivity.class.getName(), nextScreen());
        // No dialog after two tiles shows that only favourites triggers the interstitial.
        assertNull(ShadowDialog.getLatestDialog());

        home.findViewById(R.id.fav).performClick();
        assertEquals(FavActivity.class.getName(), nextScreen());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        // Closing the interstitial loads the next one for the next visit.
        ad.dismiss();
        // Idling the main looper runs the work queued by the dismiss, so the next click finds a
        // newly loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.fav).performClick();
        // A different dialog instance proves the ad was reloaded, not re-shown.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        // items and screens are parallel arrays: entry i of one pairs with entry i of the other.
        int[] items = {R.id.nav_camera, R.id.nav_gallery, R.id.nav_slideshow, R.id.about, R.id.pri};
        Class<?>[] screens = {PhotosActivity.class, QuotesActivity.class, FavActivity.class,
                AboutActivity.class, PriActivity.class};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void shareSendsTheStoreLinkAsText() {
        select(R.id.nav_share);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Sweet Pagal Status: https://play.google.com/store/apps/details?id="
                + "com.cyrirel.statusanddp.sweetpagal", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreOnlineAndToastsOffline() {
        select(R.id.rate);
        assertEquals("market://details?id=com.cyrirel.statusanddp.sweetpagal",
                shadowOf(home).getNextStartedActivity().getDataString());

        // A null active network makes the rate item take its offline branch.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        select(R.id.rate);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No Network Available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open immediately.
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, Back only starts closing it and leaves the activity running.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // The drawer slides shut as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // At most 50 frames of 20ms each, about one simulated second, stopping as soon as the
        // drawer reports closed.
        for (int frame = 0; frame < 50 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // With the drawer shut, Back finishes the home screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
