/*
 * Concrete binding for activity_view_event that collects eighteen views in one pass and hands
 * seventeen of them to the base class. A static table maps each view id to a slot in the array
 * that mapBindings fills. The constructor casts each slot into its typed field. The dirty-flag
 * cycle then runs with a single bit and no view updates.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.dchalli.R;

public class ActivityViewEventBindingImpl extends ActivityViewEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids are numbered 1 to 17 and mapBindings is asked for 18
        // slots. Adding an id needs a new slot number here, a larger count in the public
        // constructor and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_header, 1);
        sViewsWithIds.put(R.id.imgv_event_type, 2);
        sViewsWithIds.put(R.id.txtv_event_from_date, 3);
        sViewsWithIds.put(R.id.txtv_event_to_date, 4);
        sViewsWithIds.put(R.id.txtv_event_title, 5);
        sViewsWithIds.put(R.id.txtv_event_desc, 6);
        sViewsWithIds.put(R.id.expandable, 7);
        sViewsWithIds.put(R.id.rcv_event_programs, 8);
        sViewsWithIds.put(R.id.lyt_photos, 9);
        sViewsWithIds.put(R.id.title_gallery, 10);
        sViewsWithIds.put(R.id.rcv_event_broucher, 11);
        sViewsWithIds.put(R.id.txtv_event_posted_by, 12);
        sViewsWithIds.put(R.id.create_delete_button, 13);
        sViewsWithIds.put(R.id.lyt_image_view, 14);
        sViewsWithIds.put(R.id.imgv_full_view, 15);
        sViewsWithIds.put(R.id.imgv_download, 16);
        sViewsWithIds.put(R.id.close, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityViewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: close is slot 17, from
        // R.id.close, yet comes first, and createDeleteButton is slot 13. Each cast must use the
        // slot its id was given in the static table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (com.skydoves.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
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
            // Becomes false only after executeBindings sets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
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
