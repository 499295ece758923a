/*
 * Keeps final references to nine views of a layout, one Button and eight TextViews, so callers use
 * fields instead of looking views up by id. A subclass finds the views in the inflated layout and
 * passes them to the protected constructor, which stores each in its field, and the references
 * then stay fixed.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_job_view: the views its screen uses.
 */
public abstract class ActivityJobViewBinding extends ViewDataBinding {

    /**
     * Arguments are matched to fields by position: the button comes first, then the eight text
     * views in alphabetical order, so a subclass must pass them in exactly that sequence.
     */
    protected ActivityJobViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button deleteJobButton, TextView txtvCompanyAddress,
            TextView txtvContactNumber, TextView txtvContactPerson, TextView txtvJobCompany,
            TextView txtvJobDescription, TextView txtvJobSalary, TextView txtvJobTitle,
            TextView txtvPostedBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteJobButton = deleteJobButton;
        this.txtvCompanyAddress = txtvCompanyAddress;
        this.txtvContactNumber = txtvContactNumber;
        this.txtvContactPerson = txtvContactPerson;
        this.txtvJobCompany = txtvJobCompany;
        this.txtvJobDescription = txtvJobDescription;
        this.txtvJobSalary = txtvJobSalary;
        this.txtvJobTitle = txtvJobTitle;
        this.txtvPostedBy = txtvPostedBy;
    }

    @NonNull
    public final Button deleteJobButton;
    @NonNull
    public final TextView txtvCompanyAddress;
    @NonNull
    public final TextView txtvContactNumber;
    @NonNull
    public final TextView txtvContactPerson;
    @NonNull
    public final TextView txtvJobCompany;
    @NonNull
    public final TextView txtvJobDescription;
    @NonNull
    public final TextView txtvJobSalary;
    @NonNull
    public final TextView txtvJobTitle;
    @NonNull
    public final TextView txtvPostedBy;
}
