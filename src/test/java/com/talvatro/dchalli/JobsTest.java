/*
 * Covers job postings. The fill helper opens the add-job form from home and enters the title,
 * company and address, which the tests complete in different ways. A member's post is saved under
 * the jobs node with its key added to the member's list. The tests then check the sent topic
 * messages, and that the owner can delete the post while others see no delete button. A guest must
 * also enter a poster name before the form accepts a post.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talvatro.dchalli.model.JobModel;
import com.talvatro.dchalli.model.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Posting a job, and viewing and deleting one's own.
 */
public class JobsTest extends AppTest {

    /**
     * Contact number and salary are left empty, so a click straight after fill fails validation.
     */
    private static AddJobActivity fill(MainActivity home) {
        home.mBinding.fabAddJobs.performClick();
        AddJobActivity post = next(home, AddJobActivity.class);
        post.mBinding.editTextJobTitle.setText("Tractor driver");
        post.mBinding.editTextJobCompanyName.setText("Gowda Farms");
        post.mBinding.editTextJobAddress.setText("DoddaChinnaHalli");
        return post;
    }

    @Test
    public void memberPostsAJobSeesDeleteAndDeletesIt() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        AddJobActivity post = fill(home);
        post.mBinding.btnCreateJob.performClick();
        // With contact number and salary both empty, the form stays open and shows the
        // required-fields toast.
        assertEquals("Please add required(*) field(s)", ShadowToast.getTextOfLatestToast());
        post.mBinding.editTextContactNumber.setText("9845000012");
        post.mBinding.editTextJobSalary.setText("12000");
        post.mBinding.btnCreateJob.performClick();
        idle();
        assertTrue(post.isFinishing());
        User ravi = read("users/uid_ravi", User.class);
        // Ravi's seeded profile already lists one job, so the new key is expected at index 1.
        String key = ravi.getJobsPosted().get(1);
        JobModel job = read("jobs/" + key, JobModel.class);
        assertEquals("Tractor driver", job.getJobTitle());
        // The poster text joins the member's name with the mobile number stored in the profile,
        // not the contact number typed into the form.
        assertEquals("Ravi Shankar 9845000004", job.getPostedBy());
        // One message, with the job's key as its id.
        assertEquals(List.of(key), sentMessageIds());

        // Two jobs are seeded, so the list grows to 3, and the new job is expected at position 0.
        assertEquals(3, home.mBinding.rcvJobs.getAdapter().getItemCount());
        tap(home.mBinding.rcvJobs, 0);
        JobViewActivity view = next(home, JobViewActivity.class);
        assertEquals("Job Title : Tractor driver", view.mBinding.txtvJobTitle.getText().toString());
        assertEquals(View.VISIBLE, view.mBinding.deleteJobButton.getVisibility());
        view.mBinding.deleteJobButton.performClick();
        idle();
        assertTrue(view.isFinishing());
        assertEquals("Job posting deleted.", ShadowToast.getTextOfLatestToast());
        assertNull(read("jobs/" + key, Map.class));
        // Deleting removes both the job node and its key from the poster's jobsPosted list.
        assertFalse(read("users/uid_ravi", User.class).getJobsPosted().contains(key));
        // The closed form sends nothing more when its job changes.
        assertEquals(List.of(key), sentMessageIds());
    }

    /** The ids of the topic messages sent so far. */
    private static List<String> sentMessageIds() {
        // Only broadcasts with the send action used for upstream topic messages are kept. The list
        // is built in broadcast order and taken from the message-id extra, so a repeat send would
        // appear as a duplicate id.
        List<String> ids = new ArrayList<>();
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.google.android.gcm.intent.SEND".equals(sent.getAction())) {
                ids.add(sent.getStringExtra("google.message_id"));
            }
        }
        return ids;
    }

    @Test
    public void othersJobsHaveNoDelete() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        tap(home.mBinding.rcvJobs, 0);
        JobViewActivity view = next(home, JobViewActivity.class);
        assertEquals("Job Title : Accountant", view.mBinding.txtvJobTitle.getText().toString());
        assertEquals(View.GONE, view.mBinding.deleteJobButton.getVisibility());
    }

    @Test
    public void guestMustNameThePoster() {
        // A guest has no profile to supply the poster, so the form needs the name and number typed
        // into its own field.
        AddJobActivity post = fill(homeAsGuest());
        post.mBinding.editTextContactNumber.setText("9845000013");
        post.mBinding.btnCreateJob.performClick();
        assertEquals("Add Your Name and Contact Number", ShadowToast.getTextOfLatestToast());
        post.mBinding.editPostedByUnkown.setText("Seena 9845000013");
        post.mBinding.btnCreateJob.performClick();
        idle();
        // The post is accepted once the poster field is filled, even though the salary is left
        // empty.
        assertTrue(post.isFinishing());
    }
}
