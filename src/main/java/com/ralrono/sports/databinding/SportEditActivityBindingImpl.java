/*
 * Two-way binds the nickname EditText to vm.userNickName; the submit TextView is only mapped by id
 * and passed to the base class. A new vm or a change in userNickName sets a dirty bit and
 * schedules executeBindings, which registers userNickName as local field 0 and copies its value
 * into the EditText. Edits travel back through userNickNameAttrChanged, attached as a text watcher
 * on the full pass, into userNickName.set, whose change notice starts the next rebind.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

public class SportEditActivityBindingImpl extends SportEditActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The EditText has no entry here: it is found by its binding tag at slot 1, and the button
        // takes slot 2.
        sViewsWithIds.put(R.id.edit_button_submit, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // variables

    public SportEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, the EditText at 1 and the submit button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // Clearing both tags removes the mapping markers; the EditText is held privately, so
        // callers reach its text only through vm.userNickName.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass: 0x4 alone makes executeBindings read the nickname again and attach
                // the watcher.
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
        // Returns false for any id other than vm.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 triggers a fresh call to vm.getUserNickName(), so switching to another
            // SettingViewModel moves the registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserNickName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserNickName(me.hgj.mvvmhelper.core.databinding.StringObservableField VmUserNickName, int fieldId) {
        // A set on the field arrives as BR._all, which marks 0x1 and returns true so a rebind is
        // requested.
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
        // Copy and clear under the lock so a change made during this pass sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.SettingViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmUserNickName = null;
        java.lang.String vmUserNickNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.userNickName
                    vmUserNickName = (vm != null) ? vm.getUserNickName() : null;
                    // Passing null when vm or the field is missing drops the old registration, and
                    // the box is then given null text.
                    updateRegistration(0, vmUserNickName);

                    if (vmUserNickName != null) {
                        // read vm.userNickName.get()
                        vmUserNickNameGet = vmUserNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing a name calls set with that text, the field reports back, and this
            // setText sees the same text and leaves the box alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserNickNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the 0x4 pass; the watcher calls userNickNameAttrChanged on each
            // text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNickNameAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNickNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of vm.userNickName.get()
                //         is vm.userNickName.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                // With no vm set, or a vm whose field is null, the edit is not stored anywhere.
                com.ralrono.sports.ui.viewmodel.SettingViewModel vm = mVm;
                if (vm != null) {
                    me.hgj.mvvmhelper.core.databinding.StringObservableField vmUserNickName = vm.getUserNickName();
                    if (vmUserNickName != null) {
                        vmUserNickName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userNickName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
