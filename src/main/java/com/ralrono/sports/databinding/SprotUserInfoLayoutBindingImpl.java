/*
 * Keeps eight TextViews in step with the CourseStudent held in the view model's studentInfo
 * LiveData. setVm and a LiveData change each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, moves the observer to the current
 * LiveData and copies the eight strings into their views. Any one of the three bits causes the
 * full set of reads and writes, so no pass updates only part of the views. The other views in
 * sViewsWithIds are only exposed as fields and are never written here.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

/**
 * Shows the student's name, number, faculty, major, class, grade and the target and run mileage
 * from vm.studentInfo. Flag 0x1: the studentInfo LiveData changed; 0x2: vm replaced; 0x4: full
 * invalidation.
 */
public class SprotUserInfoLayoutBindingImpl extends SprotUserInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings returns. Slots 9 to 34 hold
        // views that carry an id but no expression, slot 0 is the root, and slots 1 to 8 are the
        // bound TextViews, which are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sports_mine_cl_userinfo, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.textView16, 11);
        sViewsWithIds.put(R.id.textView64, 12);
        sViewsWithIds.put(R.id.textView52, 13);
        sViewsWithIds.put(R.id.textView65, 14);
        sViewsWithIds.put(R.id.textView22, 15);
        sViewsWithIds.put(R.id.textView66, 16);
        sViewsWithIds.put(R.id.textView24, 17);
        sViewsWithIds.put(R.id.textView67, 18);
        sViewsWithIds.put(R.id.textView26, 19);
        sViewsWithIds.put(R.id.textView68, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.sports_cl_userinfo_record, 22);
        sViewsWithIds.put(R.id.textView61, 23);
        sViewsWithIds.put(R.id.circle_cpb_record, 24);
        sViewsWithIds.put(R.id.textView70, 25);
        sViewsWithIds.put(R.id.textView93, 26);
        sViewsWithIds.put(R.id.textView72, 27);
        sViewsWithIds.put(R.id.textView96, 28);
        sViewsWithIds.put(R.id.textView74, 29);
        sViewsWithIds.put(R.id.sports_tv_userinfo_score, 30);
        sViewsWithIds.put(R.id.sports_cl_userinfo_record_list, 31);
        sViewsWithIds.put(R.id.listSmartRefresh, 32);
        sViewsWithIds.put(R.id.listRecyclerView, 33);
        sViewsWithIds.put(R.id.tv_user_info_delete, 34);
    }
    // views
    // variables

    public SprotUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot for each index from 0 to 34 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SprotUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings uses for the
        // studentInfo LiveData. The casts must follow the base constructor's parameter order, and
        // slot 0 is the NestedScrollView root.
        super(bindingComponent, root, 1
            , (com.ralrono.sports.widget.SportCircleProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the binding tags that mapBindings used to find the root and the eight bound
        // TextViews, so those tags don't stay on the views.
        this.nestedScrollView.setTag(null);
        this.textView17.setTag(null);
        this.textView19.setTag(null);
        this.textView2.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.textView25.setTag(null);
        this.textView71.setTag(null);
        this.textView73.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, which replaces the all-ones start value of mDirtyFlags,
        // so the first frame shows the current vm state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone already forces every read in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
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
            setVm((com.ralrono.sports.ui.viewmodel.SportsStudentInfoViewModel) variable);
        }
        else {
            // Ids other than BR.vm are not variables of this layout, so false tells the caller
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportsStudentInfoViewModel Vm) {
        // mVm is written outside the lock; only the dirty bit is guarded, and executeBindings
        // reads mVm when it runs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's vm property, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and executeBindings registers it for
                // vm.studentInfo.
                return onChangeVmStudentInfo((androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.CourseStudent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStudentInfo(androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.CourseStudent> VmStudentInfo, int fieldId) {
        // A LiveData value change arrives as BR._all. Returning true lets the base class schedule
        // a rebind, while any other field id is ignored.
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
            // The bits are read and zeroed in one locked step. A change that arrives while the
            // views are being set therefore lands in fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.SportsStudentInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.CourseStudent> vmStudentInfo = null;
        com.ralrono.sports.data.response.CourseStudent vmStudentInfoValue = null;
        java.lang.String vmStudentInfoValueStudentName = null;
        java.lang.String vmStudentInfoValueStudentNo = null;
        java.lang.String vmStudentInfoValueStudentFaculty = null;
        java.lang.String vmStudentInfoValueStudentMajor = null;
        java.lang.String vmStudentInfoValueStudentClass = null;
        java.lang.String vmStudentInfoValueStudentGrade = null;
        java.lang.String vmStudentInfoValueRunMile = null;
        java.lang.String vmStudentInfoValueRealRunMile = null;

        // Each of 0x1, 0x2 and 0x4 passes this mask. For example, a new vm gives 0x2 & 0x7 = 0x2,
        // so every trigger rereads all eight values.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.studentInfo
                    vmStudentInfo = (vm != null) ? vm.getStudentInfo() : null;
                    // Moves the slot 0 observer to whatever LiveData the current vm returns, or
                    // drops it when vm or its studentInfo is null. The LiveData is observed only
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmStudentInfo);

                    if (vmStudentInfo != null) {
                        // The value may still be null before the first post, and then all eight
                        // strings stay null.
                        vmStudentInfoValue = vmStudentInfo.getValue();
                    }
                    if (vmStudentInfoValue != null) {
                        // read vm.studentInfo.getValue().studentName
                        vmStudentInfoValueStudentName = vmStudentInfoValue.getStudentName();
                        // read vm.studentInfo.getValue().studentNo
                        vmStudentInfoValueStudentNo = vmStudentInfoValue.getStudentNo();
                        // read vm.studentInfo.getValue().studentFaculty
                        vmStudentInfoValueStudentFaculty = vmStudentInfoValue.getStudentFaculty();
                        // read vm.studentInfo.getValue().studentMajor
                        vmStudentInfoValueStudentMajor = vmStudentInfoValue.getStudentMajor();
                        // read vm.studentInfo.getValue().studentClass
                        vmStudentInfoValueStudentClass = vmStudentInfoValue.getStudentClass();
                        // read vm.studentInfo.getValue().studentGrade
                        vmStudentInfoValueStudentGrade = vmStudentInfoValue.getStudentGrade();
                        // read vm.studentInfo.getValue().runMile
                        vmStudentInfoValueRunMile = vmStudentInfoValue.getRunMile();
                        // read vm.studentInfo.getValue().realRunMile
                        vmStudentInfoValueRealRunMile = vmStudentInfoValue.getRealRunMile();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, so a null vm, LiveData or value clears all eight fields. The
            // adapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmStudentInfoValueStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmStudentInfoValueStudentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, vmStudentInfoValueStudentFaculty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, vmStudentInfoValueStudentMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, vmStudentInfoValueStudentClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmStudentInfoValueStudentGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView71, vmStudentInfoValueRunMile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, vmStudentInfoValueRealRunMile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.studentInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
