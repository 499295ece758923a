package com.talvatro.dchalli.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.update_new_version_layout. It declares no view fields, so only the root is reachable, through getRoot().
 */
public abstract class UpdateNewVersionLayoutBinding extends ViewDataBinding {

    protected UpdateNewVersionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
