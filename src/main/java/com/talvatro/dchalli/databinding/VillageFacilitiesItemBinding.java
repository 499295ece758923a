package com.talvatro.dchalli.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.village_facilities_item. It declares no view fields, so only the root is reachable, through getRoot().
 */
public abstract class VillageFacilitiesItemBinding extends ViewDataBinding {

    protected VillageFacilitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
