/*
 * Abstract binding for the add_event_program_layout layout that exposes thirteen of its views as
 * final fields. The static inflate and bind factories resolve R.layout.add_event_program_layout
 * through ViewDataBinding and return the result typed as this class. Callers then read buttons,
 * text inputs, the time picker and the sponsor list straight from the fields.
 */
package com.talvatro.dchalli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvatro.dchalli.R;

public abstract class AddEventProgramLayoutBinding extends ViewDataBinding {

    /**
     * Three EditTexts and four TextViews sit next to each other in the parameter list, so swapped
     * arguments of the same type compile but bind the wrong views. Each argument is stored in the
     * field of the same name.
     */
    protected AddEventProgramLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FloatingActionButton btnAddSponsor, Button btnCreateEvent, Button btnSetTime,
                                           EditText editTextProgramDesc, EditText editTextProgramName,
                                           EditText editTextProgramSponsors, ConstraintLayout lytTimePicker,
                                           RecyclerView rcvAddSponsor, TimePicker timePicker, TextView txtvDate,
                                           TextView txtvDateTime, TextView txtvStaticProgramDate,
                                           TextView txtvStaticProgramTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddSponsor = btnAddSponsor;
        this.btnCreateEvent = btnCreateEvent;
        this.btnSetTime = btnSetTime;
        this.editTextProgramDesc = editTextProgramDesc;
        this.editTextProgramName = editTextProgramName;
        this.editTextProgramSponsors = editTextProgramSponsors;
        this.lytTimePicker = lytTimePicker;
        this.rcvAddSponsor = rcvAddSponsor;
        this.timePicker = timePicker;
        this.txtvDate = txtvDate;
        this.txtvDateTime = txtvDateTime;
        this.txtvStaticProgramDate = txtvStaticProgramDate;
        this.txtvStaticProgramTime = txtvStaticProgramTime;
    }

    @NonNull
    public static AddEventProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_event_program_layout, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static AddEventProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent and attaches only when attachToRoot is true.
        return ViewDataBinding.<AddEventProgramLayoutBinding>inflateInternal(inflater, R.layout.add_event_program_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AddEventProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_event_program_layout, null, false, component)
     */
    @NonNull
    @Deprecated
    public static AddEventProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<AddEventProgramLayoutBinding>inflateInternal(inflater, R.layout.add_event_program_layout, null, false, component);
    }

    public static AddEventProgramLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AddEventProgramLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it came from add_event_program_layout.
        return (AddEventProgramLayoutBinding)bind(component, view, R.layout.add_event_program_layout);
    }

    /**
     * A FloatingActionButton, unlike the two plain Button fields that follow.
     */
    @NonNull
    public final FloatingActionButton btnAddSponsor;
    @NonNull
    public final Button btnCreateEvent;
    @NonNull
    public final Button btnSetTime;
    /**
     * The three EditText fields are plain references; this class sets up no two-way binding on
     * their text.
     */
    @NonNull
    public final EditText editTextProgramDesc;
    @NonNull
    public final EditText editTextProgramName;
    @NonNull
    public final EditText editTextProgramSponsors;
    @NonNull
    public final ConstraintLayout lytTimePicker;
    /**
     * This class attaches no adapter to the RecyclerView.
     */
    @NonNull
    public final RecyclerView rcvAddSponsor;
    /**
     * This class keeps only the TimePicker reference; reading its hour and minute is done by
     * whatever holds the binding.
     */
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final TextView txtvDate;
    @NonNull
    public final TextView txtvDateTime;
    @NonNull
    public final TextView txtvStaticProgramDate;
    /**
     * All thirteen fields are final and set once in the constructor.
     */
    @NonNull
    public final TextView txtvStaticProgramTime;
}
