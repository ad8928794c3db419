/*
 * Keeps the year TextView in step with the view model's yearStr observable and leaves the refresh
 * layout and RecyclerView to the caller. Setting the view model or a change in yearStr sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads vm.yearStr, re-registers its listener as local field 0 and writes the string to
 * the text view.
 */
package com.ralrono.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

/**
 * One-way binding of vm.yearStr into sportRecordTvTime; the list views are only referenced.
 */
public class SportsRunningRecordListLayoutBindingImpl extends SportsRunningRecordListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the year text, is found through its binding tag.
        sViewsWithIds.put(R.id.listSmartRefresh, 2);
        sViewsWithIds.put(R.id.listRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportsRunningRecordListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SportsRunningRecordListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: vm.yearStr, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the LinearLayout root. Clearing the tags of the root and the year text removes
        // the markers mapBindings read, and invalidateAll schedules the first bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sportRecordTvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone forces a full pass because executeBindings tests the mask 0x7,
                // which covers all three flags.
                mDirtyFlags = 0x4L;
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
        // Any id other than vm is ignored and reported as not set.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SpotsRunningRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SpotsRunningRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting flag 0x2 before requesting a rebind makes the next pass read yearStr from
            // the new view model, or write null when Vm is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmYearStr((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmYearStr(me.hgj.mvvmhelper.core.databinding.StringObservableField VmYearStr, int fieldId) {
        // A change reported for local field 0 with BR._all sets flag 0x1 and returns true so a
        // rebind follows. Any other fieldId returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmYearStrGet = null;
        com.ralrono.sports.ui.viewmodel.SpotsRunningRecordViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmYearStr = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.yearStr
                    vmYearStr = vm.getYearStr();
                }
                // Called even with a null vmYearStr so the listener on an earlier view model's
                // field is dropped and that field can no longer redraw this view.
                updateRegistration(0, vmYearStr);

                if (vmYearStr != null) {
                    // read vm.yearStr.get()
                    vmYearStrGet = vmYearStr.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportRecordTvTime, vmYearStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.yearStr
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
