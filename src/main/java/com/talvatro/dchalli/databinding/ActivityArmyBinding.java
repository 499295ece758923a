package com.talvatro.dchalli.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_army. It declares no view fields, so only the root is reachable, through getRoot().
 */
public abstract class ActivityArmyBinding extends ViewDataBinding {

    protected ActivityArmyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
