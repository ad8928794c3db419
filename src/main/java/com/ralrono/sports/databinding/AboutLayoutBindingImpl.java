/*
 * Keeps two text views in step with an AboutViewModel: the first shows vm.versionName and the
 * second vm.customerTell, both observable strings. Each source of change sets a bit in mDirtyFlags
 * (0x1 versionName, 0x2 customerTell, 0x4 vm, 0x8 full rebind) and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads the affected fields, moves its
 * listeners onto them and sets only the texts whose bits were hit. The clickable rows get no
 * binding here and are only handed to the base class.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

public class AboutLayoutBindingImpl extends AboutLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the five rows to slots 3 to 7 of the bindings array; slots 0 to 2 hold
        // the root and the two bound text views, which makes the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_agreement, 3);
        sViewsWithIds.put(R.id.ll_privacy, 4);
        sViewsWithIds.put(R.id.ll_feedback, 5);
        sViewsWithIds.put(R.id.ll_customer_tell, 6);
        sViewsWithIds.put(R.id.tv_logout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables

    public AboutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, in registration slots 0 and
        // 1. The row casts follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both texts are written even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings (0xd and 0xe), so a full
                // invalidate refreshes both texts.
                mDirtyFlags = 0x8L;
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
        // Only vm belongs to this layout; any other id returns false so the caller can tell it was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.AboutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2), so a new vm rereads both
            // fields and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration slots: 0 is versionName, 1 is
                // customerTell.
                return onChangeVmVersionName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmCustomerTell((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersionName(me.hgj.mvvmhelper.core.databinding.StringObservableField VmVersionName, int fieldId) {
        // Only a whole-value change marks the text dirty; returning true makes the base class
        // request a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerTell(me.hgj.mvvmhelper.core.databinding.StringObservableField VmCustomerTell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so a change arriving during this bind
            // sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.AboutViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmVersionName = null;
        java.lang.String vmVersionNameGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmCustomerTell = null;
        java.lang.String vmCustomerTellGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.versionName
                    vmVersionName = (vm != null) ? vm.getVersionName() : null;
                    // Moves the listener in slot 0 onto the current field, or drops it when vm or
                    // the field is null.
                    updateRegistration(0, vmVersionName);

                    // With no vm or no field, the text stays null and the view is given null.
                    if (vmVersionName != null) {
                        // read vm.versionName.get()
                        vmVersionNameGet = vmVersionName.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.customerTell
                    vmCustomerTell = (vm != null) ? vm.getCustomerTell() : null;
                    updateRegistration(1, vmCustomerTell);

                    if (vmCustomerTell != null) {
                        // read vm.customerTell.get()
                        vmCustomerTellGet = vmCustomerTell.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter's setText returns early when the shown text already has the same
            // contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmVersionNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCustomerTellGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.versionName
        flag 1 (0x2L): vm.customerTell
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
