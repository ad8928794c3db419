/*
 * Keeps the search activity's edit text and the view model's groupName field in step in both
 * directions. setVm or a groupName change only sets a dirty bit and asks for a rebind.
 * executeBindings then reads vm.groupName, moves its observer registration to that field and
 * copies its value into the edit text. The inverse listener runs the other way and writes typed
 * text into groupName. Every dirty-bit access is under synchronized(this), so marks made during a
 * pass are not lost.
 */
package com.ralrono.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

/**
 * Two-way binding between vm.groupName and sportGroupSearchEdit: a model change updates the text,
 * and typing writes back into groupName.
 */
public class SportsGroupSearchActivityBindingImpl extends SportsGroupSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids. Slot 1, the edit text, has no entry here and is reached by
        // its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.sport_group_search_tv, 2);
        sViewsWithIds.put(R.id.listSmartRefresh, 3);
        sViewsWithIds.put(R.id.listRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportsGroupSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportsGroupSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, groupName, which executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.sportGroupSearchEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. A pass with this bit attaches the text watcher, and because 0x4
                // also falls inside the 0x7 mask, it sets the text too.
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
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SportsGroupSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportsGroupSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so the next pass rereads groupName from the new model
            // and moves the registration to it, without attaching the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the groupName field registered in executeBindings; any other id is
                // ignored.
                return onChangeVmGroupName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupName(me.hgj.mvvmhelper.core.databinding.StringObservableField VmGroupName, int fieldId) {
        // Only the whole-object notification counts. Returning true tells the base class to
        // request a rebind.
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
            // Snapshots and clears the flags under the lock, so a change arriving during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGroupNameGet = null;
        com.ralrono.sports.ui.viewmodel.SportsGroupSearchViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupName = null;

        // Example: after setVm the flags are 0x2. 0x2 & 0x7 is nonzero, so this block runs, but
        // 0x2 & 0x4 is zero, so the watcher step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.groupName
                    vmGroupName = vm.getGroupName();
                }
                // Runs even when groupName is null, which drops the listener from a previous
                // model's field.
                updateRegistration(0, vmGroupName);

                if (vmGroupName != null) {
                    // read vm.groupName.get()
                    vmGroupNameGet = vmGroupName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field passes null here. The adapter skips the update when the text
            // already matches, so text written back from typing does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportGroupSearchEdit, vmGroupNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reached only after invalidateAll; later passes keep the watcher already attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sportGroupSearchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sportGroupSearchEditandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener sportGroupSearchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change. It reads mVm afresh every time and does nothing when the model
        // or its groupName is null.
        @Override
        public void onChange() {
            // Inverse of vm.groupName.get()
            //         is vm.groupName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sportGroupSearchEdit);
            // vm
            com.ralrono.sports.ui.viewmodel.SportsGroupSearchViewModel vm = mVm;
            // vm.groupName
            me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupName = null;

            if ((vm) != (null)) {
                vmGroupName = vm.getGroupName();
                if ((vmGroupName) != (null)) {
                    vmGroupName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
