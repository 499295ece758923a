/*
 * Lists blood donors from the "blood_donors" node. On opening, a live child listener adds each
 * donor and removes deleted ones. Search maps the spinner choice to a stored blood group, detaches
 * the live listener and does one read, keeping only donors of that group. After a search the list
 * no longer follows changes, and onDestroy detaches the listener.
 */
package com.talvatro.dchalli;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.talvatro.dchalli.adapters.ProfilesViewAdapter;
import com.talvatro.dchalli.databinding.ActivityBloodDonorsSearchBinding;
import com.talvatro.dchalli.model.DonorInfo;

public class BloodDonorsSearchActivity extends AppCompatActivity implements ProfilesViewAdapter.onProfileClickListener, View.OnClickListener {
    ActivityBloodDonorsSearchBinding mBinding;
    ProfilesViewAdapter mAdapter;
    DatabaseReference mDbrDonors;
    /**
     * Shared between the opening load, which attaches it, and a search or onDestroy, which detach
     * it.
     */
    ChildEventListener mDonorsListener = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
            DonorInfo mUser = snapshot.getValue(DonorInfo.class);
            mAdapter.addUser(mUser);
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
            DonorInfo mUser = snapshot.getValue(DonorInfo.class);
            // The adapter does the matching of the removed donor against its list.
            mAdapter.removeUser(mUser);
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(DatabaseError error) {
            Toast.makeText(BloodDonorsSearchActivity.this, "Failed to load donors, try again later.", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_blood_donors_search);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Blood Donors");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.blood_group, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.bloodDonorSpinner.setAdapter(spinnerAdapter);
        init();
    }

    private void init(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rcvDonors.setLayoutManager(linearLayoutManager);
        mBinding.rcvDonors.setHasFixedSize(true);
        mAdapter = new ProfilesViewAdapter(this::onProfileClicked);
        mBinding.rcvDonors.setAdapter(mAdapter);
        mBinding.btnSearch.setOnClickListener(this);
        // The no-argument search shows every donor and keeps following additions and removals.
        searchDonors();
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


    @Override
    public void onProfileClicked(int index) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.btn_search:
                // The spinner position is mapped to the stored blood group text, so the order of
                // R.array.blood_group must match what Util.getBloodGroupToServer expects.
                String selBloodGroup = Util.getBloodGroupToServer(BloodDonorsSearchActivity.this,
                        mBinding.bloodDonorSpinner.getSelectedItemPosition());
                searchDonors(selBloodGroup);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDbrDonors stays null until a search runs. Removing the listener stops donor events from
        // reaching the adapter after the screen is gone.
        if(mDbrDonors != null){
            mDbrDonors.removeEventListener(mDonorsListener);
            // Clearing inside the null check means the adapter is only emptied when a search has
            // run.
            mAdapter.clearAll();
        }
    }

    private void searchDonors(String bloodGroup){
        // Empties the list at once, before the read returns.
        mAdapter.clearAll();
        mDbrDonors = FirebaseDatabase.getInstance().getReference("blood_donors");
        // The listener of the full list would add donors of every group, so it is stopped.
        mDbrDonors.removeEventListener(mDonorsListener);
        mDbrDonors.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared again here so donors the live listener added before it was removed do
                // not stay in the results.
                mAdapter.clearAll();
                for (DataSnapshot donor : snapshot.getChildren()) {
                    DonorInfo mUser = donor.getValue(DonorInfo.class);
                    // Calling equalsIgnoreCase on the selected group means a donor with no blood
                    // group simply fails the match; case differences such as "a+" and "A+" still
                    // match.
                    if (bloodGroup.equalsIgnoreCase(mUser.getBloodGroup())) {
                        mAdapter.addUser(mUser);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(BloodDonorsSearchActivity.this, "Failed to load donors, try again later.", Toast.LENGTH_LONG).show();
            }
        });
    }
    private void searchDonors(){
        mAdapter.clearAll();
        // Keeps the reference so a later search or onDestroy can detach the listener.
        mDbrDonors = FirebaseDatabase.getInstance().getReference("blood_donors");
        mDbrDonors.addChildEventListener(mDonorsListener);
    }
}
