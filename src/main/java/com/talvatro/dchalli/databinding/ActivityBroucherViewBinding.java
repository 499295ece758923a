package com.talvatro.dchalli.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_broucher_view. It declares no view fields, so only the root is reachable, through getRoot().
 */
public abstract class ActivityBroucherViewBinding extends ViewDataBinding {

    protected ActivityBroucherViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
