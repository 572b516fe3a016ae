/*
 * Robolectric test that starts the app the way a launcher does. It resolves the launch intent from
 * the manifest, builds that activity, follows the intent it queues to DrawerActivity, and checks
 * the native ad added to the home screen. It prints a one-line summary to standard output.
 */
package com.cyrirel.statusanddp.sweetpagal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrirel.statusanddp.sweetpagal.Activity.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as the launcher does it: the manifest's launcher activity opens the home screen.
 * The README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensTheHomeScreenWithItsNativeAd() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest rather than named, so the test follows
        // whichever activity the manifest marks.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class, next).setup().get();
        LinearLayout ads = home.findViewById(R.id.native_ad_container);
        assertEquals(1, ads.getChildCount());
        TextView title = ads.findViewById(R.id.native_ad_title);
        // The native ad title is the native_fb2 string with an "Ad: " prefix.
        assertEquals("Ad: " + home.getString(R.string.native_fb2), title.getText().toString());

        System.out.println("Started " + launcher.getSimpleName() + ", reached "
                + home.getClass().getSimpleName() + " titled \"" + home.getTitle()
                + "\" with its native ad: " + title.getText());
    }
}
