/*
 * Fills the detail binding's view fields from the inflated tree and otherwise binds nothing. The
 * constructor asks mapBindings to place the root and the twelve id-bearing views into a
 * thirteen-slot array, passes them to the base constructor and schedules one bind. With no
 * variables and no observed fields, executeBindings only clears the single dirty flag.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.R;

public class SportsStudentRunningDetailBindingImpl extends SportsStudentRunningDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 1 to 12, with slot 0 left for the root, which is why
        // mapBindings is told 13 slots.
        sViewsWithIds.put(R.id.student_running_detail_cover, 1);
        sViewsWithIds.put(R.id.student_running_detail_kilom, 2);
        sViewsWithIds.put(R.id.student_running_detail_state, 3);
        sViewsWithIds.put(R.id.student_running_detail_checked, 4);
        sViewsWithIds.put(R.id.student_running_detail_date, 5);
        sViewsWithIds.put(R.id.student_running_detail_time, 6);
        sViewsWithIds.put(R.id.student_running_detail_speed, 7);
        sViewsWithIds.put(R.id.student_running_detail_apply_title, 8);
        sViewsWithIds.put(R.id.student_running_detail_apply_reason, 9);
        sViewsWithIds.put(R.id.aaChartView, 10);
        sViewsWithIds.put(R.id.sports_mine_cl_state_list, 11);
        sViewsWithIds.put(R.id.recy_sports_state_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportsStudentRunningDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportsStudentRunningDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: aaChartView
        // comes from slot 10 while the MapView cover comes from slot 1. Changing a slot number
        // therefore means changing both the map above and the matching cast here.
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag mapBindings read, then setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, 0x1, stands for a full rebind; hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Accepts any id and returns true without storing the value, as the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is ever registered and no change
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
