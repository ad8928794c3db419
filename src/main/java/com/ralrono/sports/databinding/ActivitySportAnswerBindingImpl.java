/*
 * Concrete binding for the sport answer layout. The public constructor maps the view tree once
 * into an array indexed by the numbers in sViewsWithIds, and the private constructor hands the
 * entries to the parent's view fields. The layout has no variables or expressions, so a rebind
 * only clears the dirty flag. setVariable returns true for any id without storing anything, and
 * onFieldChange reports no change.
 */
package com.ralrono.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;

public class ActivitySportAnswerBindingImpl extends ActivitySportAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root ConstraintLayout, so the ids take indices 1 to 10;
        // mapBindings puts each matched view at its index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.sport_answer_next_ro_submit, 2);
        sViewsWithIds.put(R.id.sportCircleProgressBar, 3);
        sViewsWithIds.put(R.id.sport_answer_cl_1, 4);
        sViewsWithIds.put(R.id.sport_answer_title, 5);
        sViewsWithIds.put(R.id.sport_answer_recycle_answer_item, 6);
        sViewsWithIds.put(R.id.sport_answer_cl_right_answer, 7);
        sViewsWithIds.put(R.id.sport_answer_right_item, 8);
        sViewsWithIds.put(R.id.sport_answer_right_item_desc, 9);
        sViewsWithIds.put(R.id.sport_answer_num_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySportAnswerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at 0 plus the ten id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySportAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the index that sViewsWithIds gave the id; e.g. bindings[3] is the view
        // with id sportCircleProgressBar, so an index changed in the map must change here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ralrono.appbase.widget.CircleProgressbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding return it later for the
        // same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value makes hasPendingBindings return true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
