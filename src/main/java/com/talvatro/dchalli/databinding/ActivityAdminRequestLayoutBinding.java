/*
 * Exposes the note TextView and the admin-request RecyclerView of activity_admin_request_layout as
 * final fields. They are set once in the constructor from views the subclass found.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_admin_request_layout: the views its screen uses.
 */
public abstract class ActivityAdminRequestLayoutBinding extends ViewDataBinding {

    /**
     * Argument order is list, then note; the subclass passes its slots 2 and 1 in that order.
     */
    protected ActivityAdminRequestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvAdminRequest, TextView txtvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvAdminRequest = rcvAdminRequest;
        this.txtvNote = txtvNote;
    }

    @NonNull
    public final RecyclerView rcvAdminRequest;
    @NonNull
    public final TextView txtvNote;
}
