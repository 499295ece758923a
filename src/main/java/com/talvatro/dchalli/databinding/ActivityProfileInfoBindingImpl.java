/*
 * Connects the twelve view fields of ActivityProfileInfoBinding to an inflated layout with a
 * LinearLayout root. View ids are given slots 1 to 12, mapBindings places the matching views and
 * the root in a 13-slot array, and the private constructor casts every slot to its field's type
 * before scheduling the first bind. No variables or observed fields exist, so the bind cycle only
 * sets and clears mDirtyFlags.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.dchalli.R;

public class ActivityProfileInfoBindingImpl extends ActivityProfileInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ActivityMainBindingImpl also registers profile_image, but each table is a static field
        // of its own class, so the same id in both does not clash.
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.profile_name_edit_text, 2);
        sViewsWithIds.put(R.id.profile_email_id, 3);
        sViewsWithIds.put(R.id.profile_phone_number, 4);
        sViewsWithIds.put(R.id.blood_donor_switch, 5);
        sViewsWithIds.put(R.id.blood_donor_spinner, 6);
        sViewsWithIds.put(R.id.make_number_switch, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
        sViewsWithIds.put(R.id.request_admin_access, 9);
        sViewsWithIds.put(R.id.sign_out, 10);
        sViewsWithIds.put(R.id.lyt_progress, 11);
        sViewsWithIds.put(R.id.progress_text, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve registered ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the field order, for example bindings[6]
        // (blood_donor_spinner) first and bindings[10] (sign_out) last.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // With zero observed fields passed to the superclass, no field change is ever reported,
        // and false tells ViewDataBinding not to rebind.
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
