/*
 * Reaches the blood donor search from the second home menu entry. It checks that the list first
 * shows all four seeded donors, and that after a group is picked and Search pressed, the same
 * adapter holds only donors of that group.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;

import com.talvatro.dchalli.adapters.ProfilesViewAdapter;

import org.junit.Test;

/**
 * The blood donors screen.
 */
public class DonorsTest extends AppTest {

    @Test
    public void listsEveryDonorThenOnlyThePickedGroup() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        tap(home.mBinding.rcvMenu, 1);
        BloodDonorsSearchActivity donors = next(home, BloodDonorsSearchActivity.class);
        ProfilesViewAdapter list = (ProfilesViewAdapter) donors.mBinding.rcvDonors.getAdapter();
        assertEquals(4, list.getItemCount());

        // Spinner position 2 is expected to stand for B_POS here, so the count drops from 4 to 2
        // in the same adapter instance.
        donors.mBinding.bloodDonorSpinner.setSelection(2);
        donors.mBinding.btnSearch.performClick();
        idle();
        assertEquals(2, list.getItemCount());
        assertEquals("B_POS", list.getProfile(0).getBloodGroup());
        assertEquals("B_POS", list.getProfile(1).getBloodGroup());
    }
}
