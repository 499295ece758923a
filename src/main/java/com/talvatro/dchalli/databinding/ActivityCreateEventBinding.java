/*
 * Exposes the event creation screen's text inputs, spinner, date fields, lists and buttons as
 * final fields, plus the two included layouts as nested bindings rather than views. The subclass
 * constructor resolves every reference and passes it in through the constructor. Callers then
 * reach the included layouts' own views through those nested bindings.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_create_event: the views its screen uses.
 */
public abstract class ActivityCreateEventBinding extends ViewDataBinding {

    /**
     * Parameters run in alphabetical order of field name, not in the order the views are numbered,
     * so a subclass must match them by name. Each is stored after the superclass constructor has
     * run.
     */
    protected ActivityCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddBrochure, Button btnAddProgram, Button btnCreateEvent,
            EditText editTextEventDesc, EditText editTextEventName, Spinner eventTypeSpinner,
            MediaChooserLayoutBinding lytMediaChoose, ProgressLayoutBinding lytProgress,
            RecyclerView rcvBrochures, RecyclerView rcvPrograms, TextView txtvFromDate,
            TextView txtvToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBrochure = btnAddBrochure;
        this.btnAddProgram = btnAddProgram;
        this.btnCreateEvent = btnCreateEvent;
        this.editTextEventDesc = editTextEventDesc;
        this.editTextEventName = editTextEventName;
        this.eventTypeSpinner = eventTypeSpinner;
        this.lytMediaChoose = lytMediaChoose;
        this.lytProgress = lytProgress;
        this.rcvBrochures = rcvBrochures;
        this.rcvPrograms = rcvPrograms;
        this.txtvFromDate = txtvFromDate;
        this.txtvToDate = txtvToDate;
    }

    @NonNull
    public final Button btnAddBrochure;
    @NonNull
    public final Button btnAddProgram;
    @NonNull
    public final Button btnCreateEvent;
    @NonNull
    public final EditText editTextEventDesc;
    @NonNull
    public final EditText editTextEventName;
    @NonNull
    public final Spinner eventTypeSpinner;
    /**
     * Child binding for the included media_chooser_layout; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final MediaChooserLayoutBinding lytMediaChoose;
    /**
     * Child binding for the included progress_layout, refreshed together with this binding by the
     * subclass.
     */
    @NonNull
    public final ProgressLayoutBinding lytProgress;
    @NonNull
    public final RecyclerView rcvBrochures;
    @NonNull
    public final RecyclerView rcvPrograms;
    @NonNull
    public final TextView txtvFromDate;
    @NonNull
    public final TextView txtvToDate;
}
