/*
 * Shows the member count and short number of the group held in SportsDetailViewModel.sportGroup as
 * two formatted texts on the group detail screen. setVm and changes to that LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, registers slot 0 for the
 * LiveData again, reads the group and writes both texts. The other views are only located and
 * passed to the base class, with no listeners or bound values.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

public class SportsGroupActivityDetailBindingImpl extends SportsGroupActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 15 are views found by id. Slot 0 is the root, and slots 1 and 2 are the two views
     * whose text is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.sport_group_detail_iv_group_cover, 5);
        sViewsWithIds.put(R.id.sport_group_detail_tv_group_title, 6);
        sViewsWithIds.put(R.id.sport_group_detail_iv_group_code, 7);
        sViewsWithIds.put(R.id.sport_group_detail_iv_view_member, 8);
        sViewsWithIds.put(R.id.sport_group_detail_tv_exit_group, 9);
        sViewsWithIds.put(R.id.textView41, 10);
        sViewsWithIds.put(R.id.sport_group_detail_tv_group_desc, 11);
        sViewsWithIds.put(R.id.sport_group_detail_tv_view_group_desc, 12);
        sViewsWithIds.put(R.id.sport_group_detail_tb_title, 13);
        sViewsWithIds.put(R.id.sport_group_detail_vp, 14);
        sViewsWithIds.put(R.id.sport_group_rule_iv_publish, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    public SportsGroupActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root, the two bound texts and the thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SportsGroupActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, vm.sportGroup in slot 0. Each cast must line up with
        // the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        // Clears the tags the two bound texts carried so mapBindings could find them.
        this.sportGroupDetailTvGroupMember.setTag(null);
        this.sportGroupDetailTvGroupShortId.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set. Mask 0x7 includes it, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // vm is the only declared variable, so any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SportsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies within mask 0x7, so a new view model re-reads sportGroup and rewrites both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and its changes go to onChangeVmSportGroup.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSportGroup((androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.SportGroup>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSportGroup(androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.SportGroup> VmSportGroup, int fieldId) {
        // A whole-value change sets bit 0x1 and returns true so a rebind follows. Other field ids
        // are ignored.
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
            // Takes and clears the flags together, so a change during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSportGroupDetailTvGroupMemberAndroidStringSportGroupMemberVmSportGroupTotalNum = null;
        com.ralrono.sports.data.response.SportGroup vmSportGroupValue = null;
        androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.SportGroup> vmSportGroup = null;
        com.ralrono.sports.ui.viewmodel.SportsDetailViewModel vm = mVm;
        java.lang.String vmSportGroupTotalNum = null;
        java.lang.String vmSportGroupShortNo = null;
        java.lang.String javaLangStringSportGroupDetailTvGroupShortIdAndroidStringSportGroupShortNoVmSportGroupShortNo = null;

        // Any of the three bits runs the full read chain; there is no path that updates just one
        // text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.sportGroup
                    vmSportGroup = vm.getSportGroup();
                }
                // Runs even with a null LiveData, which drops the registration for slot 0.
                updateLiveDataRegistration(0, vmSportGroup);


                if (vmSportGroup != null) {
                    // read vm.sportGroup.getValue()
                    vmSportGroupValue = vmSportGroup.getValue();
                }


                // When the group is missing, both values stay null but are still passed to the
                // format strings below.
                if (vmSportGroupValue != null) {
                    // read vm.sportGroup.getValue().getTotalNum()
                    vmSportGroupTotalNum = vmSportGroupValue.getTotalNum();
                    // read vm.sportGroup.getValue().getShortNo()
                    vmSportGroupShortNo = vmSportGroupValue.getShortNo();
                }


                // read @string/sport_group_member
                javaLangStringSportGroupDetailTvGroupMemberAndroidStringSportGroupMemberVmSportGroupTotalNum = sportGroupDetailTvGroupMember.getResources().getString(R.string.sport_group_member, vmSportGroupTotalNum);
                // read @string/sport_group_short_no
                javaLangStringSportGroupDetailTvGroupShortIdAndroidStringSportGroupShortNoVmSportGroupShortNo = sportGroupDetailTvGroupShortId.getResources().getString(R.string.sport_group_short_no, vmSportGroupShortNo);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each text is built with getString from the view's own resources, the string id and
            // one group value. Both are written on every pass that gets past the mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportGroupDetailTvGroupMember, javaLangStringSportGroupDetailTvGroupMemberAndroidStringSportGroupMemberVmSportGroupTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportGroupDetailTvGroupShortId, javaLangStringSportGroupDetailTvGroupShortIdAndroidStringSportGroupShortNoVmSportGroupShortNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sportGroup
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
