package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import org.junit.Test;

/**
 * Job 8: the admin requests screen.
 */
public class AdminTest extends AppTest {

    @Test
    public void adminGrantsAPendingRequest() throws Exception {
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        tap(home.mBinding.rcvMenu, 7);
        AdminRequestLayout admin = next(home, AdminRequestLayout.class);
        assertEquals(1, admin.mBinding.rcvAdminRequest.getAdapter().getItemCount());

        Switch allow = item(admin.mBinding.rcvAdminRequest, 0).findViewById(R.id.txtv_switch_allow_admin);
        allow.setChecked(true);
        idle();
        assertTrue(read("users/uid_ravi/admin", Boolean.class));
        assertNull(read("admin_request/uid_ravi", Object.class));
        assertEquals(0, admin.mBinding.rcvAdminRequest.getAdapter().getItemCount());
    }

    @Test
    public void guestSeesTheNote() {
        MainActivity home = homeAsGuest();
        tap(home.mBinding.rcvMenu, 7);
        AdminRequestLayout admin = next(home, AdminRequestLayout.class);
        assertEquals("Your are not Admin.", admin.mBinding.txtvNote.getText().toString());
    }
}
