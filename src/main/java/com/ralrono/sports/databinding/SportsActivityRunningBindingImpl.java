/*
 * Concrete binding for the running screen: a static table gives each view id a slot, and the
 * public constructor lets mapBindings walk the inflated tree into a 15-slot array. The private
 * constructor then casts the slots into the parent's fields. With no variables and no observed
 * fields, the invalidateAll, requestRebind and executeBindings cycle only sets and clears a dirty
 * flag and writes nothing to any view.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.R;

public class SportsActivityRunningBindingImpl extends SportsActivityRunningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so the 14 ids fill slots 1
     * to 14, which is why mapBindings is asked for 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.sports_tv_running_type, 2);
        sViewsWithIds.put(R.id.tv_gps_status, 3);
        sViewsWithIds.put(R.id.sports_tv_sportmile, 4);
        sViewsWithIds.put(R.id.cm_passtime, 5);
        sViewsWithIds.put(R.id.sports_tv_speed, 6);
        sViewsWithIds.put(R.id.animation_center_view_bg, 7);
        sViewsWithIds.put(R.id.sports_center_iv_view, 8);
        sViewsWithIds.put(R.id.sport_running_iv_lock_button, 9);
        sViewsWithIds.put(R.id.sports_button_stop, 10);
        sViewsWithIds.put(R.id.sports_uploading_iv, 11);
        sViewsWithIds.put(R.id.sport_cl_lock_view, 12);
        sViewsWithIds.put(R.id.sport_slide_unlock_view, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SportsActivityRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views found in the tree, indexed by their slots from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SportsActivityRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table: R.id.mapView has slot 1, so bindings[1] becomes the
        // MapView argument. A wrong index either throws ClassCastException or hands a same-typed
        // view to the wrong field without any error.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.Chronometer) bindings[5]
            , (com.amap.api.maps.MapView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.ralrono.sports.widget.SlideUnlockView) bindings[13]
            , (com.ralrono.sports.widget.LongPressButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root, here a FrameLayout; its tag is cleared once mapping is done,
        // and setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and a rebind requested, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Stores nothing and returns true for every id; this binding has no variable fields to
        // set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the count passed up is 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll and hasPendingBindings
        // take, so afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
