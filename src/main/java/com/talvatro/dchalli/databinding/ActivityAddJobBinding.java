/*
 * Exposes the Create Job button and the eight text fields of activity_add_job as final public
 * fields. The subclass constructor fills them once with views it has already looked up. Screens
 * read and write the form only through these fields.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_add_job: the views its screen uses.
 */
public abstract class ActivityAddJobBinding extends ViewDataBinding {

    /**
     * Each view comes from the subclass's bindings array. The parameter order here must match the
     * order the subclass passes them: most are EditText, so a swap would still compile but would
     * wire the wrong field.
     */
    protected ActivityAddJobBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreateJob, EditText editPostedByUnkown,
            EditText editTextContactNumber, EditText editTextContactPerson,
            EditText editTextJobAddress, EditText editTextJobCompanyName,
            EditText editTextJobDesc, EditText editTextJobSalary, EditText editTextJobTitle) {
        // The subclass passes a local field count of 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateJob = btnCreateJob;
        this.editPostedByUnkown = editPostedByUnkown;
        this.editTextContactNumber = editTextContactNumber;
        this.editTextContactPerson = editTextContactPerson;
        this.editTextJobAddress = editTextJobAddress;
        this.editTextJobCompanyName = editTextJobCompanyName;
        this.editTextJobDesc = editTextJobDesc;
        this.editTextJobSalary = editTextJobSalary;
        this.editTextJobTitle = editTextJobTitle;
    }

    @NonNull
    public final Button btnCreateJob;
    @NonNull
    public final EditText editPostedByUnkown;
    @NonNull
    public final EditText editTextContactNumber;
    @NonNull
    public final EditText editTextContactPerson;
    @NonNull
    public final EditText editTextJobAddress;
    @NonNull
    public final EditText editTextJobCompanyName;
    @NonNull
    public final EditText editTextJobDesc;
    @NonNull
    public final EditText editTextJobSalary;
    @NonNull
    public final EditText editTextJobTitle;
}
