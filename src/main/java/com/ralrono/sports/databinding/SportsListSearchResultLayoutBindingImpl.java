/*
 * Keeps vm.nameStr and the search box in step through three dirty bits: 0x1 for a nameStr change,
 * 0x2 for a new model and 0x4 for full invalidation. Setters and field callbacks only set bits and
 * request a rebind. executeBindings later takes all the bits under the lock and handles them in
 * one pass, so several changes before a frame cost a single pass.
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
 * Two-way binding between vm.nameStr and matchSearchHistoryEdit, as in the search page: a model
 * change updates the text, and typing writes back into nameStr.
 */
public class SportsListSearchResultLayoutBindingImpl extends SportsListSearchResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the edit text, is found through its binding tag.
        sViewsWithIds.put(R.id.match_search_history_search, 2);
        sViewsWithIds.put(R.id.listSmartRefresh, 3);
        sViewsWithIds.put(R.id.listRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportsListSearchResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the edit text at 1, then the ids mapped above. Adding an id
        // entry needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportsListSearchResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: vm.nameStr, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Both tagged views have their lookup tags cleared once they are captured.
        this.matchSearchHistoryEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here; it is the flag that attaches the text watcher.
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
            setVm((com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: replacing the model sets 0x2. The next pass reads the new model's nameStr,
            // moves registration 0 onto it and writes its value into the box. The watcher, which
            // needs 0x4, is not reattached.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only registered field, and this cast matches what executeBindings
                // registers there.
                return onChangeVmNameStr((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameStr(me.hgj.mvvmhelper.core.databinding.StringObservableField VmNameStr, int fieldId) {
        // Only whole-object changes are handled. Any other property id returns false and triggers
        // no rebind.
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
            // Snapshots and clears under the lock, so bits set by a callback during this pass
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameStrGet = null;
        com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmNameStr = null;

        // Any of the three bits rereads the model, since a new model, a changed field or a full
        // reset can each change the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.nameStr
                    vmNameStr = vm.getNameStr();
                }
                // Runs with a null field too, which drops the listener left on a previous model's
                // nameStr.
                updateRegistration(0, vmNameStr);

                if (vmNameStr != null) {
                    // read vm.nameStr.get()
                    vmNameStrGet = vmNameStr.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter leaves the box alone when its text already matches, so values that came
            // from typing do not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchSearchHistoryEdit, vmNameStrGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only full invalidation reaches this; later passes keep the watcher attached earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.matchSearchHistoryEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, matchSearchHistoryEditandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener matchSearchHistoryEditandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes the edit text's current string into vm.nameStr on each change.
        @Override
        public void onChange() {
            // Inverse of vm.nameStr.get()
            //         is vm.nameStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(matchSearchHistoryEdit);
            // vm
            com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel vm = mVm;
            // vm.nameStr
            me.hgj.mvvmhelper.core.databinding.StringObservableField vmNameStr = null;

            // With no model or no nameStr field, the typed text is not stored anywhere, though the
            // box still shows it.
            if ((vm) != (null)) {
                vmNameStr = vm.getNameStr();
                if ((vmNameStr) != (null)) {
                    vmNameStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nameStr
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
