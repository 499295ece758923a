/*
 * Keeps final references to twelve views of a layout: three EditTexts, two Switches, a Spinner,
 * three Buttons, an ImageView, a TextView and a LinearLayout. A subclass finds them and passes
 * them to the protected constructor, which stores each in its field, and callers then read or
 * change the views through the fields.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_profile_info: the views its screen uses.
 */
public abstract class ActivityProfileInfoBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position in alphabetical field order. The three EditTexts, three
     * Buttons and two Switches each share a type, so swapping two of them would compile and would
     * bind the wrong view.
     */
    protected ActivityProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner bloodDonorSpinner, Switch bloodDonorSwitch, Button continueButton,
            LinearLayout lytProgress, Switch makeNumberSwitch, EditText profileEmailId,
            ImageView profileImage, EditText profileNameEditText, EditText profilePhoneNumber,
            TextView progressText, Button requestAdminAccess, Button signOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodDonorSpinner = bloodDonorSpinner;
        this.bloodDonorSwitch = bloodDonorSwitch;
        this.continueButton = continueButton;
        this.lytProgress = lytProgress;
        this.makeNumberSwitch = makeNumberSwitch;
        this.profileEmailId = profileEmailId;
        this.profileImage = profileImage;
        this.profileNameEditText = profileNameEditText;
        this.profilePhoneNumber = profilePhoneNumber;
        this.progressText = progressText;
        this.requestAdminAccess = requestAdminAccess;
        this.signOut = signOut;
    }

    @NonNull
    public final Spinner bloodDonorSpinner;
    @NonNull
    public final Switch bloodDonorSwitch;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final LinearLayout lytProgress;
    @NonNull
    public final Switch makeNumberSwitch;
    @NonNull
    public final EditText profileEmailId;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final EditText profileNameEditText;
    @NonNull
    public final EditText profilePhoneNumber;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final Button requestAdminAccess;
    @NonNull
    public final Button signOut;
}
