/*
 * Shows one job posting, picked by the "pos" extra as an index into the shared posted-jobs list in
 * JobsDataHolder, and initUI fills the labelled text views from it. A signed-in, non-anonymous
 * user whose jobsPosted list holds the job's id (compared ignoring case) also gets a delete
 * button. Deleting removes the job node first. It then rewrites the user's jobsPosted list in the
 * database, shows a toast and closes the screen.
 */
package com.talvatro.dchalli;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvatro.dchalli.databinding.ActivityJobViewBinding;
import com.talvatro.dchalli.holders.JobsDataHolder;
import com.talvatro.dchalli.model.JobModel;

public class JobViewActivity extends AppCompatActivity {

    /**
     * Binding for activity_job_view, set in onCreate before any view is touched.
     */
    ActivityJobViewBinding mBinding;
    Bundle data = null;
    /**
     * The job being shown. It stays null when the activity starts without extras; then no delete
     * button is wired and initUI sets no text.
     */
    JobModel curData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_job_view);
        data = getIntent().getExtras();
        if (data != null) {
            // Bundle.getInt returns 0 when "pos" is absent, so such a start shows the first job.
            // The index must be valid for the holder's list as it is at this moment, because the
            // job is looked up again here rather than passed in.
            int pos = data.getInt("pos");
            curData = JobsDataHolder.getInstance().getPostedJobs().get(pos);

        }

        // Anonymous users never get the delete button. getUser() must be non-null here, and the
        // registered branch also needs getUserInfo() to be non-null.
        if(FireBaseHelper.getInstance().getUser().isAnonymous()){
            mBinding.deleteJobButton.setVisibility(View.GONE);
        }
        else {
            // Ownership is decided by matching this job's id against each id the current user
            // posted. With no match, the button keeps whatever visibility the layout gives it.
            for (String s : FireBaseHelper.getInstance().getUserInfo().getJobsPosted()) {
                if (curData != null) {
                    if (s.equalsIgnoreCase(curData.getJobId())) {
                        mBinding.deleteJobButton.setVisibility(View.VISIBLE);
                        mBinding.deleteJobButton.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            // The job node under "jobs" is removed first. The
                                                                            // user's own jobsPosted list is changed only inside
                                                                            // this completion callback, and only when the
                                                                            // removal succeeded.
                                                                            FirebaseDatabase.getInstance().getReference().child("jobs").child(curData.getJobId()).removeValue(new DatabaseReference.CompletionListener() {
                                                                                @Override
                                                                                public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {
                                                                                    if (error != null) {
                                                                                        Toast.makeText(JobViewActivity.this, "Failed to delete, try again later.", Toast.LENGTH_LONG).show();
                                                                                        return;
                                                                                    }
                                                                                    // Path users/<user id>/jobsPosted holds the user's
                                                                                    // posted job ids as a single list value.
                                                                                    DatabaseReference jobPostReference = FirebaseDatabase.getInstance().getReference().child("users").child(FireBaseHelper.getInstance().getUserInfo().getId()).child("jobsPosted");
                                                                                    for (String s : FireBaseHelper.getInstance().getUserInfo().getJobsPosted()) {
                                                                                        if (s.equalsIgnoreCase(curData.getJobId())) {
                                                                                            // The id is dropped from the in-memory list first,
                                                                                            // and then the whole remaining list is written over
                                                                                            // the stored one. For example, posted ids [a, b, c]
                                                                                            // with b deleted write [a, c].
                                                                                            FireBaseHelper.getInstance().getUserInfo().getJobsPosted().remove(s);
                                                                                            jobPostReference.setValue(FireBaseHelper.getInstance().getUserInfo().getJobsPosted()).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                                @Override
                                                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                                                    // The job node is already gone by now, so a failed
                                                                                                    // list write only leaves its id in the stored list.
                                                                                                    // The screen finishes in both cases.
                                                                                                    Toast.makeText(JobViewActivity.this, task.isSuccessful() ? "Job posting deleted." : "Failed to delete, try again later.", Toast.LENGTH_LONG).show();
                                                                                                    finish();
                                                                                                }
                                                                                            });
                                                                                            // The list was just changed, so the loop stops here.
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            });
                                                                        }
                                                                    }
                        );
                    }
                }
            }
        }
        initUI();
    }

    /**
     * Each field is prefixed with its label. Java string concatenation renders a null field as the
     * text null.
     */
    private void initUI(){
        if (curData != null) {

            mBinding.txtvJobTitle.setText("Job Title : "+curData.getJobTitle());
            mBinding.txtvJobCompany.setText("Company : "+curData.getCompanyName());
            mBinding.txtvJobSalary.setText("Salary : "+curData.getSalary());
            mBinding.txtvCompanyAddress.setText("Company Address : "+curData.getCompanyAddress());
            mBinding.txtvContactNumber.setText("Contact Number : "+curData.getContactNumber());
            mBinding.txtvContactPerson.setText("Contact Person : "+curData.getContactPerson());
            mBinding.txtvJobDescription.setText("Job Description : "+curData.getJobDescription());
            mBinding.txtvPostedBy.setText("Posted By : "+curData.getPostedBy());

        }
    }

    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
}
