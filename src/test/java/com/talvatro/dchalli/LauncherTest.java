/*
 * Checks where the launcher sends each kind of user. A guest sees both the sign-in and guest
 * buttons, and the guest path reaches home in guest mode without the add-photo button. A Google
 * account with no stored profile goes to the profile form first. It goes straight to home once its
 * users node has a name, and a user already signed in before launch is forwarded to home.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

/**
 * The launcher.
 */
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
        // Guests get no add-photo button on home.
        assertEquals(View.GONE, home.mBinding.fabAddPhoto.getVisibility());
    }

    @Test
    public void googleAccountGoesToTheFormFirstAndHomeOnceItHasAProfile() throws Exception {
        // uid_nisha starts with no users entry, so the first sign-in lands on the profile form.
        DCHalliLauncherActivity launcher = signInWithGoogle("uid_nisha", "Nisha");
        next(launcher, ProfileInfoActivity.class);
        assertFalse(FireBaseHelper.getInstance().isGuest());

        FirebaseAuth.getInstance().signOut();
        // Writing only a name is enough to count as a profile, so the next sign-in goes to
        // MainActivity.
        db().getReference("users/uid_nisha/name").setValue("Nisha");
        launcher = signInWithGoogle("uid_nisha", "Nisha");
        next(launcher, MainActivity.class);
        assertEquals("Nisha", FireBaseHelper.getInstance().getUser().getDisplayName());
    }

    @Test
    public void signedInUserGoesStraightOn() throws Exception {
        // Signing in before the launcher starts makes it skip its buttons and forward straight to
        // home with this user's info loaded.
        signInWithGoogle("uid_ravi", "Ravi Shankar");
        DCHalliLauncherActivity launcher = start(DCHalliLauncherActivity.class);
        next(launcher, MainActivity.class);
        assertEquals("uid_ravi", FireBaseHelper.getInstance().getUserInfo().getId());
    }
}
