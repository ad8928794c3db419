/*
 * Concrete binding for sports_fragment_student: it resolves the layout's views into a 28-slot
 * array, hands them to the parent constructor, and keeps textView72, textView74 and textView76 in
 * step with the model's studentTotalMotion LiveData. Changes arrive through setVm or through the
 * LiveData observer registered in executeBindings. Both set bits in mDirtyFlags and request a
 * rebind, and executeBindings later takes a snapshot of the flags, clears them and rewrites the
 * three texts. All reads and writes of the flags happen under the instance lock, so updates from
 * setVm and the LiveData callback never interleave with that snapshot.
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

public class SportsFragmentStudentBindingImpl extends SportsFragmentStudentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 3 are
        // absent because the three bound text views are found through their binding tags rather
        // than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sports_student_tab, 4);
        sViewsWithIds.put(R.id.sport_student_tab_title, 5);
        sViewsWithIds.put(R.id.sports_home_tablayout, 6);
        sViewsWithIds.put(R.id.sports_home_viewpager, 7);
        sViewsWithIds.put(R.id.sport_student_home_notice_cl, 8);
        sViewsWithIds.put(R.id.sport_student_home_notice_bg, 9);
        sViewsWithIds.put(R.id.sport_student_home_notice_content, 10);
        sViewsWithIds.put(R.id.sport_student_home_notice_tv_title, 11);
        sViewsWithIds.put(R.id.sport_student_home_notice_tv_content, 12);
        sViewsWithIds.put(R.id.sport_student_home_notice_tv_time, 13);
        sViewsWithIds.put(R.id.textView62, 14);
        sViewsWithIds.put(R.id.textView75, 15);
        sViewsWithIds.put(R.id.sports_cl_userinfo_record, 16);
        sViewsWithIds.put(R.id.circle_cpb_record, 17);
        sViewsWithIds.put(R.id.textView71, 18);
        sViewsWithIds.put(R.id.textView73, 19);
        sViewsWithIds.put(R.id.student_record_tv_hasmotion, 20);
        sViewsWithIds.put(R.id.sports_cl_user_socre, 21);
        sViewsWithIds.put(R.id.fragment_student_course_result_desc, 22);
        sViewsWithIds.put(R.id.fragment_student_course_result_icon, 23);
        sViewsWithIds.put(R.id.fragment_tv_to_running, 24);
        sViewsWithIds.put(R.id.textView78, 25);
        sViewsWithIds.put(R.id.listSmartRefresh, 26);
        sViewsWithIds.put(R.id.listRecyclerView, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SportsFragmentStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, covering slots 0 through 27, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SportsFragmentStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 says one observable is tracked: vm.studentTotalMotion at local field id 0. Each
        // slot is cast to the type the parent parameter expects, in the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.ralrono.sports.widget.SportCircleProgressBar) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ralrono.sports.widget.LineDividerTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the three bound text
        // views; setRootTag then marks the root with this binding so it can be looked up from the
        // view later.
        this.rootLayout.setTag(null);
        this.textView72.setTag(null);
        this.textView74.setTag(null);
        this.textView76.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write all three texts even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit by assignment, dropping earlier bits; nothing is
                // lost, because executeBindings treats any bit in 0x7 the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry for callers that hold only a BR id. Only BR.vm is accepted, and any other
        // id returns false and changes nothing; the cast throws ClassCastException if the object
        // is not a SportTeacherChildViewModel.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel Vm) {
        // The field is stored before the flag is raised so a rebind never sees the flag without
        // the new model. The LiveData observer is not moved here; executeBindings re-registers it
        // against the new model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers with
        // updateLiveDataRegistration(0, ...); returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStudentTotalMotion((androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.StudentTotalMotion>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStudentTotalMotion(androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.StudentTotalMotion> VmStudentTotalMotion, int fieldId) {
        // LiveData changes are reported as BR._all, so only that id sets bit 0x1. Any other field
        // id returns false and requests no rebind.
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
        // Snapshot-and-clear under the lock: a change that arrives after this point sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmStudentTotalMotionTotal = null;
        java.lang.String javaLangStringVmStudentTotalMotionDateStage = null;
        java.lang.String javaLangStringVmStudentTotalMotionHasMotion = null;
        com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel vm = mVm;
        java.lang.String vmStudentTotalMotionTotal = null;
        java.lang.String vmStudentTotalMotionDateStage = null;
        java.lang.String vmStudentTotalMotionHasMotion = null;
        androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.StudentTotalMotion> vmStudentTotalMotion = null;
        com.ralrono.sports.data.response.StudentTotalMotion vmStudentTotalMotionValue = null;

        // Mask 0x7 covers all three flags, so any kind of change recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null vm the LiveData reference stays null, and the registration call
                // below then drops any observer left on the previous model's LiveData.
                if (vm != null) {
                    // read vm.studentTotalMotion
                    vmStudentTotalMotion = vm.getStudentTotalMotion();
                }
                // Ties onFieldChange case 0 to this LiveData, and runs on every pass so the
                // observer follows a replaced model or LiveData; updates reach the binding only
                // once a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, vmStudentTotalMotion);

                if (vmStudentTotalMotion != null) {
                    // read vm.studentTotalMotion.getValue()
                    vmStudentTotalMotionValue = vmStudentTotalMotion.getValue();
                }

                // A LiveData that holds no value yet leaves all three strings null, and those
                // nulls are still passed to getString below.
                if (vmStudentTotalMotionValue != null) {
                    // read vm.studentTotalMotion.getValue().total
                    vmStudentTotalMotionTotal = vmStudentTotalMotionValue.getTotal();
                    // read vm.studentTotalMotion.getValue().dateStage
                    vmStudentTotalMotionDateStage = vmStudentTotalMotionValue.getDateStage();
                    // read vm.studentTotalMotion.getValue().hasMotion
                    vmStudentTotalMotionHasMotion = vmStudentTotalMotionValue.getHasMotion();
                }

                // Each value fills a format resource: total and hasMotion both use
                // sport_group_mile, while dateStage uses sport_group_running_rang. For example, a
                // value whose getTotal() returns "12" gives textView72 sport_group_mile formatted
                // with "12".
                javaLangStringVmStudentTotalMotionTotal = textView72.getResources().getString(R.string.sport_group_mile, vmStudentTotalMotionTotal);
                javaLangStringVmStudentTotalMotionDateStage = textView76.getResources().getString(R.string.sport_group_running_rang, vmStudentTotalMotionDateStage);
                javaLangStringVmStudentTotalMotionHasMotion = textView74.getResources().getString(R.string.sport_group_mile, vmStudentTotalMotionHasMotion);
        }
        // Same mask as above, so text is written only on a pass that saw a change, using the
        // strings computed in that pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, javaLangStringVmStudentTotalMotionTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView74, javaLangStringVmStudentTotalMotionHasMotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView76, javaLangStringVmStudentTotalMotionDateStage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.studentTotalMotion
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
