/*
 * Displays the village name, members and facilities from the village info cached by
 * FireBaseHelper. Admin users can also add members and facilities and write the result back to the
 * database. onCreate reads the cached info once into the info field, then initMembersUI and
 * initFacilitiesUI each set up a vertical RecyclerView and wire an inline form. When the info is
 * missing, initMembersUI hides the content and shows an error. Added members and facilities go
 * into their adapters until the update button copies the member list into info, writes the whole
 * object under the villageInfo node and closes the screen. The facility adapter reports row taps
 * and deletes back through the two callback methods at the end, which reuse the add-facility form.
 */
package com.talvatro.dchalli;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.talvatro.dchalli.adapters.MemberViewAdapter;
import com.talvatro.dchalli.adapters.VillageFacilitiesAdapter;
import com.talvatro.dchalli.databinding.ActivityVillageInfoBinding;
import com.talvatro.dchalli.model.ProfileInfo;
import com.talvatro.dchalli.model.VillageFacilitiesInfo;
import com.talvatro.dchalli.model.VillageInfo;

/**
 * Implements the adapter's callback so that taps on facility rows reach onFacilityClicked and
 * onFacilityDeleteClicked; the adapter receives this activity in initFacilitiesUI.
 */
public class VillageInfoActivity extends AppCompatActivity implements VillageFacilitiesAdapter.facilitiesCallBack {

