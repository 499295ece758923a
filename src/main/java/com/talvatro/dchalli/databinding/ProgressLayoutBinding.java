/*
 * Abstract binding that gives the progress layout's container and progress text as final fields,
 * which the implementing subclass supplies through the constructor.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.progress_layout: the views its screen uses.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the two views must already be found
     * in the root.
     */
    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView txtvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.txtvProgress = txtvProgress;
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView txtvProgress;
}
