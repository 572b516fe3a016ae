/*
 * Lists saved images from the Sweet_Pagal_status folder on external storage in a grid, below a
 * banner ad. onCreate loads the banner, empties the static imagePaths, refills it through
 * collectImages and gives the grid its adapter. A grid tap stores the position in
 * selectedPosition, and showFullScreenImage opens that path in a full-screen dialog. Both the path
 * list and the selected position are static, so they outlive each instance of the activity.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrirel.statusanddp.sweetpagal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImageAdapter;

public class FavActivity extends AppCompatActivity {
    public static int selectedPosition;
    /**
     * Static and passed to the adapter in onCreate; without the clear in onCreate, entries from an
     * earlier visit would stay in it.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    ImageAdapter adapter;
    private ImageView backButton;
    private GridView gridView;
    private AdView adView;

    /**
     * Sizes the dialog to the display's full pixel width and height (factor 1.0) and shows the
     * image at selectedPosition, which must be set first; a touch outside closes it.
     */
    private void showFullScreenImage() {
        Dialog settingsDialog = new Dialog(this, android.R.style.Theme_Translucent);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double heightPixels = displayMetrics.heightPixels;
        double widthPixels = displayMetrics.widthPixels;
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        settingsDialog.setContentView(R.layout.activity_full_screen_view);
        settingsDialog.getWindow().setLayout((int) (widthPixels * 1.0), (int) (heightPixels * 1.0));
        settingsDialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) settingsDialog.findViewById(R.id.iv_image);
        // The stored value is a plain file path, so Uri.parse gives a Uri with no scheme, which
        // setImageURI loads as a file path.
        imageView.setImageURI(Uri.parse(imagePaths.get(selectedPosition)));
        settingsDialog.show();
    }

    private void collectImages(File f) {
        File[] files = f.listFiles();

        if (files != null) {

            // Walks the listFiles result from last to first, so paths are added in the reverse of
            // that order.
            for (int i = files.length - 1; i >= 0; --i) {
                File file = files[i];
                String imagePath = file.toString();

                long length = file.length();
                Log.d(length + "", length + "");

                // Files of 1024 bytes or less are only logged, never added; larger ones are kept
                // only if the path contains .jpg, .png or .jpeg, matched case-sensitively.
                // Example: a 2048-byte a.jpeg passes on the .jpeg test, since it does not contain
                // .jpg.
                if (length <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (imagePath.contains(".jpg") || imagePath.contains(".png") || imagePath.contains(".jpeg")) {
                    imagePaths.add(imagePath);
                }
                System.out.println(imagePath);
            }
        } else {
            // listFiles returns null when the path is not a directory or cannot be read, which
            // leaves imagePaths empty.
            System.out.println("Empty Folder");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);

        adView = new AdView(this, getString(R.string.banner_fb2), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

                Log.d("banner",error.getErrorMessage()+"");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        adView.loadAd();

        gridView = (GridView) findViewById(R.id.lv_my_creation);

        adapter = new ImageAdapter(FavActivity.this, imagePaths);

        // Cleared before collectImages and setAdapter, so the grid gets only the files found on
        // this visit.
        imagePaths.clear();

        // The folder is fixed under the external storage root.
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/Sweet_Pagal_status/");
        collectImages(f);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener());

        backButton = (ImageView) findViewById(R.id.Iv_back_creation);
        backButton.setOnClickListener(new BackClickListener());
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Starts MainActivity without finishing this one, so this screen stays on the back
            // stack.
            Intent intent = new Intent(FavActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    class GridItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {
            adapter.getItemId(position);
            // The static selectedPosition must be stored before showFullScreenImage reads it.
            selectedPosition = position;
            FavActivity.this.showFullScreenImage();
        }

    }
}
