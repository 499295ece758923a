package com.talvatro.dchalli.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.event_item. It declares no view fields, so only the root is reachable, through getRoot().
 */
public abstract class EventItemBinding extends ViewDataBinding {

    protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
