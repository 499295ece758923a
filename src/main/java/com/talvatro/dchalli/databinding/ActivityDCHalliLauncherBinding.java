/*
 * Holds the launcher screen's two buttons as final references, set once by the subclass
 * constructor.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_d_c_halli_launcher: the views its screen uses.
 */
public abstract class ActivityDCHalliLauncherBinding extends ViewDataBinding {

    /**
     * guestButton comes before signInButton here, in alphabetical order, although the subclass
     * numbers sign_in_button first.
     */
    protected ActivityDCHalliLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, Button guestButton, Button signInButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestButton = guestButton;
        this.signInButton = signInButton;
    }

    @NonNull
    public final Button guestButton;
    @NonNull
    public final Button signInButton;
}
