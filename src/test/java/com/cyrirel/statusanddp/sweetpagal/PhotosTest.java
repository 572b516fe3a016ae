/*
 * Robolectric tests for the photo flow. A grid tap queues a ShowPhotoActivity intent carrying the
 * position. That intent is used to build the viewer, whose save, once permission is granted,
 * writes a file that a freshly built FavActivity then lists. The Instagram button is checked
 * online, with the app missing, and offline. Back is checked for both the on-screen button and the
 * system key.
 */
package com.cyrirel.statusanddp.sweetpagal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.cyrirel.statusanddp.sweetpagal.Activity.DrawerActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.FavActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.PhotosActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

/**
 * Photos: the grid, a photo full screen and its save into Favourites, and the Instagram link.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    private final PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class).setup().get();

    @Test
    public void tappedPhotoIsShownAndSavedIntoFavourites() {
        GridView grid = photos.findViewById(R.id.lstdp);
        // Taps the third cell, position 2, with the id also set to 2.
        grid.performItemClick(null, 2, 2);
        Intent tapped = shadowOf(photos).getNextStartedActivity();
        assertEquals(ShowPhotoActivity.class.getName(), tapped.getComponent().getClassName());
        // The extra carries the grid position, not a resource id, and -1 would show a missing
        // extra.
        assertEquals(2, tapped.getIntExtra("id", -1));

        ShowPhotoActivity shown = Robolectric.buildActivity(ShowPhotoActivity.class, tapped).setup().get();
        ImageView image = shown.findViewById(R.id.image);
        // Position 2 is zero-based, so it resolves to photo3 in PhotoAdapter.photos.
        assertEquals(R.drawable.photo3, shadowOf(image.getDrawable()).getCreatedFromResId());

        // With the permission granted, the tap writes the file instead of requesting permission.
        shadowOf(shown.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shown.findViewById(R.id.save).performClick();
        assertEquals("Saved to Sweet_Pagal_status", ShadowToast.getTextOfLatestToast());

        // Building FavActivity refills its static imagePaths from the folder. The test expects the
        // saved photo to be the only file there.
        Robolectric.buildActivity(FavActivity.class).setup();
        File saved = new File(Environment.getExternalStorageDirectory(), "Sweet_Pagal_status/photo3.jpg");
        assertEquals(Collections.singletonList(saved.getPath()), FavActivity.imagePaths);
    }

    @Test
    public void saveAsksForTheStoragePermissionFirst() {
        ShowPhotoActivity shown = Robolectric.buildActivity(ShowPhotoActivity.class).setup().get();
        // No permission is granted, so the tap only raises the request.
        shown.findViewById(R.id.save).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(shown).getLastRequestedPermission().requestedPermissions[0]);
        // File.list returns null for a directory that does not exist, so the folder was not even
        // created.
        assertNull(new File(Environment.getExternalStorageDirectory(), "Sweet_Pagal_status").list());
    }

    @Test
    public void moreOpensInstagramOnlyOnlineAndWhenInstalled() {
        photos.findViewById(R.id.more).performClick();
        Intent page = shadowOf(photos).getNextStartedActivity();
        assertEquals("com.instagram.android", page.getPackage());
        assertEquals("https://www.instagram.com/example_status_page/", page.getDataString());

        // The Instagram intent no longer resolves from here on, so the not-installed toast is
        // expected.
        shadowOf(photos.getApplication()).checkActivities(true);
        photos.findViewById(R.id.more).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());

        // A null active network selects the offline branch, after which no intent should remain
        // queued.
        shadowOf((ConnectivityManager) photos.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        photos.findViewById(R.id.more).performClick();
        assertEquals("Please Chek Your Network Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(photos).getNextStartedActivity());
    }

    @Test
    public void backLeavesAndSystemBackReturnsHome() {
        photos.findViewById(R.id.back).performClick();
        assertTrue(photos.isFinishing());

        PhotosActivity again = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        // System Back starts DrawerActivity, unlike the back button, which only finishes.
        again.onBackPressed();
        assertEquals(DrawerActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
