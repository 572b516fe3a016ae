/*
 * Robolectric tests that build AboutActivity, AuthorActivity, PriActivity, FavActivity and
 * QuotesActivity through setup, then drive them by clicks. Outcomes are read back from shadows:
 * the queue of started intents, the latest toast, and finishing state. The network and activity
 * resolution are switched between clicks, so each test covers the online, not-installed and
 * offline paths in that order on one activity.
 */
package com.cyrirel.statusanddp.sweetpagal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrirel.statusanddp.sweetpagal.Activity.AboutActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.AuthorActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.FavActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.PriActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.QuotesActivity;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * About's Instagram link, the author and privacy screens, and the banner ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutLinkOpensInstagramOnlyOnlineAndWhenInstalled() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about).performClick();
        // getNextStartedActivity removes the oldest queued intent, so each check sees exactly the
        // intent that the click before it produced.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals("com.instagram.android", page.getPackage());
        assertEquals("https://www.instagram.com/example_status_page/", page.getDataString());

        // From here on, Robolectric fails to start intents that no registered activity resolves.
        // The Instagram intent therefore cannot open, and the not-installed toast must appear
        // instead.
        shadowOf(about.getApplication()).checkActivities(true);
        about.findViewById(R.id.about).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());

        // A null active network is the offline case. The assertNull afterwards confirms that no
        // intent is left queued after these clicks.
        shadowOf((ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        about.findViewById(R.id.about).performClick();
        assertEquals("Please Chek Your Network Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());

        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void authorAndPrivacyScreensShowTheirText() {
        // The author screen is expected to put a non-empty TextView as the first child of the
        // content frame.
        ViewGroup author = Robolectric.buildActivity(AuthorActivity.class).setup().get().findViewById(android.R.id.content);
        assertTrue(((TextView) author.getChildAt(0)).getText().length() > 0);

        Activity privacy = Robolectric.buildActivity(PriActivity.class).setup().get();
        ViewGroup content = privacy.findViewById(android.R.id.content);
        // The policy text sits one level deeper, as the first child of the layout's root group.
        TextView policy = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(privacy.getString(R.string.privacy_policy), policy.getText().toString());
    }

    @Test
    public void bannersGoIntoTheirContainers() {
        Class<?>[] screens = {AboutActivity.class, FavActivity.class, QuotesActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass narrows Class<?> for buildActivity and throws ClassCastException for any
            // listed class that is not an Activity.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            LinearLayout banner = activity.findViewById(R.id.banner_container);
            // Exactly one child per container means each screen adds its banner once during setup.
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }
}
