/*
 * Abstract binding for the activity_village_info layout that exposes twelve of its views as final
 * fields and two included layouts as their own binding objects. The static inflate and bind
 * factories resolve R.layout.activity_village_info through ViewDataBinding and return its concrete
 * subclass. That subclass's constructor casts each mapped entry and passes it here. The two
 * included bindings, for add_person_layout and add_village_facaility_layout, are reached from this
 * same object.
 */
package com.talvatro.dchalli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvatro.dchalli.R;

public abstract class ActivityVillageInfoBinding extends ViewDataBinding {

    /**
     * The includes arrive as AddPersonLayoutBinding and AddVillageFacailityLayoutBinding objects
     * rather than as views; each argument is stored in the field of the same name.
     */
    protected ActivityVillageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AddPersonLayoutBinding addPersonLayout, AddVillageFacailityLayoutBinding addVillageFacilitiesLyt,
                                         ConstraintLayout containerLyt, FloatingActionButton fabAddFacilities,
                                         FloatingActionButton fabAddMembers, ImageView imgvIcon, ConstraintLayout lytHeader,
                                         TextView pincodeText, RecyclerView rcvVillageFacilities, RecyclerView rcvVillageMembers,
                                         TextView staticMembersText1, TextView staticVillageFacilities, TextView txtvName,
                                         Button updateVillageInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPersonLayout = addPersonLayout;
        this.addVillageFacilitiesLyt = addVillageFacilitiesLyt;
        this.containerLyt = containerLyt;
        this.fabAddFacilities = fabAddFacilities;
        this.fabAddMembers = fabAddMembers;
        this.imgvIcon = imgvIcon;
        this.lytHeader = lytHeader;
        this.pincodeText = pincodeText;
        this.rcvVillageFacilities = rcvVillageFacilities;
        this.rcvVillageMembers = rcvVillageMembers;
        this.staticMembersText1 = staticMembersText1;
        this.staticVillageFacilities = staticVillageFacilities;
        this.txtvName = txtvName;
        this.updateVillageInfo = updateVillageInfo;
    }

    @NonNull
    public static ActivityVillageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to the one held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_village_info, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityVillageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the whole tree from activity_village_info in one inflation, the included layouts
        // too.
        return ViewDataBinding.<ActivityVillageInfoBinding>inflateInternal(inflater, R.layout.activity_village_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVillageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_village_info, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityVillageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root itself.
        return ViewDataBinding.<ActivityVillageInfoBinding>inflateInternal(inflater, R.layout.activity_village_info, null, false, component);
    }

    public static ActivityVillageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityVillageInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the cast holds only for a view inflated from
        // activity_village_info.
        return (ActivityVillageInfoBinding)bind(component, view, R.layout.activity_village_info);
    }

    /**
     * Binding for the included add_person_layout, whose own views are reached through this object.
     */
    @NonNull
    public final AddPersonLayoutBinding addPersonLayout;
    /**
     * Binding for the included add_village_facaility_layout; the concrete subclass invalidates,
     * checks and executes it together with this binding.
     */
    @NonNull
    public final AddVillageFacailityLayoutBinding addVillageFacilitiesLyt;
    /**
     * Parent view of both includes; the subclass clears its layout tag after mapping.
     */
    @NonNull
    public final ConstraintLayout containerLyt;
    @NonNull
    public final FloatingActionButton fabAddFacilities;
    @NonNull
    public final FloatingActionButton fabAddMembers;
    @NonNull
    public final ImageView imgvIcon;
    @NonNull
    public final ConstraintLayout lytHeader;
    @NonNull
    public final TextView pincodeText;
    @NonNull
    public final RecyclerView rcvVillageFacilities;
    @NonNull
    public final RecyclerView rcvVillageMembers;
    @NonNull
    public final TextView staticMembersText1;
    @NonNull
    public final TextView staticVillageFacilities;
    @NonNull
    public final TextView txtvName;
    /**
     * Twelve plain views and two included bindings make up the fields; all are final and set once
     * in the constructor.
     */
    @NonNull
    public final Button updateVillageInfo;
}
