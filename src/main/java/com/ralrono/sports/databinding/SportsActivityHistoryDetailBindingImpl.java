/*
 * Exposes the map view, the appeal image and six text views of a single run's detail screen. No
 * field is bound to data, so the binding only locates the views and keeps the one refresh flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.R;

public class SportsActivityHistoryDetailBindingImpl extends SportsActivityHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are found by id and given slots 1 to 8; slot 0 is the root, so mapBindings
        // is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sport_history_map_view, 1);
        sViewsWithIds.put(R.id.sport_history_iv_appeal, 2);
        sViewsWithIds.put(R.id.sport_detail_tv_type, 3);
        sViewsWithIds.put(R.id.sports_detail_tv_state, 4);
        sViewsWithIds.put(R.id.sports_detail_tv_sportmile, 5);
        sViewsWithIds.put(R.id.sports_detail_tv_creattime, 6);
        sViewsWithIds.put(R.id.sports_detail_tv_passtime, 7);
        sViewsWithIds.put(R.id.sports_detail_tv_speed, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportsActivityHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SportsActivityHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the type
        // text view from slot 3 comes first, and the map view from slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root LinearLayout; setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single refresh bit, which makes hasPendingBindings true until a pass runs.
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
            // Only the refresh bit from invalidateAll can be set here.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // With no bound values, a pass only resets the flags.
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
