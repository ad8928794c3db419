/*
 * Keeps the search edit field and the view model's nameStr field in step both ways. setVm stores
 * the model and flags it, onFieldChange flags changes of the observed nameStr, and executeBindings
 * copies and clears the flags, re-registers the observer on the current nameStr and writes its
 * text into matchSearchHistoryEdit. A text watcher installed on the first pass calls
 * matchSearchHistoryEditandroidTextAttrChanged, which writes what the user types back into
 * vm.nameStr. Flag updates sit inside synchronized(this), so a flag set by setVm or a field
 * callback cannot be lost while executeBindings copies and clears them.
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

public class CommpetitionSearchViewLayoutBindingImpl extends CommpetitionSearchViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because 0 is the root and 1 is the edit field, which the constructor
        // reads from bindings[1].
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.match_search_history_search, 3);
        sViewsWithIds.put(R.id.match_search_history_recycle, 4);
        sViewsWithIds.put(R.id.match_search_history_title, 5);
        sViewsWithIds.put(R.id.match_search_history_delete, 6);
        sViewsWithIds.put(R.id.search_view_group, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommpetitionSearchViewLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the edit field and the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommpetitionSearchViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            );
        this.matchSearchHistoryEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks work with no variable behind it, the text watcher; since
                // executeBindings tests mask 0x7, a dirty value of 0x4 also refreshes the text.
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
        // Only BR.vm is accepted; any other id returns false, telling the caller the variable was
        // not set.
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
            // 0x2 lies inside the 0x7 mask, so the next pass rereads nameStr, but without 0x4 the
            // watcher is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // notifyPropertyChanged informs listeners on this binding of the new vm; requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateRegistration(0, vmNameStr) during
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameStr((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameStr(me.hgj.mvvmhelper.core.databinding.StringObservableField VmNameStr, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1 and returns true; other ids leave the
        // flags unchanged and return false.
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
            // Copying and clearing in one locked step means a flag set later in this method
            // triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameStrGet = null;
        com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmNameStr = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so a change of nameStr, of vm, or a full invalidation all lead
        // to a re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.nameStr
                    vmNameStr = vm.getNameStr();
                }
                // Runs on every qualifying pass, so a new vm moves the observer to its nameStr;
                // with a null vm or nameStr the slot is cleared and the text written is null.
                updateRegistration(0, vmNameStr);


                if (vmNameStr != null) {
                    // read vm.nameStr.get()
                    vmNameStrGet = vmNameStr.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value that came from the user's typing is not written back to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchSearchHistoryEdit, vmNameStrGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, that is the first pass after construction or
            // invalidateAll, so the watcher is not added again on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.matchSearchHistoryEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, matchSearchHistoryEditandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener matchSearchHistoryEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit field's current text and stores it in vm.nameStr; if vm or its nameStr is
        // null the text is dropped. The set notifies the observer registered in slot 0, which sets
        // flag 0x1 and schedules a pass.
        @Override
        public void onChange() {
            // Inverse of vm.nameStr.get()
            //         is vm.nameStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(matchSearchHistoryEdit);
            // vm
            com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel vm = mVm;
            // vm.nameStr != null
            boolean vmNameStrJavaLangObjectNull = false;
            // vm.nameStr
            me.hgj.mvvmhelper.core.databinding.StringObservableField vmNameStr = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameStr = vm.getNameStr();

                vmNameStrJavaLangObjectNull = (vmNameStr) != (null);
                if (vmNameStrJavaLangObjectNull) {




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
