package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class LauncherTest extends AppTest {

    @Test
    public void guestReachesHomeAsGuest() {
        DCHalliLauncherActivity launcher = start(DCHalliLauncherActivity.class);
        assertEquals(View.VISIBLE, launcher.mBinding.signInButton.getVisibility());
        assertEquals(View.VISIBLE, launcher.mBinding.guestButton.getVisibility());

        launcher.mBinding.guestButton.performClick();
        idle();
        MainActivity home = next(launcher, MainActivity.class);
        assertTrue(FireBaseHelper.getInstance().isGuest());
        assertEquals(View.GONE, home.mBinding.fabAddPhoto.getVisibility());
    }
}
