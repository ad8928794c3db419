/*
 * Runs a registration form against a SportRegisterViewModel and a RegisterClickProxy. One text
 * view shows vm.schoolStr, two edit texts mirror vm.studentNumber and vm.userName both ways, and
 * clicks on the school row and on the confirm view call chooseSchool and confirm. Setting either
 * variable, or a change in one of the three observed fields, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings reads and clears the bits and touches only the views they
 * cover. Click wrappers and inverse listeners read mClick and mVm only when they fire, so they are
 * installed once and still follow later variable changes.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

/**
 * Implementing Listener lets both click wrappers route back into _internalCallbackOnClick with
 * their source id.
 */
public class SportsActivityRegisterBindingImpl extends SportsActivityRegisterBinding implements com.ralrono.sports.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The radio group, its buttons and the tip text are found by id in slots 5 to 8; slots 1
        // to 4 are the bound views found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sport_rg_user_type, 5);
        sViewsWithIds.put(R.id.sport_rb_student_type, 6);
        sViewsWithIds.put(R.id.sport_rb_teacher_type, 7);
        sViewsWithIds.put(R.id.register_tv_school_number_tip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.schoolStr and acts as the school row: a click goes out as source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Two-way bound to vm.studentNumber.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Two-way bound to vm.userName.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Click-only view that goes out as source id 2, calling confirm.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 for the school row; mCallback2 carries id 2 for the confirm
     * view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SportsActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four bound views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SportsActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed string field: slot 0 is vm.schoolStr, slot 1
        // vm.studentNumber and slot 2 vm.userName.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrono.sports.generated.callback.OnClickListener(this, 2);
        // Both wrappers exist before invalidateAll, so the first pass can attach them.
        mCallback1 = new com.ralrono.sports.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each read mask (0x29, 0x2a, 0x2c) and is the only bit that gates
                // listener setup, so this one bit redoes everything.
                mDirtyFlags = 0x20L;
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
        // Only BR.vm and BR.click are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SportRegisterViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ralrono.sports.ui.activity.SportsRegisterActivity.RegisterClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new view model re-reads and re-registers
            // schoolStr, studentNumber and userName; click listeners and text watchers are left in
            // place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralrono.sports.ui.activity.SportsRegisterActivity.RegisterClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in no per-view mask, only in the outer 0x3f check, so a new click proxy
            // causes no view update; the existing wrappers pick it up from mClick on the next
            // click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots used in updateRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSchoolStr((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmStudentNumber((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmUserName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSchoolStr(me.hgj.mvvmhelper.core.databinding.StringObservableField VmSchoolStr, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind
        // for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStudentNumber(me.hgj.mvvmhelper.core.databinding.StringObservableField VmStudentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(me.hgj.mvvmhelper.core.databinding.StringObservableField VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change that arrives during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.SportRegisterViewModel vm = mVm;
        com.ralrono.sports.ui.activity.SportsRegisterActivity.RegisterClickProxy click = mClick;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmSchoolStr = null;
        java.lang.String vmSchoolStrGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmStudentNumber = null;
        java.lang.String vmStudentNumberGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmUserName = null;
        java.lang.String vmUserNameGet = null;

        // 0x3f covers every flag bit, so this block skips all reads only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setVm, flags are 0x8 and 0x8 & 0x29 is nonzero, so schoolStr is read;
            // after only userName changes, flags are 0x4 and this block is skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read vm.schoolStr
                    vmSchoolStr = (vm != null) ? vm.getSchoolStr() : null;
                    // Moves slot 0's listener to the field object the current view model holds; a
                    // null field leaves slot 0 unwatched.
                    updateRegistration(0, vmSchoolStr);

                    if (vmSchoolStr != null) {
                        // read vm.schoolStr.get()
                        vmSchoolStrGet = vmSchoolStr.get();
                    }
            }

            if ((dirtyFlags & 0x2aL) != 0) {

                    // read vm.studentNumber
                    vmStudentNumber = (vm != null) ? vm.getStudentNumber() : null;
                    updateRegistration(1, vmStudentNumber);

                    if (vmStudentNumber != null) {
                        // read vm.studentNumber.get()
                        vmStudentNumberGet = vmStudentNumber.get();
                    }
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                    // read vm.userName
                    vmUserName = (vm != null) ? vm.getUserName() : null;
                    updateRegistration(2, vmUserName);

                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // If the view model or field is null, the school text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSchoolStrGet);
        }
        // Click listeners and text watchers are attached only on a full refresh; the constructor's
        // invalidateAll makes that happen on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, studentNumberAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // setText returns early on unchanged text, so the echo from the inverse listener does
            // not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmStudentNumberGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserNameGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener studentNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of vm.studentNumber.get()
                //         is vm.studentNumber.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                com.ralrono.sports.ui.viewmodel.SportRegisterViewModel vm = mVm;
                // Without a view model or a studentNumber field, the typed number is not stored.
                if (vm != null) {
                    me.hgj.mvvmhelper.core.databinding.StringObservableField vmStudentNumber = vm.getStudentNumber();
                    if (vmStudentNumber != null) {
                        // Setting the field notifies slot 1, which marks 0x2 and rebinds
                        // mboundView2 with the text it already shows.
                        vmStudentNumber.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    private androidx.databinding.InverseBindingListener userNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of vm.userName.get()
                //         is vm.userName.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
                com.ralrono.sports.ui.viewmodel.SportRegisterViewModel vm = mVm;
                if (vm != null) {
                    me.hgj.mvvmhelper.core.databinding.StringObservableField vmUserName = vm.getUserName();
                    if (vmUserName != null) {
                        // Setting the field notifies slot 2, which marks 0x4; with no view model
                        // or field, the typed name is dropped.
                        vmUserName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers: 1 is mCallback1 on the school row, and 2 is mCallback2 on
        // the confirm view; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.ralrono.sports.ui.activity.SportsRegisterActivity.RegisterClickProxy click = mClick;
                // A click before setClick, or after setClick(null), is ignored.
                if (click != null) {
                    click.chooseSchool();
                }
                break;
            }
            case 2: {
                com.ralrono.sports.ui.activity.SportsRegisterActivity.RegisterClickProxy click = mClick;
                // Reads mClick at click time, so whichever proxy was set last receives confirm.
                if (click != null) {
                    click.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.schoolStr
        flag 1 (0x2L): vm.studentNumber
        flag 2 (0x4L): vm.userName
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
