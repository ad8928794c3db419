/*
 * Resolves the eleven id-bearing views of sports_fragment_teacher into a 12-slot array, with slot
 * 0 as the root, and passes them to the parent constructor. There are no variables and no observed
 * fields, so the dirty-flag cycle only ever carries one invalidation bit, and executeBindings
 * clears it without writing to any view.
 */
package com.ralrono.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;

public class SportsFragmentTeacherBindingImpl extends SportsFragmentTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; ids map to slots 1 through 11, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sports_teacher_tab, 1);
        sViewsWithIds.put(R.id.tv_teacher_fragment_title, 2);
        sViewsWithIds.put(R.id.sports_home_tablayout, 3);
        sViewsWithIds.put(R.id.sports_home_viewpager, 4);
        sViewsWithIds.put(R.id.sport_teacher_home_notice_cl, 5);
        sViewsWithIds.put(R.id.sport_teacher_home_notice_bg, 6);
        sViewsWithIds.put(R.id.sport_teacher_home_notice_content, 7);
        sViewsWithIds.put(R.id.sport_teacher_home_notice_tv_title, 8);
        sViewsWithIds.put(R.id.sport_teacher_home_notice_tv_content, 9);
        sViewsWithIds.put(R.id.sport_teacher_home_notice_tv_time, 10);
        sViewsWithIds.put(R.id.textView62, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SportsFragmentTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SportsFragmentTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed, so onFieldChange never receives a field
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralrono.sports.widget.LineDividerTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag, and setRootTag then marks the root with this binding for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Still schedules one pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the following executeBindings.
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
        // Always false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock, because there are no expressions to evaluate or
        // views to update.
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
