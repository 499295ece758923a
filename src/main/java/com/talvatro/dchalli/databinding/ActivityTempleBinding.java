/*
 * Abstract binding for the activity_temple layout. Its static inflate and bind factories each end
 * in a ViewDataBinding helper called with R.layout.activity_temple, which builds the layout's
 * concrete subclass and returns it through this type.
 */
package com.talvatro.dchalli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvatro.dchalli.R;

public abstract class ActivityTempleBinding extends ViewDataBinding {

    /**
     * Hands the component, root view and count of observed local fields straight to
     * ViewDataBinding; the concrete subclass passes zero here.
     */
    protected ActivityTempleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_temple, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTempleBinding>inflateInternal(inflater, R.layout.activity_temple, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_temple, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is left detached, and the
        // caller must add it to a view tree.
        return ViewDataBinding.<ActivityTempleBinding>inflateInternal(inflater, R.layout.activity_temple, null, false, component);
    }

    public static ActivityTempleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityTempleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view rather than inflating; the cast assumes the view came
        // from activity_temple.
        return (ActivityTempleBinding)bind(component, view, R.layout.activity_temple);
    }
}
