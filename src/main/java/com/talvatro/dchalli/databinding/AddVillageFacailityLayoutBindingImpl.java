/*
 * Wires the layout's eight id'd views into the parent's fields and tracks one dirty bit. The
 * public constructor asks mapBindings to fill a nine-slot array from the view tree. The private
 * constructor casts each slot and passes it on, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the bit, hasPendingBindings reads it and executeBindings
 * clears it, all under the instance lock. No variables or observable fields are bound, so
 * setVariable and onFieldChange have nothing to act on.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.dchalli.R;

public class AddVillageFacailityLayoutBindingImpl extends AddVillageFacailityLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are assigned to ids. Slot 0 is reserved for the root FrameLayout, which is
        // why mapBindings is given a size of 9.
        sViewsWithIds.put(R.id.fac_container, 1);
        sViewsWithIds.put(R.id.imgv_close_layout, 2);
        sViewsWithIds.put(R.id.facility_type_spinner, 3);
        sViewsWithIds.put(R.id.fac_name, 4);
        sViewsWithIds.put(R.id.fac_in_charge_person, 5);
        sViewsWithIds.put(R.id.fac_contact_number, 6);
        sViewsWithIds.put(R.id.fac_extra_info, 7);
        sViewsWithIds.put(R.id.create_fac, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AddVillageFacailityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddVillageFacailityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots are read out of
        // sequence: 8 for the button first, then 6, 1, 7, 5, 4, 3 and 2. Each slot index must
        // still match the id it received in sViewsWithIds, or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