    /**
     * Generated binding for activity_village_info, including the two included forms reached
     * through addVillageFacilitiesLyt and addPersonLayout.
     */
    ActivityVillageInfoBinding mBinding;
    /**
     * Created only in initFacilitiesUI when info is non-null, so it stays null if the village info
     * was not loaded.
     */
    VillageFacilitiesAdapter mFacAdapter;
    /**
     * Like mFacAdapter, this exists only when info is non-null; it is built over the member list
     * taken from info.
     */
    MemberViewAdapter memberViewAdapter;
    /**
     * Reference taken once from the helper in onCreate; the update button writes its member list
     * into it and uploads it.
     */
    VillageInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns the binding that every
        // later view access goes through.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_village_info);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // May be null if the helper has not loaded the data, which is why both init methods check
        // it before touching views.
        info = FireBaseHelper.getInstance().getVillageInfo();
        // Must run after info is assigned and before the admin check below, because the admin
        // branch and the text set at the end depend on the state it leaves.
        initMembersUI();
        initFacilitiesUI();
        if (FireBaseHelper.getInstance().getUserInfo() != null && FireBaseHelper.getInstance().getUserInfo().isAdmin()) {
            mBinding.updateVillageInfo.setVisibility(View.VISIBLE);
            mBinding.fabAddFacilities.setVisibility(View.VISIBLE);
            mBinding.fabAddMembers.setVisibility(View.VISIBLE);
            mBinding.updateVillageInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the adapter's current rows, including members added through the
                    // inline form, into info just before upload.
                    info.setMembersInfo(memberViewAdapter.getMembers());
                    // setValue replaces everything stored at villageInfo with the serialised info
                    // object, so every field of info is sent, not just the changed ones.
                    FirebaseDatabase.getInstance().getReference()
                            .child("villageInfo")
                            .setValue(info)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        Toast.makeText(VillageInfoActivity.this, "Updated Successfully", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(VillageInfoActivity.this, "Failed to Update", Toast.LENGTH_LONG).show();
                                    }
                                    // Closes the screen after the write finishes, whether or not
                                    // it succeeded, once the toast is queued.
                                    finish();
                                }
                            });
                }
            });
        } else {
            // Runs after initFacilitiesUI, which made the add-facilities button visible whenever
            // info loaded, so this hides it again for non-admins. The add-members button is hidden
            // inside initMembersUI instead.
            mBinding.updateVillageInfo.setVisibility(View.INVISIBLE);
            mBinding.fabAddFacilities.setVisibility(View.INVISIBLE);
        }
        // Runs after initMembersUI, so this text replaces the pincode that method wrote into the
        // same view.
        mBinding.pincodeText.setText("Total Members : " + FireBaseHelper.getInstance().getTotalUsers());
    }

    /**
     * Prepares the facilities list and the add/edit facility form; does nothing when info is null.
     */
    public void initFacilitiesUI() {
        if (info != null) {
            mBinding.fabAddFacilities.setVisibility(View.VISIBLE);
            // The adapter gets this activity as its callback, so row taps and deletes come back to
            // the methods at the end of the class.
            mFacAdapter = new VillageFacilitiesAdapter(this);
            mBinding.fabAddFacilities.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.addVillageFacilitiesLyt.facContainer.setVisibility(View.VISIBLE);
                }
            });

            // Closing clears the fields and restores the default hints and button label, because
            // spinner presets and onFacilityClicked overwrite them.
            mBinding.addVillageFacilitiesLyt.imgvCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.addVillageFacilitiesLyt.facContainer.setVisibility(View.GONE);
                    mBinding.addVillageFacilitiesLyt.facName.setText("");
                    mBinding.addVillageFacilitiesLyt.facInChargePerson.setText("");
                    mBinding.addVillageFacilitiesLyt.facContactNumber.setText("");
                    mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("");
                    mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Facility Incharge Name");
                    mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                    mBinding.addVillageFacilitiesLyt.facExtraInfo.setHint("Extra Info");
                    mBinding.addVillageFacilitiesLyt.createFac.setText("Add Facility");
                }
            });
            mBinding.addVillageFacilitiesLyt.createFac.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty treats null or zero-length text as empty, so a name of
                    // only spaces still passes.
                    if (TextUtils.isEmpty(mBinding.addVillageFacilitiesLyt.facName.getText())) {
                        Toast.makeText(VillageInfoActivity.this, "Facility Name is required", Toast.LENGTH_LONG).show();
                    } else {
                        VillageFacilitiesInfo facility = new VillageFacilitiesInfo();
                        // The spinner index is stored as the type, and onFacilityClicked feeds it
                        // back to setSelection, so spinner entries must stay in the order the
                        // cases below expect.
                        facility.setType(mBinding.addVillageFacilitiesLyt.facilityTypeSpinner.getSelectedItemPosition());
                        facility.setInfoName(mBinding.addVillageFacilitiesLyt.facName.getText().toString());
                        facility.setContactPerson(mBinding.addVillageFacilitiesLyt.facInChargePerson.getText().toString());
                        facility.setContact(mBinding.addVillageFacilitiesLyt.facContactNumber.getText().toString());
                        facility.setCustomInfo(mBinding.addVillageFacilitiesLyt.facExtraInfo.getText().toString());
                        // The new entry only goes into the adapter here; nothing in this handler
                        // writes to the server.
                        mFacAdapter.add(facility);
                        // Hides the form without clearing its fields, unlike the close button, so
                        // reopening it shows the previous values.
                        mBinding.addVillageFacilitiesLyt.facContainer.setVisibility(View.GONE);
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mBinding.rcvVillageFacilities.setLayoutManager(layoutManager);
            // Promises the RecyclerView that its own size does not change with adapter content,
            // letting it skip re-layout of itself on item changes.
            mBinding.rcvVillageFacilities.setHasFixedSize(true);
            mBinding.rcvVillageFacilities.setAdapter(mFacAdapter);

            // Each selection prefills the form for that facility type. For example, picking
            // position 3 sets a post-office name, a pincode line in extra info and the button
            // label "Add Post Office".
            mBinding.addVillageFacilitiesLyt.facilityTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    switch (position) {

                        // Unlike most cases, this one fills the extra-info field with text rather
                        // than clearing it.
                        case 0:
                            mBinding.addVillageFacilitiesLyt.facName.setText("SBI, DoddaChinnaHalli (ಬ್ಯಾಂಕ್)");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Branch Manager");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("IFSC Code: SBIN0009918");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add Bank");
                            break;
                        case 1:
                            mBinding.addVillageFacilitiesLyt.facName.setText("Primary Hospital, DoddaChinnaHalli (ಆಸ್ಪತ್ರೆ)");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Head Doctor");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setHint("extra info");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add Hospital");
                            break;
                        case 2:
                            mBinding.addVillageFacilitiesLyt.facName.setText("BEML Nagar Police Station (ಆರಕ್ಷಕ ಠಾಣೆ)");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Sub Inspector");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setHint("extra info");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add Police Station");
                            break;
                        case 3:
                            mBinding.addVillageFacilitiesLyt.facName.setText("Post Office, DoddaChinnaHalli (\u0c85\u0c82\u0c9a\u0cc6 \u0c95\u0c9b\u0cc6\u0cd5\u0cb0\u0cbf)");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Post Man");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("Pincode : 563120");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setHint("extra info");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add Post Office");
                            break;
                        // Cases 4 and 5 also set a hint on the name field, which appears only once
                        // the prefilled name is deleted.
                        case 4:
                            mBinding.addVillageFacilitiesLyt.facName.setText("Primary / Middle School (ಪ್ರೌಢಶಾಲೆ)");
                            mBinding.addVillageFacilitiesLyt.facName.setHint("School DoddaChinnaHalli");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Principal Name");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setHint("Primary / Middle");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add School");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("");
                            break;
                        case 5:
                            mBinding.addVillageFacilitiesLyt.facName.setText("High School (ಹಿರಿಯ ಪ್ರೌಢಶಾಲೆ)");
                            mBinding.addVillageFacilitiesLyt.facName.setHint("School DoddaChinnaHalli");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Principal Name");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setHint("High School");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add School");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("");
                            break;
                        // Cases 6 and 7 leave the extra-info hint as the previous selection set
                        // it.
                        case 6:
                            mBinding.addVillageFacilitiesLyt.facName.setText("Veterinary (ಪಶುವೈದ್ಯ)");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Doctor / Incharge");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add Vet Hospital");
                            break;
                        case 7:
                            mBinding.addVillageFacilitiesLyt.facName.setText("Milk Dairy (ಡೈರಿ)");
                            mBinding.addVillageFacilitiesLyt.facInChargePerson.setHint("Contact Person");
                            mBinding.addVillageFacilitiesLyt.facContactNumber.setHint("Contact Number");
                            mBinding.addVillageFacilitiesLyt.facExtraInfo.setText("");
                            mBinding.addVillageFacilitiesLyt.createFac.setText("Add Dairy");
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Shows the village name and pincode, wires the add-member form for admins and builds the
     * member list, or hides the content when info is null.
     */
    public void initMembersUI() {
        if(info != null){
            mBinding.txtvName.setText(info.getName());
            mBinding.pincodeText.setText(info.getPincode());
            if (FireBaseHelper.getInstance().getUserInfo() != null && FireBaseHelper.getInstance().getUserInfo().isAdmin()) {
                mBinding.fabAddMembers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears both fields each time the form opens, since a previous add leaves
                        // its text in place.
                        mBinding.addPersonLayout.memberNameText.setText("");
                        mBinding.addPersonLayout.memberPhone.setText("");
                        // Disabled while the form is open; only a successful add or the close
                        // button re-enables it.
                        mBinding.fabAddMembers.setEnabled(false);
                        mBinding.addPersonLayout.addPersonContainer.setVisibility(View.VISIBLE);
                    }
                });

                mBinding.addPersonLayout.createEventButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both name and phone are required; either one empty shows the toast and
                        // leaves the form open.
                        if (!TextUtils.isEmpty(mBinding.addPersonLayout.memberNameText.getText()) && !TextUtils.isEmpty(mBinding.addPersonLayout.memberPhone.getText())) {
                            ProfileInfo member = new ProfileInfo();
                            member.setName(mBinding.addPersonLayout.memberNameText.getText().toString());
                            member.setMobileNumber(mBinding.addPersonLayout.memberPhone.getText().toString());
                            // Adds to the adapter only; the member reaches the server when the
                            // update button copies getMembers into info.
                            memberViewAdapter.addMember(member);
                            mBinding.fabAddMembers.setEnabled(true);
                            mBinding.addPersonLayout.addPersonContainer.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(VillageInfoActivity.this, "Please enter all information", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                mBinding.addPersonLayout.imgvCloseLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.fabAddMembers.setEnabled(true);
                        mBinding.addPersonLayout.addPersonContainer.setVisibility(View.GONE);
                    }
                });
            } else {
                // Only reached for non-admins with loaded info; admins keep the button visibility
                // that onCreate sets.
                mBinding.fabAddMembers.setVisibility(View.INVISIBLE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mBinding.rcvVillageMembers.setLayoutManager(layoutManager);
            mBinding.rcvVillageMembers.setHasFixedSize(true);
            // The adapter is created last, after the listeners above that call it, which is fine
            // because those listeners run only on later clicks.
            memberViewAdapter = new MemberViewAdapter(info.getMembersInfo());
            mBinding.rcvVillageMembers.setAdapter(memberViewAdapter);
        }else{
            // Hides the whole content container so that no empty list or forms are shown.
            mBinding.containerLyt.setVisibility(View.GONE);
            Toast.makeText(this, "Failed to get information from server. check your internet connection and try again !..", Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Goes to the parent activity declared in the manifest instead of simply finishing
                // this one.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The clicked row's index is the index into the stored facility list, and its type is the
     * spinner position, so saving the form updates that facility. The form is then filled from the
     * stored entry rather than the adapter.
     */
    @Override
    public void onFacilityClicked(int position) {
        // Selecting the spinner fires onItemSelected in a posted call, which writes preset text
        // into the same fields, so the stored entry is filled in by a call posted after it.
        mBinding.addVillageFacilitiesLyt.facilityTypeSpinner.setSelection(FireBaseHelper.getInstance().mVillageInfo.getVillageFacilities().get(position).getType(), true);
        // Posting to the spinner's queue makes these writes happen after the posted selection
        // callback, so the stored values replace the preset ones.
        mBinding.addVillageFacilitiesLyt.facilityTypeSpinner.post(new Runnable() {
            @Override
            public void run() {
                // Each line reads the entry at the same position from the helper's shared village
                // info again, so that list must not shrink between the tap and this run.
                mBinding.addVillageFacilitiesLyt.facName.setText(FireBaseHelper.getInstance().mVillageInfo.getVillageFacilities().get(position).getInfoName());
                mBinding.addVillageFacilitiesLyt.facInChargePerson.setText(FireBaseHelper.getInstance().mVillageInfo.getVillageFacilities().get(position).getContactPerson());
                mBinding.addVillageFacilitiesLyt.facContactNumber.setText(FireBaseHelper.getInstance().mVillageInfo.getVillageFacilities().get(position).getContact());
                mBinding.addVillageFacilitiesLyt.facExtraInfo.setText(FireBaseHelper.getInstance().mVillageInfo.getVillageFacilities().get(position).getCustomInfo());
                // Only the label changes here; the click handler on this button still builds a new
                // facility and passes it to the adapter's add.
                mBinding.addVillageFacilitiesLyt.createFac.setText("Update");
            }
        });
        // The form becomes visible at once, before the posted call fills it, so it briefly shows
        // the preset text.
        mBinding.addVillageFacilitiesLyt.facContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFacilityDeleteClicked(int position) {
        // Removal by row index is handled entirely by the adapter; this activity neither updates
        // info nor writes to the server here.
        mFacAdapter.delete(position);
    }
}
