/*
 * Concrete binding that finds the views of sprot_app_user_info_layout, stores them in the parent's
 * fields, and copies the user's username, phone and school name from the SportsMainViewModel into
 * three text views. Pending work is kept as bits in mDirtyFlags under synchronized(this): 0x1 when
 * the observed MutableLiveData of UserInfo reports a change, 0x2 when setVm stores a model, 0x4
 * from invalidateAll. requestRebind schedules executeBindings, which takes and clears the flags,
 * re-registers the LiveData observer in slot 0, reads the values and writes them to textView17,
 * textView82 and textView85.
 */
package com.ralrono.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SportsMainViewModel;

public class SprotAppUserInfoLayoutBindingImpl extends SprotAppUserInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices 4 to 26 are found by id,
        // while 0 to 3 are absent because the root and the three text views that carry expressions
        // are located through their tags, which is why the constructor later clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sports_mine_cl_userinfo, 4);
        sViewsWithIds.put(R.id.textView52, 5);
        sViewsWithIds.put(R.id.textView16, 6);
        sViewsWithIds.put(R.id.app_user_info_no_title, 7);
        sViewsWithIds.put(R.id.textView22, 8);
        sViewsWithIds.put(R.id.textView23, 9);
        sViewsWithIds.put(R.id.app_user_info_no, 10);
        sViewsWithIds.put(R.id.app_user_info_colloge, 11);
        sViewsWithIds.put(R.id.app_user_info_colloge_major, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.app_user_info_class, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.app_user_info_grade, 16);
        sViewsWithIds.put(R.id.textView61, 17);
        sViewsWithIds.put(R.id.textView64, 18);
        sViewsWithIds.put(R.id.textView65, 19);
        sViewsWithIds.put(R.id.textView66, 20);
        sViewsWithIds.put(R.id.textView67, 21);
        sViewsWithIds.put(R.id.textView80, 22);
        sViewsWithIds.put(R.id.textView81, 23);
        sViewsWithIds.put(R.id.textView83, 24);
        sViewsWithIds.put(R.id.textView84, 25);
        sViewsWithIds.put(R.id.textView86, 26);
    }

    public SprotAppUserInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array mapBindings fills, one slot for each index 0 to 26
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SprotAppUserInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the user-info LiveData; the casts pass the views in
        // the parent constructor's order, for example bindings[14] becomes appUserInfoClass and
        // bindings[0] the NestedScrollView root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that located these four views, since the bound views no longer need
        // them.
        this.nestedScrollView.setTag(null);
        this.textView17.setTag(null);
        this.textView82.setTag(null);
        this.textView85.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings acts on any bit within 0x7, 0x4
                // alone forces a full pass.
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

    /**
     * Only BR.vm is accepted; any other id returns false and changes nothing, and a value that is
     * not a SportsMainViewModel fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SportsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SportsMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings; for
        // example, flags 0x2 & 0x7 = 0x2 is nonzero, so the next pass reads the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the count of 1 passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMUserInfo((androidx.lifecycle.MutableLiveData<com.ralrono.appbase.global.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMUserInfo(androidx.lifecycle.MutableLiveData<com.ralrono.appbase.global.UserInfo> VmMUserInfo, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id returns false, so no rebind is
        // requested for it.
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
            // Reading and clearing under the same lock means a flag set while bindings run stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMUserInfoSchoolName = null;
        androidx.lifecycle.MutableLiveData<com.ralrono.appbase.global.UserInfo> vmMUserInfo = null;
        java.lang.String vmMUserInfoUsername = null;
        com.ralrono.sports.ui.viewmodel.SportsMainViewModel vm = mVm;
        java.lang.String vmMUserInfoPhone = null;
        com.ralrono.appbase.global.UserInfo vmMUserInfoValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mUserInfo
                    vmMUserInfo = vm.getMUserInfo();
                }
                // Runs even when vm is null, so slot 0 then drops the previous LiveData; with a
                // new model it starts observing that model's LiveData instead.
                updateLiveDataRegistration(0, vmMUserInfo);


                if (vmMUserInfo != null) {
                    // read vm.mUserInfo.getValue()
                    vmMUserInfoValue = vmMUserInfo.getValue();
                }


                // With no UserInfo value, all three strings stay null and are still written to the
                // views below.
                if (vmMUserInfoValue != null) {
                    // read vm.mUserInfo.getValue().schoolName
                    vmMUserInfoSchoolName = vmMUserInfoValue.getSchoolName();
                    // read vm.mUserInfo.getValue().username
                    vmMUserInfoUsername = vmMUserInfoValue.getUsername();
                    // read vm.mUserInfo.getValue().phone
                    vmMUserInfoPhone = vmMUserInfoValue.getPhone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmMUserInfoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, vmMUserInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView85, vmMUserInfoSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
