/*
 * Posts a job to the "jobs" node of the realtime database. Required fields are checked first, and
 * anonymous users must also type who is posting, a field hidden for signed-in users in initUI. The
 * job is written under a new push key, that key is added to a signed-in user's jobsPosted list,
 * and after one read of the new node a message carrying the job title is sent and the screen
 * closes.
 */
package com.talvatro.dchalli;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.talvatro.dchalli.databinding.ActivityAddJobBinding;
import com.talvatro.dchalli.model.JobModel;

public class AddJobActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityAddJobBinding mBinding;
    JobModel job;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_job);
        initUI();
    }
    void initUI(){
        mBinding.btnCreateJob.setOnClickListener(this);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Job Posting");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Signed-in posters are named from their stored profile, so the free-text poster field is
        // only needed for anonymous users.
        if(!FireBaseHelper.getInstance().getUser().isAnonymous()){
            mBinding.editPostedByUnkown.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            // Only the create button is registered with this listener.
            case R.id.btn_create_job:
                postJob();
                break;
        }
    }
    private void postJob(){
        // Title, company, contact number and address are required; description, contact person and
        // salary may be empty.
        if(TextUtils.isEmpty(mBinding.editTextJobTitle.getText())
                || TextUtils.isEmpty(mBinding.editTextJobCompanyName.getText())
                || TextUtils.isEmpty(mBinding.editTextContactNumber.getText())
                || TextUtils.isEmpty(mBinding.editTextJobAddress.getText())){
            Toast.makeText(this, "Please add required(*) field(s)", Toast.LENGTH_LONG).show();
            return;
        }
        if(FireBaseHelper.getInstance().getUser().isAnonymous()){
            if(TextUtils.isEmpty(mBinding.editPostedByUnkown.getText())){
                Toast.makeText(this, "Add Your Name and Contact Number", Toast.LENGTH_LONG).show();
                mBinding.editPostedByUnkown.requestFocus();
                return;
            }
        }
        DatabaseReference mDbrJobs = FirebaseDatabase.getInstance().getReference("jobs");
        // push() creates a unique key on the device; it names the job node, is stored inside the
        // JobModel and later becomes the message id.
        String key = mDbrJobs.push().getKey();
        // The posted-by text is the typed field for anonymous users, otherwise the profile name, a
        // space and the mobile number.
        job = new JobModel(
                mBinding.editTextJobTitle.getText().toString(),
                mBinding.editTextJobDesc.getText().toString(),
                mBinding.editTextJobCompanyName.getText().toString(),
                mBinding.editTextJobAddress.getText().toString(),
                mBinding.editTextContactPerson.getText().toString(),
                mBinding.editTextContactNumber.getText().toString(),
                mBinding.editTextJobSalary.getText().toString(),
                FireBaseHelper.getInstance().getUser().isAnonymous() ? mBinding.editPostedByUnkown.getText().toString() : FireBaseHelper.getInstance().getUserInfo().getName() +" "+FireBaseHelper.getInstance().getUserInfo().getMobileNumber(),
                key
        );
        // The write is not awaited; the single read below waits on the new node instead.
        mDbrJobs.child(key).setValue(job);
        // A signed-in poster's jobs are kept on the profile, which lets JobViewActivity offer delete.
        if(!FireBaseHelper.getInstance().getUser().isAnonymous()){
            // The key is appended locally and the whole list is then written to
            // users/<id>/jobsPosted, replacing the stored list.
            FireBaseHelper.getInstance().getUserInfo().getJobsPosted().add(key);
            FirebaseDatabase.getInstance().getReference("users").child(FireBaseHelper.getInstance().getUserInfo().getId())
                    .child("jobsPosted").setValue(FireBaseHelper.getInstance().getUserInfo().getJobsPosted());
        }
        // Sending and finishing wait for this read; if it is cancelled the user sees a toast and
        // the screen stays open for another try.
        mDbrJobs.child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The third entry of Constants.general_topics is the message destination. The job's
                // unique key is the message id.
                String to = Constants.general_topics[2];
                FirebaseMessaging.getInstance().send(new RemoteMessage.Builder(to)
                        .setMessageId(key)
                        .addData("New Job Posted", job.getJobTitle())
                        .build());
                finish();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(AddJobActivity.this, "Failed to post job, try again later.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
