/*
 * Concrete binding for activity_village_info that maps fifteen entries, wires its two included
 * bindings in as children and keeps them in step with its own dirty-flag cycle. The constructor
 * registers each include with setContainedBinding. invalidateAll, setLifecycleOwner and
 * executeBindings each forward to both includes after handling this binding, and
 * hasPendingBindings checks them after its own flag. Change callbacks from the includes arrive
 * through onFieldChange and set one bit per include in mDirtyFlags, while bit 0x4 stands for this
 * binding itself.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvatro.dchalli.R;

public class ActivityVillageInfoBindingImpl extends ActivityVillageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, to match the mapBindings count. setIncludes(1, ...) says the view in slot
        // 1, containerLyt, holds the two includes, which go to slots 2 and 3 with their layout ids
        // in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"add_person_layout", "add_village_facaility_layout"},
            new int[] {2, 3},
            new int[] {R.layout.add_person_layout,
                R.layout.add_village_facaility_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain ids take slots 4 to 14, after the root at 0, the include parent at 1 and the
        // includes at 2 and 3.
        sViewsWithIds.put(R.id.lyt_header, 4);
        sViewsWithIds.put(R.id.imgv_icon, 5);
        sViewsWithIds.put(R.id.txtv_name, 6);
        sViewsWithIds.put(R.id.pincode_text, 7);
        sViewsWithIds.put(R.id.static_village_facilities, 8);
        sViewsWithIds.put(R.id.rcv_village_facilities, 9);
        sViewsWithIds.put(R.id.fab_add_facilities, 10);
        sViewsWithIds.put(R.id.static_members_text_1, 11);
        sViewsWithIds.put(R.id.rcv_village_members, 12);
        sViewsWithIds.put(R.id.fab_add_members, 13);
        sViewsWithIds.put(R.id.update_village_info, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVillageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVillageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observed slot per include, matching the ids 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talvatro.dchalli.databinding.AddPersonLayoutBinding) bindings[2]
            , (com.talvatro.dchalli.databinding.AddVillageFacailityLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            );
        // Links each include to this binding as its parent; this must follow super, which is where
        // the include fields are assigned.
        setContainedBinding(this.addPersonLayout);
        setContainedBinding(this.addVillageFacilitiesLyt);
        this.containerLyt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks both includes dirty as well, so a full invalidate also rebinds them.
        addPersonLayout.invalidateAll();
        addVillageFacilitiesLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flag first and then each include, so any pending child makes
        // the whole tree report pending.
        if (addPersonLayout.hasPendingBindings()) {
            return true;
        }
        if (addVillageFacilitiesLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes share this binding's lifecycle.
        this.addPersonLayout.setLifecycleOwner(lifecycleOwner);
        this.addVillageFacilitiesLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local field 0 is the facilities include and 1 is the person include; any other
                // id is ignored and returns false.
                return onChangeAddVillageFacilitiesLyt((com.talvatro.dchalli.databinding.AddVillageFacailityLayoutBinding) object, fieldId);
            }
            case 1 : {
                return onChangeAddPersonLayout((com.talvatro.dchalli.databinding.AddPersonLayoutBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeAddVillageFacilitiesLyt(com.talvatro.dchalli.databinding.AddVillageFacailityLayoutBinding AddVillageFacilitiesLyt, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // Example: with flags at 0x4, a fieldId 0 change ORs in 0x1 to give 0x5.
                        // Any other fieldId leaves the flags as they are and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddPersonLayout(com.talvatro.dchalli.databinding.AddPersonLayoutBinding AddPersonLayout, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits before running the includes, so a change that arrives while
            // they execute sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addPersonLayout);
        executeBindingsOn(addVillageFacilitiesLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addVillageFacilitiesLyt
        flag 1 (0x2L): addPersonLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
