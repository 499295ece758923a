/*
 * Keeps final references to five views of a layout, a LinearLayout container, a Button, an
 * ImageView and two EditTexts, which a subclass passes to the protected constructor to be stored
 * once.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.add_person_layout: the views its screen uses.
 */
public abstract class AddPersonLayoutBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position in alphabetical field order, so memberNameText must
     * precede memberPhone; both are EditTexts, so a swap would still compile.
     */
    protected AddPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addPersonContainer, Button createEventButton,
            ImageView imgvCloseLayout, EditText memberNameText, EditText memberPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPersonContainer = addPersonContainer;
        this.createEventButton = createEventButton;
        this.imgvCloseLayout = imgvCloseLayout;
        this.memberNameText = memberNameText;
        this.memberPhone = memberPhone;
    }

    @NonNull
    public final LinearLayout addPersonContainer;
    @NonNull
    public final Button createEventButton;
    @NonNull
    public final ImageView imgvCloseLayout;
    @NonNull
    public final EditText memberNameText;
    @NonNull
    public final EditText memberPhone;
}
