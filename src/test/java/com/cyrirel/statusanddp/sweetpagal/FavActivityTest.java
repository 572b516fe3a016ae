/*
 * Robolectric tests of the favourites grid. Files are written into the folder that
 * ShowPhotoActivity saves to, then a FavActivity is built and its GridView adapter and static
 * imagePaths list are inspected. Tapping a cell opens a dialog whose image width shows which file
 * it loaded.
 */
package com.cyrirel.statusanddp.sweetpagal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.cyrirel.statusanddp.sweetpagal.Activity.FavActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

/**
 * Favourites: the grid of saved images, one full screen, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class FavActivityTest {

    /**
     * This must be the same folder ShowPhotoActivity writes to, or the listing would find nothing.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Sweet_Pagal_status");

    private String save(String name, int size) throws IOException {
        folder.mkdirs();
        // Writes exactly size zero bytes. The listing only looks at extension and length, so the
        // content need not decode.
        return Files.write(new File(folder, name).toPath(), new byte[size]).toString();
    }

    private void saveImage(String name, int width, int height) throws IOException {
        folder.mkdirs();
        // Writes a real JPEG of the given pixel size, so the dialog's drawable reports a width
        // that can be checked.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", new File(folder, name));
    }

    private GridView grid(FavActivity fav) {
        return fav.findViewById(R.id.lv_my_creation);
    }

    @Test
    public void listsOnlyImagesOverOneKilobyte() throws IOException {
        // 1025 bytes is listed while 1024 is not, which pins the rule to strictly more than 1024
        // bytes.
        String jpg = save("a.jpg", 1025);
        String jpeg = save("b.jpeg", 2000);
        String png = save("c.png", 2000);
        save("small.jpg", 1024);
        // A large enough file with another extension is still left out.
        save("note.txt", 2000);

        GridView grid = grid(Robolectric.buildActivity(FavActivity.class).setup().get());
        assertEquals(3, grid.getAdapter().getCount());
        // Paths are compared as sets because the folder listing order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList(jpg, jpeg, png)), new HashSet<>(FavActivity.imagePaths));
    }

    @Test
    public void missingFolderGivesAnEmptyGrid() {
        // imagePaths is static and outlives the activity. A stale entry must be gone after
        // creation even when the folder does not exist.
        FavActivity.imagePaths.add("left from an earlier visit.jpg");
        assertEquals(0, grid(Robolectric.buildActivity(FavActivity.class).setup().get()).getAdapter().getCount());
    }

    @Test
    public void tapShowsTheImageFullScreenAndBackOpensMain() throws IOException {
        saveImage("a.jpg", 300, 100);
        saveImage("b.jpg", 100, 300);
        FavActivity fav = Robolectric.buildActivity(FavActivity.class).setup().get();

        // Taps index 1. Because the listing order is not fixed, the expected width is worked out
        // from whichever file landed there: b.jpg is 100 wide, a.jpg 300.
        grid(fav).performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.iv_image);
        int width = FavActivity.imagePaths.get(1).endsWith("b.jpg") ? 100 : 300;
        assertEquals(width, image.getDrawable().getIntrinsicWidth());

        // The back button in favourites starts MainActivity rather than just finishing.
        fav.findViewById(R.id.Iv_back_creation).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
    }
}
