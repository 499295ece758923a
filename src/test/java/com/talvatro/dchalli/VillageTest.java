/*
 * Opens the village screen from menu position 0, once as the admin user and once as a plain
 * member. The admin run drives the add-member and facility forms, then saves and reads the stored
 * villageInfo back to check what was written.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talvatro.dchalli.model.VillageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The village screen.
 */
public class VillageTest extends AppTest {

    @Test
    public void adminEditsMembersAndFacilitiesAndSavesTheVillage() throws Exception {
        // The uid_anand account has edit rights; uid_ravi, used below, does not.
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        tap(home.mBinding.rcvMenu, 0);
        VillageInfoActivity village = next(home, VillageInfoActivity.class);
        assertEquals("DoddaChinnaHalli", village.mBinding.txtvName.getText().toString());
        // The member total shown here is the same 42 as the seeded user count.
        assertEquals("Total Members : 42", village.mBinding.pincodeText.getText().toString());

        village.mBinding.fabAddMembers.performClick();
        village.mBinding.addPersonLayout.memberNameText.setText("Gowramma");
        // With only the name filled in, the form is rejected with a toast and no member is added.
        village.mBinding.addPersonLayout.createEventButton.performClick();
        assertEquals("Please enter all information", ShadowToast.getTextOfLatestToast());
        village.mBinding.addPersonLayout.memberPhone.setText("9845000009");
        village.mBinding.addPersonLayout.createEventButton.performClick();
        // The two stored members plus Gowramma make three.
        assertEquals(3, village.mBinding.rcvVillageMembers.getAdapter().getItemCount());

        // A new type is added; a type already listed is overwritten.
        village.mBinding.fabAddFacilities.performClick();
        village.mBinding.addVillageFacilitiesLyt.facilityTypeSpinner.setSelection(7);
        // idle() runs the spinner's selection callback, which fills in the type's default name.
        idle();
        assertEquals("Milk Dairy (ಡೈರಿ)", village.mBinding.addVillageFacilitiesLyt.facName.getText().toString());
        village.mBinding.addVillageFacilitiesLyt.createFac.performClick();
        // Type 0 is already listed, so creating it again overwrites that entry instead of adding a
        // new one.
        village.mBinding.addVillageFacilitiesLyt.facilityTypeSpinner.setSelection(0);
        idle();
        village.mBinding.addVillageFacilitiesLyt.facInChargePerson.setText("Geetha");
        village.mBinding.addVillageFacilitiesLyt.createFac.performClick();
        village.onFacilityDeleteClicked(1);
        // The overwritten type-0 entry stays at index 0 and the new type-7 entry ends up last, as
        // the saved data checks below.
        assertEquals(3, village.mBinding.rcvVillageFacilities.getAdapter().getItemCount());

        // A tapped facility is shown as stored and updated in place.
        tap(village.mBinding.rcvVillageFacilities, 1);
        assertEquals("Post Office, DoddaChinnaHalli", village.mBinding.addVillageFacilitiesLyt.facName.getText().toString());
        // A tapped row switches the create button to "Update", and clicking it replaces that row,
        // so the count stays three.
        assertEquals("Update", village.mBinding.addVillageFacilitiesLyt.createFac.getText().toString());
        village.mBinding.addVillageFacilitiesLyt.facInChargePerson.setText("Manju");
        village.mBinding.addVillageFacilitiesLyt.createFac.performClick();
        assertEquals(3, village.mBinding.rcvVillageFacilities.getAdapter().getItemCount());

        village.mBinding.updateVillageInfo.performClick();
        idle();
        // The whole VillageInfo is written under villageInfo and read back as one object.
        VillageInfo saved = read("villageInfo", VillageInfo.class);
        assertEquals(3, saved.getMembersInfo().size());
        assertEquals("Geetha", saved.getVillageFacilities().get(0).getContactPerson());
        assertEquals("Manju", saved.getVillageFacilities().get(1).getContactPerson());
        assertEquals(7, saved.getVillageFacilities().get(2).getType());
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberCannotEdit() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        tap(home.mBinding.rcvMenu, 0);
        VillageInfoActivity village = next(home, VillageInfoActivity.class);
        // A member sees only the two stored members.
        assertEquals(2, village.mBinding.rcvVillageMembers.getAdapter().getItemCount());
        // INVISIBLE hides the save and add buttons but keeps their layout space.
        assertEquals(View.INVISIBLE, village.mBinding.updateVillageInfo.getVisibility());
        assertEquals(View.INVISIBLE, village.mBinding.fabAddMembers.getVisibility());
    }
}
