/*
 * Keeps the EditText in sports_activity_appeal and the view model's appealContent observable in
 * step in both directions. Setting vm, or a change in appealContent, marks the dirty mask and
 * requests a rebind. executeBindings then re-reads the field, re-registers its observer in slot 0
 * and writes its text into the EditText. The first full pass, bit 0x4 from invalidateAll, also
 * installs a text watcher whose inverse listener copies each edit back into vm.appealContent, and
 * that write marks the field dirty again.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

public class SportsActivityAppealBindingImpl extends SportsActivityAppealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // variables

    public SportsActivityAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the tagged EditText. With no id map, no
        // other views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SportsActivityAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field: slot 0 observes vm.appealContent.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It alone passes every mask in executeBindings, so
                // both the text and the watcher are set on the next pass.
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
            setVm((com.ralrono.sports.ui.viewmodel.AppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.AppealViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppealContent((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppealContent(me.hgj.mvvmhelper.core.databinding.StringObservableField VmAppealContent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.AppealViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmAppealContent = null;
        java.lang.String vmAppealContentGet = null;

        // Every mask here is 0x7, so any pending bit re-reads appealContent and rewrites the text.
        // Example: after setVm, 0x2 & 0x7 is nonzero, so the new view model's content replaces
        // what the box showed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.appealContent
                    vmAppealContent = (vm != null) ? vm.getAppealContent() : null;
                    // Moves the observer to the current field. If vm or the field is null, the
                    // slot is cleared and null text is written below.
                    updateRegistration(0, vmAppealContent);

                    if (vmAppealContent != null) {
                        // read vm.appealContent.get()
                        vmAppealContentGet = vmAppealContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when its contents already
            // match. Text copied back by the inverse listener therefore does not reset the box
            // while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAppealContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the full-refresh pass. Later passes for 0x1 or 0x2 touch only the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appealContentAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener appealContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the EditText. It reads the current text and sets it on
        // vm.appealContent, and does nothing when vm or that field is null.
        @Override
        public void onChange() {
                // Inverse of vm.appealContent.get()
                //         is vm.appealContent.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.ralrono.sports.ui.viewmodel.AppealViewModel vm = mVm;
                if (vm != null) {
                    me.hgj.mvvmhelper.core.databinding.StringObservableField vmAppealContent = vm.getAppealContent();
                    if (vmAppealContent != null) {
                        // If this set notifies the field's observer with BR._all, bit 0x1 is
                        // marked and a rebind follows that writes the same text back.
                        vmAppealContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appealContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
