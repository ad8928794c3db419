/*
 * Keeps two text views in step with the MatchDetailBean held in the view model's matchDetailBean
 * LiveData. setVm or a LiveData change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData as
 * local field 0, reads the bean, and writes its styleName and a labelled signTime into the two
 * texts. The views in slots 3 and 4 are only handed to the base class and are never written here.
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
 * Binds the event name and the sign-up time of vm.matchDetailBean into two tagged text views;
 * the user list and the cancel button are driven by MatchDetailSignInfoFragment.
 */
public class MatchDetailInfoBindingImpl extends MatchDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound texts, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_user_recycle, 3);
        sViewsWithIds.put(R.id.match_detail_cancel_bt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MatchDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at 0, the two tagged texts at 1 and 2, the list at 3 and
        // the button at 4, matching the indexes read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the matchDetailBean LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing each tag drops the marker mapBindings used to find the view; setRootTag then
        // stores this binding on the root so a later lookup of the root's binding returns this
        // object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings runs both text writes even before any vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x4 alone passes the 0x7 mask in
                // executeBindings, so every expression is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, that is, between a change and the executeBindings
            // that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.MatchDetailSignInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.MatchDetailSignInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm itself as changed; executeBindings then calls
            // vm.getMatchDetailBean() again, so a new vm with a different LiveData gets
            // registered.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the @Bindable vm are told first, then the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; other ids are
                // ignored.
                return onChangeVmMatchDetailBean((androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.MatchDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMatchDetailBean(androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.MatchDetailBean> VmMatchDetailBean, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 and returning true makes the base
        // class request a rebind.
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
        // Flags are copied and cleared under the lock so a change that lands while the texts are
        // being set raises new bits and a further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMatchDetailBeanStyleName = null;
        java.lang.String vmMatchDetailBeanSignTime = null;
        java.lang.String javaLangStringVmMatchDetailBeanSignTime = null;
        com.ralrono.sports.ui.viewmodel.MatchDetailSignInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.MatchDetailBean> vmMatchDetailBean = null;
        com.ralrono.sports.data.response.MatchDetailBean vmMatchDetailBeanValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.matchDetailBean
                    vmMatchDetailBean = vm.getMatchDetailBean();
                }
                // Called even when vm or its LiveData is null: null drops the old observer and a
                // new LiveData replaces it. The library observes LiveData only while a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, vmMatchDetailBean);

                if (vmMatchDetailBean != null) {
                    // read vm.matchDetailBean.getValue()
                    vmMatchDetailBeanValue = vmMatchDetailBean.getValue();
                }

                // With no bean both strings stay null: the null styleName clears the first text,
                // and Java concatenation turns the null signTime into the label followed by the
                // text null.
                if (vmMatchDetailBeanValue != null) {
                    // read vm.matchDetailBean.getValue().styleName
                    vmMatchDetailBeanStyleName = vmMatchDetailBeanValue.getStyleName();
                    // read vm.matchDetailBean.getValue().signTime
                    vmMatchDetailBeanSignTime = vmMatchDetailBeanValue.getSignTime();
                }

                // Example: a signTime of "8:30" gives the fixed label immediately followed by
                // 8:30, with no space added.
                javaLangStringVmMatchDetailBeanSignTime = ("报名时间：") + (vmMatchDetailBeanSignTime);
        }
        // Same mask as the read block, so a change in the bean, a change in vm or a full
        // invalidation each rewrites both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMatchDetailBeanStyleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmMatchDetailBeanSignTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.matchDetailBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
