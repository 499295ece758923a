/*
 * Holds final references to the search screen's spinner, search button and result list, which the
 * subclass constructor looks up and passes in once.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_blood_donors_search: the views its screen uses.
 */
public abstract class ActivityBloodDonorsSearchBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical order of field name and are stored only after the superclass
     * constructor has run, so callers see them set as soon as construction ends.
     */
    protected ActivityBloodDonorsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner bloodDonorSpinner, Button btnSearch, RecyclerView rcvDonors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodDonorSpinner = bloodDonorSpinner;
        this.btnSearch = btnSearch;
        this.rcvDonors = rcvDonors;
    }

    @NonNull
    public final Spinner bloodDonorSpinner;
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final RecyclerView rcvDonors;
}
