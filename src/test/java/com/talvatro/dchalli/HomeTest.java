/*
 * Checks the home screen for an admin. It verifies the menu and carousel counts and the visible
 * add-event button. After a second of idle time it checks the gold and silver rate texts, then the
 * share buttons, the share-post placeholder and the posts shortcut. A second test checks that the
 * interstitial ad is loaded when home opens and is no longer loaded three seconds later.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen.
 */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsMenuCarouselsRatesAndShares() throws Exception {
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        assertEquals(8, home.mBinding.rcvMenu.getAdapter().getItemCount());
        assertEquals(2, home.mBinding.rcvPhotos.getAdapter().getItemCount());
        assertEquals(2, home.mBinding.rcvEvents.getAdapter().getItemCount());
        assertEquals(2, home.mBinding.rcvJobs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.mBinding.fabAddEvent.getVisibility());

        // The rate texts are filled only after time passes, so the clock is advanced 1000 ms
        // before they are read.
        idleFor(1000);
        // Rates are shown with two decimals: 200 becomes 200.00 and 2.5 becomes 2.50, followed by
        // a Kannada unit word.
        assertEquals("Gold (1 g) : 200.00 ಗ್ರಾಂ", home.mBinding.goldRate.getText().toString());
        assertEquals("Silver (1 g) : 2.50 ಗ್ರಾಂ", home.mBinding.silverRate.getText().toString());

        home.mBinding.imgvWhatsApp.performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        // The WhatsApp share targets that app's package directly, and its text ends with the store
        // link built from the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.talvatro.dchalli"));
        home.mBinding.imgvFacebook.performClick();
        // The Facebook button goes through the system chooser instead of naming a package.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        home.mBinding.lytSharePost.performClick();
        assertEquals("Work in Progress, comming soon !", ShadowToast.getTextOfLatestToast());

        home.mBinding.imgvPostsNotification.performClick();
        NewsViewActivity posts = next(home, NewsViewActivity.class);
        // The posts shortcut reuses the news screen, which is expected to show Posts as its title.
        assertEquals("Posts", posts.getSupportActionBar().getTitle());
    }

    @Test
    public void interstitialShowsAfterThreeSecondsAndCloses() throws Exception {
        homeAs("uid_ravi", "Ravi Shankar");
        assertTrue(AddInitializer.getInstance().getAddUnit().isLoaded());
        idleFor(3000);
        // After 3000 ms the ad is expected to have been shown, so it no longer reports itself
        // loaded.
        assertTrue(!AddInitializer.getInstance().getAddUnit().isLoaded());
    }
}
