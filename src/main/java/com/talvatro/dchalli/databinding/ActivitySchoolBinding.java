package com.talvatro.dchalli.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_school. It declares no view fields, so only the root is reachable, through getRoot().
 */
public abstract class ActivitySchoolBinding extends ViewDataBinding {

    protected ActivitySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
