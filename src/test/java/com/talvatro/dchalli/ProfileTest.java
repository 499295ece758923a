/*
 * Covers the profile form and the profile view. A new Google user fills the form, becomes a donor,
 * and reaches home. From the profile view, a member requests admin and signs out, an admin gives
 * up admin, and a guest creates an account. The remaining tests walk the update branches, checking
 * both the users node and the blood_donors node after each save.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvatro.dchalli.model.DonorInfo;
import com.talvatro.dchalli.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The profile form, and the profile view with its donor, admin and sign-out actions.
 */
public class ProfileTest extends AppTest {

    @Test
    public void newDonorFillsTheFormAndReachesHome() throws Exception {
        // An account without a photo still fills in its name.
        ProfileInfoActivity form = next(signInWithGoogle("uid_nisha", "Nisha", null), ProfileInfoActivity.class);
        assertEquals("Nisha", form.mBinding.profileNameEditText.getText().toString());
        // Clearing the prefilled name must block Continue with the required-name toast.
        form.mBinding.profileNameEditText.setText("");
        form.mBinding.continueButton.performClick();
        assertEquals("Profile Name is Required.", ShadowToast.getTextOfLatestToast());

        form.mBinding.profileNameEditText.setText("Nisha");
        form.mBinding.profilePhoneNumber.setText("9845000010");
        form.mBinding.bloodDonorSwitch.setChecked(true);
        // Spinner position 7 is expected to save as O_NEG, and the donor record is found through
        // the bloodDonorID kept on the user.
        form.mBinding.bloodDonorSpinner.setSelection(7);
        form.mBinding.continueButton.performClick();
        idle();
        User saved = read("users/uid_nisha", User.class);
        assertEquals("9845000010", saved.getMobileNumber());
        assertEquals("O_NEG", read("blood_donors/" + saved.getBloodDonorID() + "/bloodGroup", String.class));
        next(form, MainActivity.class);
    }

    private static ProfileViewActivity profile(MainActivity home) {
        home.mBinding.profileImage.performClick();
        return next(home, ProfileViewActivity.class);
    }

    @Test
    public void memberRequestsAdminAndSignsOut() throws Exception {
        // Removing any earlier request starts the test with the request button enabled.
        db().getReference("admin_request/uid_ravi").removeValue();
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        ProfileViewActivity profile = profile(home);
        assertEquals("Ravi Shankar", profile.mBinding.profileNameEditText.getText().toString());
        // The seeded member shows a number, so the switch comes up checked.
        assertTrue(profile.mBinding.makeNumberSwitch.isChecked());

        profile.mBinding.requestAdminAccess.performClick();
        idle();
        assertEquals("Ravi Shankar", read("admin_request/uid_ravi/name", String.class));
        // After a request is written, the button is disabled so it cannot be sent twice.
        assertFalse(profile.mBinding.requestAdminAccess.isEnabled());

        profile.mBinding.signOut.performClick();
        next(home, DCHalliLauncherActivity.class);
    }

    @Test
    public void adminGivesUpAdmin() throws Exception {
        ProfileViewActivity profile = profile(homeAs("uid_anand", "Anand Kumar"));
        // For an admin the same button reads You are Admin, and pressing it clears the admin flag.
        assertEquals("You are Admin", profile.mBinding.requestAdminAccess.getText().toString());
        profile.mBinding.requestAdminAccess.performClick();
        idle();
        assertFalse(read("users/uid_anand/admin", Boolean.class));
    }

    @Test
    public void guestCreatesAnAccountAndIsRegistered() {
        ProfileViewActivity profile = profile(homeAsGuest());
        // The guest's name field is disabled, and Continue reads Create Account, which leads to
        // the profile form.
        assertFalse(profile.mBinding.profileNameEditText.isEnabled());
        assertEquals("Create Account", profile.mBinding.continueButton.getText().toString());

        profile.mBinding.continueButton.performClick();
        ProfileInfoActivity form = next(profile, ProfileInfoActivity.class);
        form.mBinding.profileNameEditText.setText("Manju");
        form.mBinding.continueButton.performClick();
        idle();
        MainActivity home = next(form, MainActivity.class);
        assertFalse(FireBaseHelper.getInstance().isGuest());
        // Saving the form turns the guest into a signed-in user, whose name is stored under its
        // own uid and shown when the profile is reopened.
        assertEquals("Manju", read("users/" + FireBaseHelper.getInstance().getUser().getUid() + "/name", String.class));
        assertEquals("Manju", profile(home).mBinding.profileNameEditText.getText().toString());
    }

