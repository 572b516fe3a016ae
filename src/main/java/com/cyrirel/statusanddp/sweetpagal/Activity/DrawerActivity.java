/*
 * Hosts the main navigation screen: a navigation drawer, three shortcut images, an interstitial ad
 * and a native ad. onCreate sets the toolbar, creates and requests the interstitial, wires the
 * drawer toggle and the shortcut clicks, then requests the native ad, whose callback fills
 * nativeAdContainer. Both the shortcuts and onNavigationItemSelected start the photo, quotes and
 * favourites screens, and only the favourites shortcut then shows the interstitial. The
 * interstitial reloads after each dismissal, and onDestroy releases both ads, which onCreate
 * always creates.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrirel.statusanddp.sweetpagal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * nativeAdContainer is looked up once in onCreate; nativeAdView is reassigned to a newly
     * inflated layout on every native ad load.
     */
    private LinearLayout nativeAdContainer, nativeAdView;


    /**
     * Created by loadNativeAd and read inside its listener to fill in the texts and register
     * clicks.
     */
    NativeAd nativeAd;

    /**
     * Null until initInterstitialAd runs; the load and show helpers check for that.
     */
    private InterstitialAd interstitialAd;

    /**
     * Static so it can run with any Context; it sends plain text made of the app's label and the
     * Play Store details address for this package, for any app that accepts a text/plain
     * ACTION_SEND.
     */
    public static void shareApp(Context context) {
        String appPackageName = context.getPackageName();
        String text = "Sweet Pagal Status: "

                + "https://play.google.com/store/apps/details?id="
                + appPackageName;
        Intent Sharing_intent = new Intent();
        Sharing_intent.setAction(Intent.ACTION_SEND);
        Sharing_intent.putExtra(Intent.EXTRA_TEXT, text);
        Sharing_intent.setType("text/plain");
        context.startActivity(Sharing_intent);
    }

    /**
     * Does nothing before initInterstitialAd has run, or while isAdLoaded() is true, so loadAd() is
     * not requested twice.
     */
    private void loadInterstitialAd() {

        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    /**
     * The listener's onInterstitialDismissed callback calls loadInterstitialAd again, which starts a
     * new request each time that callback fires.
     */
    private void initInterstitialAd(Context context) {
        // The ad id is read through the passed context's resources, while the ad itself is bound
        // to this activity.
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

            @Override
            public void onInterstitialDismissed(Ad ad) {

                loadInterstitialAd();
            }

        });
    }

    /**
     * Every time the listener's onAdLoaded fires, a fresh native_fbad view is appended to
     * nativeAdContainer. That field must be assigned in onCreate before this runs.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.native_fb2));
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                LayoutInflater inflater = LayoutInflater.from(DrawerActivity.this);
                // Inflating against the container with attachToRoot false gives the view the
                // container's layout params without attaching it, so the addView below does the
                // one attach.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_fbad, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                // ad_choices_container is looked up through the activity after nativeAdView is
                // attached, so an id inside the inflated ad layout is found; the icon goes in at
                // index 0, ahead of any existing children.
                AdChoicesView adChoicesView = new AdChoicesView(DrawerActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView, 0);

                // Create native UI using the ad metadata.
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.sponsored_label);
                TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button become clickable; body, social
                // context and sponsored label are shown but not registered.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            // A failed native load is only logged, so the container stays without an ad view.
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback

                Log.d("dd",error.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

        });

        // The request goes out only after the listener is set, so onAdLoaded is in place before
        // any result arrives.
        nativeAd.loadAd();
    }

    /**
     * False when there is no active network or it is not connected; here it gates only the rate
     * item.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Does nothing unless the interstitial exists and isAdLoaded() returns true.
     */
    public void showInterstitialAd() {
        // Show the ad when it's done loading.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Tries the Play Store app's market scheme first; if no activity handles it,
     * ActivityNotFoundException leads to the https details page, started from this activity rather
     * than from context. FLAG_ACTIVITY_NEW_TASK lets the first attempt start from a non-Activity
     * context.
     */
    public void openPlayStore(Context context, String appPkgName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + appPkgName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPkgName)));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is shut does it fall through to
        // the default behaviour, which finishes the activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must run before loadInterstitialAd, otherwise interstitialAd is null and the load is
        // skipped.
        initInterstitialAd(this);

        loadInterstitialAd();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer slides so the toolbar's drawer icon animates, and syncState
        // matches the icon to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        nativeAdContainer = (LinearLayout) drawer.findViewById(R.id.native_ad_container);

        /*Drawer Items click Event*/

        ImageView photo = (ImageView) drawer.findViewById(R.id.photo);

        // The photo, category and fav shortcuts open the same screens as nav_camera, nav_gallery
        // and nav_slideshow; of the three, only fav shows an ad.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoIntent = new Intent(DrawerActivity.this, PhotosActivity.class);
                startActivity(photoIntent);
            }
        });


        ImageView category = (ImageView) drawer.findViewById(R.id.category);
        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent catIntent = new Intent(DrawerActivity.this, QuotesActivity.class);
                startActivity(catIntent);

            }
        });

        ImageView fav = (ImageView) drawer.findViewById(R.id.fav);
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent favIntent = new Intent(DrawerActivity.this, FavActivity.class);
                startActivity(favIntent);
                // Called after startActivity, so a loaded ad appears over the favourites screen
                // that was just started.
                showInterstitialAd();
            }
        });

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        loadNativeAd();


    }

    @Override
    public void onDestroy() {
        // Both ads were created in onCreate, so neither is null here.
        interstitialAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        Intent intent;
        // Ids are tested in an if-else chain; an id that matches none of them starts nothing but
        // still closes the drawer.
        int id = item.getItemId();

        if (id == R.id.nav_camera) {
            intent = new Intent(this, PhotosActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_gallery) {
            intent = new Intent(this, QuotesActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_slideshow) {
            intent = new Intent(this, FavActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_share) {
            shareApp(DrawerActivity.this);

        } else if (id == R.id.about) {
            intent = new Intent(this, AboutActivity.class);
            startActivity(intent);

        } else if (id == R.id.rate) {

            // Rating needs a network; without one a short toast is shown and no store intent is
            // built.
            if (isNetworkConnected() == true) {
                // The package name is fixed here, whereas shareApp reads it from the context.
                openPlayStore(this, "com.cyrirel.statusanddp.sweetpagal");
            } else {
                Toast.makeText(this, "No Network Available.", Toast.LENGTH_SHORT).show();
            }

        } else if( id == R.id.pri){

            intent = new Intent(this, PriActivity.class);
            startActivity(intent);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView to show the tapped item as selected.
        return true;
    }
}
