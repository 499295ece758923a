/*
 * Holds final, typed references to eight views of one layout: a button, four text fields, a
 * LinearLayout, a spinner and an image view. Callers reach these views through the fields instead
 * of looking them up. A subclass passes each view once through the constructor, and the fields
 * cannot change after that.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.add_village_facaility_layout: the views its screen uses.
 */
public abstract class AddVillageFacailityLayoutBinding extends ViewDataBinding {

    /**
     * Argument order matters here. Four parameters share the EditText type, so passing them in the
     * wrong order still compiles but points facName, facInChargePerson, facContactNumber or
     * facExtraInfo at the wrong field. _localFieldCount goes to the parent unchanged.
     */
    protected AddVillageFacailityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button createFac, EditText facContactNumber, LinearLayout facContainer,
            EditText facExtraInfo, EditText facInChargePerson, EditText facName,
            Spinner facilityTypeSpinner, ImageView imgvCloseLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createFac = createFac;
        this.facContactNumber = facContactNumber;
        this.facContainer = facContainer;
        this.facExtraInfo = facExtraInfo;
        this.facInChargePerson = facInChargePerson;
        this.facName = facName;
        this.facilityTypeSpinner = facilityTypeSpinner;
        this.imgvCloseLayout = imgvCloseLayout;
    }

    @NonNull
    public final Button createFac;
    @NonNull
    public final EditText facContactNumber;
    @NonNull
    public final LinearLayout facContainer;
    @NonNull
    public final EditText facExtraInfo;
    @NonNull
    public final EditText facInChargePerson;
    @NonNull
    public final EditText facName;
    @NonNull
    public final Spinner facilityTypeSpinner;
    @NonNull
    public final ImageView imgvCloseLayout;
}