    // The four branches of ProfileViewActivity.updateInfo.

    @Test
    public void donorChangesGroupThenStopsDonating() throws Exception {
        ProfileViewActivity profile = profile(homeAs("uid_ravi", "Ravi Shankar"));
        // Position 6 is expected to save as O_POS. The user's group and the existing donor record
        // both change, and the record also takes the new name.
        profile.mBinding.bloodDonorSpinner.setSelection(6);
        profile.mBinding.profileNameEditText.setText("Ravi S");
        profile.mBinding.continueButton.performClick();
        idle();
        assertEquals("O_POS", read("users/uid_ravi/bloodGroup", String.class));
        DonorInfo donor = read("blood_donors/-Ndonor00000000001", DonorInfo.class);
        assertEquals("O_POS", donor.getBloodGroup());
        assertEquals("Ravi S", donor.getName());

        profile.mBinding.bloodDonorSwitch.setChecked(false);
        profile.mBinding.continueButton.performClick();
        idle();
        // Turning the switch off deletes the donor record, sets donor to false, and clears
        // bloodDonorID to an empty string.
        assertNull(read("blood_donors/-Ndonor00000000001", Map.class));
        assertFalse(read("users/uid_ravi/donor", Boolean.class));
        assertEquals("", read("users/uid_ravi/bloodDonorID", String.class));
    }

    @Test
    public void donorKeepingTheGroupUpdatesTheDonorRecord() throws Exception {
        // The same picture URL is seeded on both nodes, so the save can be checked to keep it on
        // the donor record.
        db().getReference("users/uid_ravi/profilePicUrl").setValue("https://example.org/ravi.png");
        db().getReference("blood_donors/-Ndonor00000000001/profileUrl").setValue("https://example.org/ravi.png");
        ProfileViewActivity profile = profile(homeAs("uid_ravi", "Ravi Shankar"));
        profile.mBinding.profileNameEditText.setText("Ravi S");
        // The show-number switch maps to the donor record's showNumber flag.
        profile.mBinding.makeNumberSwitch.setChecked(false);
        profile.mBinding.continueButton.performClick();
        idle();
        DonorInfo donor = read("blood_donors/-Ndonor00000000001", DonorInfo.class);
        assertEquals("Ravi S", donor.getName());
        assertFalse(donor.isShowNumber());
        assertEquals("https://example.org/ravi.png", donor.getProfileUrl());
        assertEquals("Ravi S", read("users/uid_ravi/name", String.class));
    }

    @Test
    public void nonDonorUpdatesThenBecomesADonor() throws Exception {
        User mala = new User();
        mala.setId("uid_mala");
        mala.setName("Mala");
        // Mala is stored with only an id and a name, so she starts as a non-donor with no donor
        // record.
        db().getReference("users/uid_mala").setValue(mala);
        ProfileViewActivity profile = profile(homeAs("uid_mala", "Mala"));
        profile.mBinding.profilePhoneNumber.setText("9845000011");
        profile.mBinding.continueButton.performClick();
        idle();
        assertEquals("9845000011", read("users/uid_mala/mobileNumber", String.class));

        profile.mBinding.bloodDonorSwitch.setChecked(true);
        // Position 3 is expected to save as B_NEG in a newly created donor record, whose id is
        // then stored on the user.
        profile.mBinding.bloodDonorSpinner.setSelection(3);
        profile.mBinding.profileNameEditText.setText("Mala K");
        profile.mBinding.continueButton.performClick();
        idle();
        User saved = read("users/uid_mala", User.class);
        assertTrue(saved.isDonor());
        assertEquals("Mala K", saved.getName());
        assertNotNull(saved.getBloodDonorID());
        assertEquals("B_NEG", read("blood_donors/" + saved.getBloodDonorID() + "/bloodGroup", String.class));

        // Later changes of other donors leave the profile as it is now.
        db().getReference("users/uid_mala/name").setValue("Mala R");
        // A change to another donor's record must not make this open profile write its values
        // again, so the name written directly stays Mala R.
        db().getReference("blood_donors/-Ndonor00000000002/showNumber").setValue(true);
        idle();
        assertEquals("Mala R", read("users/uid_mala/name", String.class));
    }
}
