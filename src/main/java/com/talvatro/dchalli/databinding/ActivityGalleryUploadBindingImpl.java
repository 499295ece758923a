/*
 * Ties activity_gallery_upload to its view fields and to two included layouts whose bindings are
 * driven from here. mapBindings fills nine slots: the root at 0, the media_chooser_layout and
 * progress_layout bindings at 1 and 2, and six views with ids at 3 to 8. Invalidation, pending
 * checks, the lifecycle owner and binding passes are each forwarded to both children, and a
 * whole-object change in a child sets that child's bit in mDirtyFlags.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvatro.dchalli.R;

public class ActivityGalleryUploadBindingImpl extends ActivityGalleryUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings count given to mapBindings, one entry per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both layouts are included directly under the root at index 0 and land in slots 1 and 2,
        // the indices the private constructor casts to the child binding types.
        sIncludes.setIncludes(0,
            new String[] {"media_chooser_layout", "progress_layout"},
            new int[] {1, 2},
            new int[] {R.layout.media_chooser_layout,
                R.layout.progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_upload_container, 3);
        sViewsWithIds.put(R.id.imgv_upload_photo, 4);
        sViewsWithIds.put(R.id.imgv_retake, 5);
        sViewsWithIds.put(R.id.description_edit_text, 6);
        sViewsWithIds.put(R.id.upload_photo_button, 7);
        sViewsWithIds.put(R.id.cancel_upload_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGalleryUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = 1 root + 2 includes + 6 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1, which onFieldChange maps to lytMediaChoose and
        // lytProgress.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talvatro.dchalli.databinding.MediaChooserLayoutBinding) bindings[1]
            , (com.talvatro.dchalli.databinding.ProgressLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            );
        // Registers each child as contained in this binding, so rebinds the child requests go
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
                // Resets the flags to just bit 0x4, the entry labelled null in the flag mapping,
                // dropping any pending child bits before the children are invalidated directly.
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
        // Checked after the parent's own flags, so flags 0 with lytMediaChoose dirty, for example,
        // still returns true.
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
        // Both children receive the same owner after the parent, keeping all three on one
        // lifecycle.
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
        // Only fieldId 0, meaning the whole child changed, sets a bit; other property ids return
        // false and leave the flags untouched.
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // The OR keeps other pending bits; for example, 0x2 becomes 0x3.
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
            // Zeroed before the children run, so a bit set while they bind survives to the next
            // pass.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run inside this pass, lytMediaChoose first.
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
