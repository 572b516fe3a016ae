/*
 * Robolectric tests for statuses. openCategory taps a tile in QuotesActivity and builds
 * ShowSatusActivity from the queued intent. openTab selects a language and finds its list fragment
 * by the pager's tag. openStatus taps an item and builds the matching pager class. The category
 * picked through the static QuotesActivity.selectedCategory drives every list, so the three
 * helpers must run in that order.
 */
package com.cyrirel.statusanddp.sweetpagal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrirel.statusanddp.sweetpagal.Activity.QuotesActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowSatusActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowStatusSlideView;
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowStatusSlideViewenglish;
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowStatusSlideViewhindi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Statuses: a category tile, the language tabs and their lists, and the pager of one status.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    /**
     * The index into this array is the category number, and the tile click must store that same
     * index in QuotesActivity.selectedCategory.
     */
    private static final int[] TILES = {R.id.love, R.id.sad, R.id.frnd, R.id.atitud, R.id.funny,
            R.id.motivation, R.id.breakup, R.id.missing};

    /** Per category, the Hindi, English and Gujarati arrays. */
    private static final int[][] ARRAYS = {
            {R.array.lovehindi, R.array.loveenglish, R.array.love},
            {R.array.sadhindi, R.array.sadenglish, R.array.sad},
            {R.array.frndhindi, R.array.frndenglish, R.array.frnd},
            {R.array.atitudhindi, R.array.atitudenglish, R.array.atitud},
            {R.array.funnyhindi, R.array.funnyenglish, R.array.funny},
            {R.array.motihindi, R.array.motienglish, R.array.moti},
            {R.array.breakuphindi, R.array.breakupenglish, R.array.breakup},
            {R.array.misshindi, R.array.missenglish, R.array.miss}};

    /**
     * Pager class per language index, in tab order: Hindi, English, Gujarati.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends ShowStatusSlideViewhindi>[] PAGERS = new Class[]{ShowStatusSlideViewhindi.class,
            ShowStatusSlideViewenglish.class, ShowStatusSlideView.class};

    private ShowSatusActivity openCategory(int category) {
        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        quotes.findViewById(TILES[category]).performClick();
        assertEquals(category, QuotesActivity.selectedCategory);
        // The quotes screen finishes itself once a category is chosen.
        assertTrue(quotes.isFinishing());
        Intent next = shadowOf(quotes).getNextStartedActivity();
        return Robolectric.buildActivity(ShowSatusActivity.class, next).setup().get();
    }

    private ListView openTab(ShowSatusActivity statuses, int language) {
        TabLayout tabs = statuses.findViewById(R.id.tabs);
        tabs.getTabAt(language).select();
        // Idling the main looper lets the pager attach the selected tab's fragment before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags fragments "android:switcher:<pager id>:<position>", so the tab
        // index finds its fragment.
        return ((ListFragment) statuses.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + language)).getListView();
    }

    private ShowStatusSlideViewhindi openStatus(int category, int language, int position) {
        ShowSatusActivity statuses = openCategory(category);
        openTab(statuses, language).performItemClick(null, position, position);
        Intent next = shadowOf(statuses).getNextStartedActivity();
        assertEquals(PAGERS[language].getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PAGERS[language], next).setup().get();
    }

    @Test
    public void eachCategoryListsItsOwnArrayInEachLanguageTab() {
        String[] titles = {"Hindi", "English", "Gujarati"};
        // Eight categories times three tabs gives 24 list checks, each compared item by item with
        // its array.
        for (int category = 0; category < TILES.length; category++) {
            ShowSatusActivity statuses = openCategory(category);
            for (int language = 0; language < 3; language++) {
                TabLayout tabs = statuses.findViewById(R.id.tabs);
                assertEquals(titles[language], tabs.getTabAt(language).getText());
                ListView list = openTab(statuses, language);
                String[] shown = new String[list.getCount()];
                for (int i = 0; i < shown.length; i++) {
                    shown[i] = (String) list.getItemAtPosition(i);
                }
                assertArrayEquals(statuses.getResources().getStringArray(ARRAYS[category][language]), shown);
            }
        }
    }

    @Test
    public void pagerOpensAtTheTappedStatusAndCopiesAndSharesIt() {
        for (int language = 0; language < 3; language++) {
            // Category 1 (sad), status at position 2, opened in each language's pager.
            ShowStatusSlideViewhindi pager = openStatus(1, language, 2);
            String status = pager.getResources().getStringArray(ARRAYS[1][language])[2];
            ViewPager pages = pager.findViewById(R.id.pager);
            assertEquals(2, pages.getCurrentItem());

            View page = null;
            // ViewPager keeps only the current page and its neighbours as children, so the page is
            // found by its text, not by child index.
            for (int i = 0; i < pages.getChildCount(); i++) {
                TextView text = pages.getChildAt(i).findViewById(R.id.textview);
                if (status.contentEquals(text.getText())) {
                    page = pages.getChildAt(i);
                }
            }
            page.findViewById(R.id.img_copy).performClick();
            ClipboardManager clipboard = (ClipboardManager) pager.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(status, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Text copied..", ShadowToast.getTextOfLatestToast());

            page.findViewById(R.id.img_share).performClick();
            Intent chooser = shadowOf(pager).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(status, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void interstitialShowsOnTheFifthPageChangeAndNotBefore() {
        ShowStatusSlideViewhindi pager = openStatus(0, 0, 0);
        ViewPager pages = pager.findViewById(R.id.pager);
        // Four page changes, 0 to 1, 1 to 2, 2 to 1 and 1 to 0, leave no ad. The next change is
        // the fifth and shows it.
        int[] swipes = {1, 2, 1, 0};
        for (int page : swipes) {
            pages.setCurrentItem(page);
        }
        assertNull(ShadowDialog.getLatestDialog());
        pages.setCurrentItem(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        pager.findViewById(R.id.back).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void quotesBackLeaves() {
        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        quotes.findViewById(R.id.back).performClick();
        assertTrue(quotes.isFinishing());
        // Back from quotes only finishes and starts no other screen.
        assertNull(shadowOf(quotes).getNextStartedActivity());
    }
}
