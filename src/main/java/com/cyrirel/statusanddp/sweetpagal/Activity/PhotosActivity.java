/*
 * Shows a grid of photos from PhotoAdapter; tapping one opens ShowPhotoActivity with its position,
 * then shows an interstitial ad if one is loaded. The interstitial is created and requested in
 * onCreate, reloaded after each dismissal through loadInterstitialAd, and destroyed in onDestroy.
 * A more panel opens an Instagram page when the network is connected, and the system back key
 * leads to DrawerActivity.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cyrirel.statusanddp.sweetpagal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import unnamed.PhotoAdapter;

public class PhotosActivity extends AppCompatActivity {

    /**
     * Last tapped grid position, which is also sent as the int extra id.
     */
    int selectedPosition;
    /**
     * Null until onCreate calls initInterstitialAd; the load and show helpers check for that.
     */
    private InterstitialAd interstitialAd;

    private Intent photoIntent;

    /**
     * The ad id is read through the given context's resources, while the ad is bound to this
     * activity.
     */
    private void initInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(this, context.getResources().getString(R.string.interstitial_fb2));
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // onInterstitialDismissed triggers a new load, so another request follows each time this
            // callback fires.
            @Override
            public void onInterstitialDismissed(Ad ad) {

                loadInterstitialAd();
            }
        });
    }

    /**
     * False when there is no active network or it is not connected; it gates only the more panel.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Skips loadAd before initInterstitialAd has run and while an ad is already loaded, so a
     * loaded ad is not requested again.
     */
    private void loadInterstitialAd() {
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    public void showInterstitialAd() {
        // Show the ad when it's done loading.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Bound to the Instagram package, so startActivity throws ActivityNotFoundException when that
     * app is missing; the more listener catches it.
     */
    public void openInstagramPage(String appLink){
        Uri uri = Uri.parse(appLink);
        Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);
        appIntent.setPackage("com.instagram.android");

        startActivity(appIntent);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and then an intent for DrawerActivity is started; the
        // layout's back image only calls finish and does not do this.
        super.onBackPressed();

        Intent drawerIntent = new Intent(PhotosActivity.this, DrawerActivity.class);
        startActivity(drawerIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photos);

        // Must come before loadInterstitialAd, which does nothing while interstitialAd is null.
        initInterstitialAd(PhotosActivity.this);

        loadInterstitialAd();

        ImageView backButton = (ImageView) findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        RelativeLayout  more = (RelativeLayout) findViewById(R.id.more);


        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkConnected() == true) {

                    // Any exception from opening the page, including a missing app, ends in a
                    // toast rather than a crash.
                    try {

                        final String insta = "https://www.instagram.com/example_status_page/";

                        openInstagramPage(insta);
                    }catch (Exception i) {

                        Toast.makeText(PhotosActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();

                    }
                }
                else{
                    Toast.makeText(getApplicationContext(), "Please Chek Your Network Connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        GridView gridView = (GridView) findViewById(R.id.lstdp);
        final PhotoAdapter photoAdapter = new PhotoAdapter(this);

        gridView.setAdapter(photoAdapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                selectedPosition = i;
                photoIntent = new Intent(getApplicationContext(), ShowPhotoActivity.class);
                // The tapped position travels as an int extra under the key id.
                photoIntent.putExtra("id", selectedPosition);
                startActivity(photoIntent);
                // Called after startActivity, so the ad covers the photo screen only when
                // isAdLoaded() returns true.
                showInterstitialAd();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Created in onCreate, so it is non-null here.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
