/*
 * Fills the sixteen view fields of ActivityMainBinding from an inflated layout whose root is a
 * LinearLayout. The static id table assigns slots 1 to 16, mapBindings gathers the matching views
 * plus the root into a 17-slot array, and the private constructor casts each slot into place
 * before scheduling the first bind. No variables or observed fields exist, so rebinding only moves
 * mDirtyFlags between nonzero and zero.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.dchalli.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 follow the order of these calls, and slot 0 is the root, so the highest
        // slot, 16 for ad_view, sets the array size of 17 passed below.
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.imgv_posts_notification, 2);
        sViewsWithIds.put(R.id.rcv_menu, 3);
        sViewsWithIds.put(R.id.gold_rate, 4);
        sViewsWithIds.put(R.id.silver_rate, 5);
        sViewsWithIds.put(R.id.fab_add_photo, 6);
        sViewsWithIds.put(R.id.rcv_photos, 7);
        sViewsWithIds.put(R.id.fab_add_event, 8);
        sViewsWithIds.put(R.id.rcv_events, 9);
        sViewsWithIds.put(R.id.fab_add_jobs, 10);
        sViewsWithIds.put(R.id.rcv_jobs, 11);
        sViewsWithIds.put(R.id.lyt_share_post, 12);
        sViewsWithIds.put(R.id.imgv_whats_app, 13);
        sViewsWithIds.put(R.id.imgv_facebook, 14);
        sViewsWithIds.put(R.id.imgv_insta, 15);
        sViewsWithIds.put(R.id.ad_view, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so bindings[16] (ad_view) comes first
        // and bindings[5] (silver_rate) comes last.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then asks ViewDataBinding to schedule executeBindings;
     * repeated calls before that pass runs only leave the flags at 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, because the field starts at all
     * ones and the constructor sets it to 1. It is false after each completed pass until
     * invalidateAll is called again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding holds no variables, so the value is never stored and true is returned for every
     * id.
     */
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
