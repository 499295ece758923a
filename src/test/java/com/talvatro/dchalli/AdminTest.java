/*
 * Drives the admin requests screen through the app's UI on top of AppTest's seeded database. One
 * test signs in as a seeded user, writes three requests to admin_request and opens the screen from
 * home menu entry 7. It then grants two of them with the row switch, checking the admin flag, the
 * removed request and the shorter list. The other test opens the screen as a guest.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The admin requests screen.
 */
public class AdminTest extends AppTest {

    @Test
    public void adminGrantsPendingRequests() throws Exception {
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        // Requests that arrive together, after the admin's profile changed, are listed once each.
        db().getReference("users/uid_anand/name").setValue("Anand K");
        idle();
        Map<String, Object> requests = new HashMap<>();
        // Reuses the seed's own request, so it survives the whole-node write below.
        requests.put("uid_ravi", read("admin_request/uid_ravi", Map.class));
        requests.put("uid_mala", Collections.singletonMap("name", "Mala"));
        requests.put("uid_nisha", Collections.singletonMap("name", "Nisha"));
        // setValue replaces all of admin_request in one write, so the three requests arrive as a
        // single change.
        db().getReference("admin_request").setValue(requests);
        idle();
        tap(home.mBinding.rcvMenu, 7);
        AdminRequestLayout admin = next(home, AdminRequestLayout.class);
        assertEquals(3, admin.mBinding.rcvAdminRequest.getAdapter().getItemCount());

        // Row 0 is uid_nisha, as the checks that follow show.
        Switch allow = item(admin.mBinding.rcvAdminRequest, 0).findViewById(R.id.txtv_switch_allow_admin);
        allow.setChecked(true);
        idle();
        assertTrue(read("users/uid_nisha/admin", Boolean.class));
        assertNull(read("admin_request/uid_nisha", Object.class));
        assertEquals(2, admin.mBinding.rcvAdminRequest.getAdapter().getItemCount());

        // The row now shows the next request, with its switch off.
        allow = item(admin.mBinding.rcvAdminRequest, 0).findViewById(R.id.txtv_switch_allow_admin);
        // A reused row must not carry over the previous row's checked switch.
        assertFalse(allow.isChecked());
        allow.setChecked(true);
        idle();
        assertTrue(read("users/uid_mala/admin", Boolean.class));
        assertEquals(1, admin.mBinding.rcvAdminRequest.getAdapter().getItemCount());
    }

    @Test
    public void guestSeesTheNote() {
        MainActivity home = homeAsGuest();
        tap(home.mBinding.rcvMenu, 7);
        AdminRequestLayout admin = next(home, AdminRequestLayout.class);
        // The text must match the app's string character for character.
        assertEquals("Your are not Admin.", admin.mBinding.txtvNote.getText().toString());
    }
}
