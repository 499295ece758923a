/*
 * Wires activity_create_event to its view fields and to two included layouts, keeping those child
 * bindings in step with this one. mapBindings fills thirteen slots: the root at 0, the included
 * bindings at 1 and 2, and the views with ids at 3 to 12. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both children, and a whole-object
 * change in a child sets that child's bit in mDirtyFlags.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvatro.dchalli.R;

public class ActivityCreateEventBindingImpl extends ActivityCreateEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Registers two includes inside the root at index 0, placing the media_chooser_layout
        // binding in slot 1 and the progress_layout binding in slot 2; the private constructor
        // casts those same slots.
        sIncludes.setIncludes(0,
            new String[] {"media_chooser_layout", "progress_layout"},
            new int[] {1, 2},
            new int[] {R.layout.media_chooser_layout,
                R.layout.progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_event_name, 3);
        sViewsWithIds.put(R.id.edit_text_event_desc, 4);
        sViewsWithIds.put(R.id.event_type_spinner, 5);
        sViewsWithIds.put(R.id.txtv_from_date, 6);
        sViewsWithIds.put(R.id.txtv_to_date, 7);
        sViewsWithIds.put(R.id.btn_add_program, 8);
        sViewsWithIds.put(R.id.rcv_programs, 9);
        sViewsWithIds.put(R.id.btn_add_brochure, 10);
        sViewsWithIds.put(R.id.rcv_brochures, 11);
        sViewsWithIds.put(R.id.btn_create_event, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 1 root, 2 includes and 10 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per child binding, matching ids 0 and 1 that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (com.talvatro.dchalli.databinding.MediaChooserLayoutBinding) bindings[1]
            , (com.talvatro.dchalli.databinding.ProgressLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Marks each child as contained in this binding, so a rebind the child requests is handled
        // through this one.
        setContainedBinding(this.lytMediaChoose);
        setContainedBinding(this.lytProgress);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the entry labelled null in the flag mapping, which replaces
                // any child bits that were pending; the children are then invalidated directly.
                mDirtyFlags = 0x4L;
        }
        lytMediaChoose.invalidateAll();
        lytProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports work if either child is dirty; for example, flags 0 with
        // lytProgress invalidated gives true.
        if (lytMediaChoose.hasPendingBindings()) {
            return true;
        }
        if (lytProgress.hasPendingBindings()) {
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
        this.lytMediaChoose.setLifecycleOwner(lifecycleOwner);
        this.lytProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeLytMediaChoose((com.talvatro.dchalli.databinding.MediaChooserLayoutBinding) object, fieldId);
            }
            case 1 : {
                return onChangeLytProgress((com.talvatro.dchalli.databinding.ProgressLayoutBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLytMediaChoose(com.talvatro.dchalli.databinding.MediaChooserLayoutBinding LytMediaChoose, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the parent dirty; any single property id
        // returns false and leaves the flags alone.
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 so other pending bits survive; for example, 0x4 becomes
                        // 0x5.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLytProgress(com.talvatro.dchalli.databinding.ProgressLayoutBinding LytProgress, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // Bit 0x2 marks lytProgress: starting from 0, the flags become 0x2 and
                        // hasPendingBindings turns true.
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
            // Flags are cleared before the children run, so a bit set while they bind is kept for
            // the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lytMediaChoose);
        executeBindingsOn(lytProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytMediaChoose
        flag 1 (0x2L): lytProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
