/*
 * Fills the view fields of AddEventProgramLayoutBinding from an inflated layout whose root is a
 * LinearLayout. Thirteen view ids get slots 1 to 13, and mapBindings collects them and the root
 * into a 14-slot array. The private constructor then casts each slot to the type the superclass
 * expects, among them a TimePicker, a ConstraintLayout, a RecyclerView and a floating action
 * button. There are no variables or observed fields, so binding passes only clear mDirtyFlags.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.dchalli.R;

public class AddEventProgramLayoutBindingImpl extends AddEventProgramLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow these calls in order; btn_create_event at 13 is the highest,
        // which gives the array size of 14 below.
        sViewsWithIds.put(R.id.edit_text_program_name, 1);
        sViewsWithIds.put(R.id.edit_text_program_desc, 2);
        sViewsWithIds.put(R.id.txtv_static_program_date, 3);
        sViewsWithIds.put(R.id.txtv_date, 4);
        sViewsWithIds.put(R.id.txtv_static_program_time, 5);
        sViewsWithIds.put(R.id.txtv_date_time, 6);
        sViewsWithIds.put(R.id.lyt_time_picker, 7);
        sViewsWithIds.put(R.id.time_picker, 8);
        sViewsWithIds.put(R.id.btn_set_time, 9);
        sViewsWithIds.put(R.id.edit_text_program_sponsors, 10);
        sViewsWithIds.put(R.id.btn_add_sponsor, 11);
        sViewsWithIds.put(R.id.rcv_add_sponsor, 12);
        sViewsWithIds.put(R.id.btn_create_event, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddEventProgramLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddEventProgramLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, not by slot, so bindings[11]
        // (btn_add_sponsor) comes first and bindings[5] (txtv_static_program_time) comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TimePicker) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 1 under the lock makes hasPendingBindings return true until the scheduled pass
        // clears it.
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
        // Always false: no observable field is registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all flags in one step because there is nothing to write into the views.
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
