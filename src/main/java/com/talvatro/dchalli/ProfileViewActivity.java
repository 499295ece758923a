/*
 * Shows the signed-in user's profile from FireBaseHelper, lets them edit name, phone and
 * blood-donor status, and writes the edits to the Realtime Database nodes users/<id> and
 * blood_donors/<donorId>. onCreate fills the bound views from the cached User. For a signed-in
 * non-admin it also reads admin_request/<id> to decide whether the admin button stays enabled. The
 * continue button disables itself and calls updateInfo, which picks a write path from the switch
 * state and the user's donor fields and enables the button again in a completion callback. The
 * sign-out and admin buttons share onClick, which signs out, drops admin rights or files an admin
 * request.
 */
package com.talvatro.dchalli;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.talvatro.dchalli.model.ProfileInfo;
import com.talvatro.dchalli.model.User;

public class ProfileViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Binding for activity_profile_info; every callback in this class reads and writes the views
     * through it.
     */
    ActivityProfileInfoBinding mBinding;
    /**
     * Profile cached by FireBaseHelper; null puts the screen in guest mode. updateInfo changes
     * this object in place and then writes it whole to users/<id>.
     */
    User mCurrentUser=null;
    /**
     * Set to true by the donor switch and spinner listeners.
     */
    boolean isUpdated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every branch below reaches the views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_info);
        mCurrentUser = FireBaseHelper.getInstance().getUserInfo();
        if(mCurrentUser!=null) {
            // Anonymous accounts get neither button: the admin button is hidden, and no click
            // listener is attached to either button.
            if (FireBaseHelper.getInstance().getUser().isAnonymous()) {
                mBinding.requestAdminAccess.setVisibility(View.GONE);
            } else {
                // Both buttons go to this activity's onClick, which tells them apart by view id.
                mBinding.signOut.setOnClickListener(this::onClick);
                mBinding.requestAdminAccess.setOnClickListener(this::onClick);
                // For an admin the same button acts as a give-up-admin control in onClick.
                if(mCurrentUser.isAdmin()){
                    mBinding.requestAdminAccess.setText("You are Admin");
                    mBinding.requestAdminAccess.setVisibility(View.VISIBLE);
                }else{
                    mBinding.requestAdminAccess.setVisibility(View.VISIBLE);
                    // One-time read of admin_request/<id>. A stored request disables the button so
                    // a second request can't be filed. An absent node, a parse error or a
                    // cancelled read leaves the button enabled with the default label.
                    FirebaseDatabase.getInstance().getReference("admin_request").child(mCurrentUser.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            try {
                                // getValue returns null when the node doesn't exist, which is the
                                // no-pending-request case.
                                ProfileInfo info = dataSnapshot.getValue(ProfileInfo.class);
                                if (info != null) {
                                    mBinding.requestAdminAccess.setText("Request Admin Access");
                                    mBinding.requestAdminAccess.setEnabled(false);
                                }else {
                                    mBinding.requestAdminAccess.setText("Request Admin Access");
                                }
                            }catch (Exception e){
                                Log.e(ProfileViewActivity.class.getName(), e.getMessage());
                                mBinding.requestAdminAccess.setText("Request Admin Access");
                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            mBinding.requestAdminAccess.setText("Request Admin Access");
                        }
                    });
                }

            }
            mBinding.profileNameEditText.setText(mCurrentUser.getName());
            // The e-mail comes from the auth user, not from the cached profile.
            mBinding.profileEmailId.setText(FireBaseHelper.getInstance().getUser().getEmail());
            mBinding.profilePhoneNumber.setText(mCurrentUser.getMobileNumber());
            // Glide shows person_block until the profile picture has loaded.
            Glide.with(this).load(mCurrentUser.getProfilePicUrl()).placeholder(R.drawable.person_block).into(mBinding.profileImage);
            mBinding.continueButton.setText("Update");
            // The spinner shows the labels in R.array.blood_group. updateInfo maps the selected
            // position back through Util.getBloodGroupToServer, so this array must line up index
            // for index with R.array.blood_group_server.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.blood_group, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mBinding.bloodDonorSpinner.setAdapter(adapter);
            if (mCurrentUser.isDonor()) {
                mBinding.bloodDonorSwitch.setChecked(true);
                mBinding.bloodDonorSpinner.setEnabled(true);
                // The stored server code is mapped to its UI label and then to that label's
                // adapter position. For example, a code at index 2 of blood_group_server yields
                // the label at index 2 of blood_group, and that position is selected.
                int position = adapter.getPosition(Util.getBloodGroupToUI(this, mCurrentUser.getBloodGroup()));
                mBinding.bloodDonorSpinner.setSelection(position);
                // Reads only the showNumber child of this user's donor record to restore the
                // visibility switch; a cancelled read leaves the switch as it is.
                FirebaseDatabase.getInstance().getReference("blood_donors").child(mCurrentUser.getBloodDonorID()).child("showNumber").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        boolean showNumber = (Boolean) dataSnapshot.getValue();
                        mBinding.makeNumberSwitch.setChecked(showNumber);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            } else {
                mBinding.bloodDonorSwitch.setChecked(false);
                mBinding.bloodDonorSpinner.setEnabled(false);
            }
            // The listener is attached after the initial setChecked calls, so filling the form
            // doesn't count as an edit. Each toggle enables or disables the group spinner along
            // with the switch.
            mBinding.bloodDonorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    isUpdated = true;
                    mBinding.bloodDonorSpinner.setEnabled(b);
                }
            });
        }else{
            // Guest mode: with no profile, the fields are read-only and the continue button
            // becomes the route to account creation.
            mBinding.profileNameEditText.setText("Your are Guest");
            mBinding.profileNameEditText.setEnabled(false);
            mBinding.profileEmailId.setEnabled(false);
            mBinding.profilePhoneNumber.setEnabled(false);
            mBinding.bloodDonorSwitch.setEnabled(false);
            mBinding.continueButton.setText("Create Account");
            mBinding.requestAdminAccess.setVisibility(View.GONE);
        }

        mBinding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once to block double submission; the completion callbacks in
                // updateInfo enable it again.
                mBinding.continueButton.setEnabled(false);
                // Non-anonymous users always go to updateInfo. An anonymous user is sent to the
                // profile form only when no profile exists; otherwise they update too.
                if(!FireBaseHelper.getInstance().getUser().isAnonymous()){
                    updateInfo();
                }else if(mCurrentUser == null){
                    // A guest has no profile yet, so Create Account leads to the profile form.
                    startActivity(new Intent(ProfileViewActivity.this, ProfileInfoActivity.class));
                    finish();
                }else {
                    updateInfo();

                }
            }
        });

        mBinding.bloodDonorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                isUpdated = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Chooses a write path from the donor switch and the cached donor fields. Each path rewrites
     * users/<id> with the edited name and number. Donors also get their blood_donors record
     * rewritten, and users who leave have theirs removed. Relies on mCurrentUser being non-null.
     */
    void updateInfo(){
            // Switch off: the user is not a donor, or is giving up donor status.
            if (!mBinding.bloodDonorSwitch.isChecked()) {
                // No donor id means there is no donor record to remove, so only the user node is
                // rewritten.
                if(mCurrentUser.getBloodDonorID()==null || TextUtils.isEmpty(mCurrentUser.getBloodDonorID())){
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("users").child(mCurrentUser.getId());
                    mCurrentUser.setName(mBinding.profileNameEditText.getText().toString());
                    mCurrentUser.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                    // The completion fires on success or failure, and either way the button is
                    // enabled again.
                    reference.setValue(mCurrentUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            Toast.makeText(ProfileViewActivity.this, "Profile Info Updated.", Toast.LENGTH_LONG).show();
                            mBinding.continueButton.setEnabled(true);
                        }
                    });
                }else {
                    // The user node is rewritten as a non-donor only once the removal succeeded.
                    FirebaseDatabase.getInstance().getReference("blood_donors").child(mCurrentUser.getBloodDonorID()).removeValue(new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {
                            // On a failed removal nothing else is written, so users/<id> still
                            // carries the donor fields.
                            if (error != null) {
                                Toast.makeText(ProfileViewActivity.this, "Failed to update, try again later.", Toast.LENGTH_LONG).show();
                                mBinding.continueButton.setEnabled(true);
                                return;
                            }
                            DatabaseReference reference = FirebaseDatabase.getInstance().getReference("users").child(mCurrentUser.getId());
                            // Clearing the donor flag and id makes onCreate treat the user as a
                            // non-donor. It also sends the next updateInfo down the no-record
                            // path.
                            mCurrentUser.setDonor(false);
                            mCurrentUser.setName(mBinding.profileNameEditText.getText().toString());
                            mCurrentUser.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                            mCurrentUser.setBloodGroup(mCurrentUser.getBloodGroup());
                            mCurrentUser.setBloodDonorID("");
                            reference.setValue(mCurrentUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    Toast.makeText(ProfileViewActivity.this, "Profile Info Updated.", Toast.LENGTH_LONG).show();
                                    mBinding.continueButton.setEnabled(true);
                                }
                            });
                        }
                    });
                }
            } else {
                // Switch on and already a donor: a donor record exists under getBloodDonorID().
                if (mCurrentUser.isDonor()) {
                    // Compares the stored server code with the code at the spinner position,
                    // ignoring case. A match means the group is unchanged, so only name, number
                    // and the show-number choice are saved.
                    if (mCurrentUser.getBloodGroup().equalsIgnoreCase(Util.getBloodGroupToServer(this, mBinding.bloodDonorSpinner.getSelectedItemPosition()))) {
                        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("users").child(mCurrentUser.getId());
                        mCurrentUser.setName(mBinding.profileNameEditText.getText().toString());
                        mCurrentUser.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                        reference.setValue(mCurrentUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // setValue replaces the whole donor node, so every field of the
                                // record, the profile picture's URL included, is set on this
                                // DonorInfo.
                                DatabaseReference reference = FirebaseDatabase.getInstance().getReference("blood_donors").child(mCurrentUser.getBloodDonorID());
                                DonorInfo info = new DonorInfo();
                                info.setName(mBinding.profileNameEditText.getText().toString());
                                info.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                                info.setBloodGroup(mCurrentUser.getBloodGroup());
                                // The switch is read when this callback runs, so a toggle made
                                // while the user write is still in flight is what gets saved.
                                info.setShowNumber(mBinding.makeNumberSwitch.isChecked());
                                info.setProfileUrl(mCurrentUser.getProfilePicUrl());
                                reference.setValue(info).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        Toast.makeText(ProfileViewActivity.this, "Profile Info Updated.", Toast.LENGTH_LONG).show();
                                        mBinding.continueButton.setEnabled(true);
                                    }
                                });
                            }
                        });
                    } else {
                        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("users").child(mCurrentUser.getId());
                        mCurrentUser.setName(mBinding.profileNameEditText.getText().toString());
                        mCurrentUser.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                        // The new group is stored on the user first; the donor record written
                        // after the user write copies it from mCurrentUser.
                        mCurrentUser.setBloodGroup(Util.getBloodGroupToServer(this, mBinding.bloodDonorSpinner.getSelectedItemPosition()));
                        reference.setValue(mCurrentUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // The donor record gets the new group with the edited name, number
                                // and show-number choice. This runs only after the user write
                                // succeeds.
                                if (task.isSuccessful()) {
                                    DonorInfo info = new DonorInfo();
                                    info.setName(mCurrentUser.getName());
                                    info.setMobileNumber(mCurrentUser.getMobileNumber());
                                    info.setBloodGroup(mCurrentUser.getBloodGroup());
                                    info.setShowNumber(mBinding.makeNumberSwitch.isChecked());
                                    info.setProfileUrl(mCurrentUser.getProfilePicUrl());
                                    FirebaseDatabase.getInstance().getReference("blood_donors").child(mCurrentUser.getBloodDonorID())
                                            .setValue(info).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            Toast.makeText(ProfileViewActivity.this, "Profile Info Updated.", Toast.LENGTH_LONG).show();
                                            mBinding.continueButton.setEnabled(true);
                                        }
                                    });
                                } else {
                                    // When the user write fails, the donor record is left as it
                                    // was, and the button is enabled again without a toast.
                                    mBinding.continueButton.setEnabled(true);
                                }
                            }
                        });
                    }
                } else if (mBinding.bloodDonorSwitch.isChecked()) {
                    // Switch on but not yet a donor: a new donor record is created under a push
                    // key.
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("blood_donors");
                    // push() makes the key on the client, so the donor id is known before anything
                    // is written and can be stored on the User.
                    String key = reference.push().getKey();
                    mCurrentUser.setName(mBinding.profileNameEditText.getText().toString());
                    mCurrentUser.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                    mCurrentUser.setBloodDonorID(key);
                    mCurrentUser.setDonor(true);
                    mCurrentUser.setBloodGroup(Util.getBloodGroupToServer(this, mBinding.bloodDonorSpinner.getSelectedItemPosition()));
                    DonorInfo info = new DonorInfo();
                    info.setName(mBinding.profileNameEditText.getText().toString());
                    info.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                    info.setShowNumber(mBinding.makeNumberSwitch.isChecked());
                    info.setBloodGroup(Util.getBloodGroupToServer(this, mBinding.bloodDonorSpinner.getSelectedItemPosition()));
                    // Anonymous users get no profile URL on their donor record.
                    if(!FireBaseHelper.getInstance().getUser().isAnonymous()) {
                        info.setProfileUrl(mCurrentUser.getProfilePicUrl());
                    }
                    // Written without a completion listener; the user-node write waits on the read
                    // below instead.
                    reference.child(key).setValue(info);
                    // One read of the whole blood_donors node, after which this user's node is
                    // written once.
                    reference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            // mCurrentUser now carries the new donor id, flag and group, which
                            // links users/<id> to the record just created.
                            FirebaseDatabase.getInstance().getReference("users").child(mCurrentUser.getId()).setValue(mCurrentUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    Toast.makeText(ProfileViewActivity.this, "Profile Info Updated.", Toast.LENGTH_LONG).show();
                                    mBinding.continueButton.setEnabled(true);
                                }
                            });
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // A cancelled read enables the button again without writing
                            // users/<id>.
                            mBinding.continueButton.setEnabled(true);
                        }
                    });
                }else {
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("users").child(mCurrentUser.getId());
                    mCurrentUser.setName(mBinding.profileNameEditText.getText().toString());
                    mCurrentUser.setMobileNumber(mBinding.profilePhoneNumber.getText().toString());
                    reference.setValue(mCurrentUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            Toast.makeText(ProfileViewActivity.this, "Profile Info Updated.", Toast.LENGTH_LONG).show();
                            mBinding.continueButton.setEnabled(true);
                        }
                    });
                }
            }

    }

    /**
     * Files an admin request at admin_request/<id> with the user's name, number and picture URL;
     * onCreate reads this node to keep the button disabled. On completion the label changes and
     * the button is disabled.
     */
    private void requestAdmin(){
        ProfileInfo info = new ProfileInfo();
        info.setName(mCurrentUser.getName());
        info.setMobileNumber(mCurrentUser.getMobileNumber());
        info.setProfileUrl(mCurrentUser.getProfilePicUrl());
        FirebaseDatabase.getInstance().getReference("admin_request").child(mCurrentUser.getId()).setValue(info).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Toast.makeText(ProfileViewActivity.this,"Admin Access Requested", Toast.LENGTH_LONG).show();
                mBinding.requestAdminAccess.setText("Admin Access Requested");
                mBinding.requestAdminAccess.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id because the sign-out and admin buttons share this listener.
        int id = view.getId();
        if (id == R.id.sign_out) {
            // Only the sign-out call is made; this method doesn't finish the activity.
            FireBaseHelper.getInstance().signOut();
        } else if (id == R.id.request_admin_access) {
            // An admin pressing the button gives up admin rights. The cached User changes at once
            // and users/<id>/admin is set to false. Once that write completes, the button goes
            // back to requesting access.
            if(mCurrentUser.isAdmin()){
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference("users/"+mCurrentUser.getId()).child("admin");
                mCurrentUser.setAdmin(false);
                reference.setValue(false).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(ProfileViewActivity.this,"You are no longer Admin.", Toast.LENGTH_LONG).show();
                        mBinding.requestAdminAccess.setText("Request Admin Access");
                        mBinding.requestAdminAccess.setEnabled(true);
                    }
                });
            }else{
                requestAdmin();
            }
        }
    }
}
