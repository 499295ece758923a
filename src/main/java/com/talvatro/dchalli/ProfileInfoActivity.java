/*
 * Collects a profile after sign-in, saves it under users/<uid> in Firebase Realtime Database, then
 * opens MainActivity. For a non-anonymous account, the name, phone and photo are taken from the
 * Firebase user on each resume; an anonymous user types a name. When the donor switch is on, a
 * DonorInfo record is first written under a new key in blood_donors, and that key is stored on the
 * user. The save always marks the user as non-admin. Once the save is confirmed, the user is set
 * in FireBaseHelper and its guest flag is cleared.
 */
package com.talvatro.dchalli;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.talvatro.dchalli.databinding.ActivityProfileInfoBinding;
import com.talvatro.dchalli.model.DonorInfo;
import com.talvatro.dchalli.model.User;

public class ProfileInfoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One User object is filled across resume, click and save, and is handed to FireBaseHelper
     * both at creation and after a confirmed save.
     */
    User mCurrentUser = new User();
    ActivityProfileInfoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_info);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // FireBaseHelper receives this User while it is still unfilled.
        FireBaseHelper.getInstance().setUserInfo(mCurrentUser);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.blood_group, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.bloodDonorSpinner.setAdapter(adapter);
        // The spinner starts disabled, and the switch listener below keeps it enabled exactly
        // while donor is checked.
        mBinding.bloodDonorSpinner.setEnabled(false);
        mBinding.bloodDonorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.bloodDonorSpinner.setEnabled(isChecked);
            }
        });
        mBinding.continueButton.setOnClickListener(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // This runs on every resume. For a signed-in account, the edit text and the User fields
        // are reset to the account values each time the screen returns, and the logo is shown
        // while the photo loads.
        if (!FireBaseHelper.getInstance().getUser().isAnonymous()) {
            try {
                mCurrentUser.setName(FireBaseHelper.getInstance().getUser().getDisplayName());
                mCurrentUser.setMobileNumber(FireBaseHelper.getInstance().getUser().getPhoneNumber());
                // An account without a photo has no photo URL.
                mCurrentUser.setProfilePicUrl(FireBaseHelper.getInstance().getUser().getPhotoUrl() == null ? null : FireBaseHelper.getInstance().getUser().getPhotoUrl().toString());

                mBinding.profileNameEditText.setText(FireBaseHelper.getInstance().getUser().getDisplayName());
                mBinding.profileEmailId.setText(FireBaseHelper.getInstance().getUser().getEmail());
                mBinding.profilePhoneNumber.setText(FireBaseHelper.getInstance().getUser().getPhoneNumber());
                Glide.with(this).load(mCurrentUser.getProfilePicUrl()).placeholder(R.drawable.logo).into(mBinding.profileImage);
            } catch (Exception e) {
            }
        } else {
            mBinding.profileImage.setImageResource(R.drawable.person_block);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_button:
                // The name is the only required field; an empty name stops here, before any
                // progress or write.
                if (TextUtils.isEmpty(mBinding.profileNameEditText.getText())) {
                    Toast.makeText(this, "Profile Name is Required.", Toast.LENGTH_LONG).show();
                    return;
                }
                String mobileNumber;
                if (TextUtils.isEmpty(mBinding.profilePhoneNumber.toString())) {
                    mobileNumber = "";
                } else {
                    mobileNumber = mBinding.profilePhoneNumber.getText().toString();
                }
                mBinding.lytProgress.setVisibility(View.VISIBLE);
                // Only an anonymous user's typed name is used. For accounts, the name set in
                // onPostResume is kept.
                if (FireBaseHelper.getInstance().getUser().isAnonymous()) {
                    mCurrentUser.setName(mBinding.profileNameEditText.getText().toString());
                }
                mCurrentUser.setMobileNumber(mobileNumber);
                if (mBinding.bloodDonorSwitch.isChecked()) {
                    // The button is disabled only on the donor path, and updateProfileInfo
                    // re-enables it if the save fails.
                    mBinding.continueButton.setEnabled(false);
                /*Generate Donor ID and update in both User Class and also in Donor Details*/
                    mCurrentUser.setDonor(true);
                    // The spinner position is converted by Util into the blood group value that
                    // gets stored.
                    mCurrentUser.setBloodGroup(Util.getBloodGroupToServer(ProfileInfoActivity.this, mBinding.bloodDonorSpinner.getSelectedItemPosition()));

                    DatabaseReference mDonorTable = FirebaseDatabase.getInstance().getReference("blood_donors");
                    // push() creates a new unique key on the client, so every Continue with donor
                    // on adds another donor record.
                    String donorId = mDonorTable.push().getKey();
                    mCurrentUser.setBloodDonorID(donorId);
                    DonorInfo donorInfo = new DonorInfo();
                    //Below donor profileUrl will be null if user is anonymous.
                    donorInfo.setName(mCurrentUser.getName());
                    donorInfo.setMobileNumber(mCurrentUser.getMobileNumber());
                    donorInfo.setBloodGroup(mCurrentUser.getBloodGroup());
                    if (!FireBaseHelper.getInstance().getUser().isAnonymous()) {
                        donorInfo.setProfileUrl(mCurrentUser.getProfilePicUrl());
                    }
                    // This write is not awaited, and its result is not checked.
                    mDonorTable.child(donorId).setValue(donorInfo);
                    //Single event only, so the profile is updated once
                    mDonorTable.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            updateProfileInfo();
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            updateProfileInfo();
                        }
                    });
                } else {
                    mCurrentUser.setDonor(false);
                    updateProfileInfo();
                }
                break;
        }
    }

    private void updateProfileInfo() {
        DatabaseReference mUserTable = FirebaseDatabase.getInstance().getReference("users");
        // Every save stores admin as false, whatever the stored value was.
        mCurrentUser.setAdmin(false);
        // The uid is the key, and setValue replaces the whole users/<uid> entry with this User.
        mCurrentUser.setId(FireBaseHelper.getInstance().getUser().getUid());
        mUserTable.child(mCurrentUser.getId()).setValue(mCurrentUser).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // On failure the form is given back with a message, so the user can try again.
                if (task.isSuccessful()) {
                    FireBaseHelper.getInstance().setUserInfo(mCurrentUser);
                    // With a saved profile, an anonymous user is registered, no longer a guest.
                    FireBaseHelper.getInstance().setGuest(false);
                    showMainActivity();
                } else {
                    mBinding.lytProgress.setVisibility(View.GONE);
                    mBinding.continueButton.setEnabled(true);
                    Toast.makeText(ProfileInfoActivity.this, "Failed to save profile, try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void showMainActivity() {
        Intent intent = new Intent(ProfileInfoActivity.this, MainActivity.class);
        startActivity(intent);
        mBinding.progressText.setText("Profile Created Successfully");
        // Finishing removes this screen, so Back from MainActivity does not return to the form.
        ProfileInfoActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the progress overlay when the screen is destroyed.
        mBinding.lytProgress.setVisibility(View.GONE);
    }
}
