/*
 * Keeps three text views in step with the CompetitionListMode held by the view model's
 * competitionInfoMode LiveData. setVm and a LiveData change each set a dirty bit and request a
 * rebind. executeBindings later reads the bits, re-registers the LiveData observer, pulls
 * matchPlace, organizerName and contactWay, and writes them behind fixed labels. The bits are 0x1
 * for the LiveData value, 0x2 for the view model and 0x4 for invalidateAll, and any one of them
 * recomputes all three texts.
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
 * Binds the place, organizer and contact of vm.competitionInfoMode into three tagged text
 * views; the time and the two web views are filled by CompetitionInfoFragment.
 */
public class CompetitionInfoBindingImpl extends CompetitionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound texts, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Seven slots in all: the root in 0, the bound texts in 1 to 3, and these three views in 4
        // to 6.
        sViewsWithIds.put(R.id.info_tv_match_time, 4);
        sViewsWithIds.put(R.id.info_web_view_match_brief, 5);
        sViewsWithIds.put(R.id.info_webview_match_organizer_brief, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CompetitionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompetitionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the competitionInfoMode LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each binding tag is cleared after mapBindings has used it. mboundView1 to 3 receive the
        // texts in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit. It alone is enough, because the 0x7L mask
                // triggers a full recompute that also reads vm afresh.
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
        // Only BR.vm is accepted. Any other id returns false, so the caller learns that the
        // variable is unknown here.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps bits already pending, for example 0x1 from a LiveData change. The
            // result 0x3 still passes the mask test.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the vm property changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompetitionInfoMode((androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.CompetitionListMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompetitionInfoMode(androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.CompetitionListMode> VmCompetitionInfoMode, int fieldId) {
        // A LiveData change reports BR._all. Returning true tells ViewDataBinding to request a
        // rebind, while false leaves the binding untouched.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmCompetitionInfoModeMatchPlace = null;
        java.lang.String vmCompetitionInfoModeOrganizerName = null;
        java.lang.String vmCompetitionInfoModeContactWay = null;
        java.lang.String javaLangStringVmCompetitionInfoModeMatchPlace = null;
        java.lang.String javaLangStringVmCompetitionInfoModeOrganizerName = null;
        java.lang.String javaLangStringVmCompetitionInfoModeContactWay = null;
        com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralrono.sports.data.response.CompetitionListMode> vmCompetitionInfoMode = null;
        com.ralrono.sports.data.response.CompetitionListMode vmCompetitionInfoModeValue = null;

        // 0x7L covers all three bits, so a lone 0x1 from the LiveData still refreshes all three
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.competitionInfoMode
                    vmCompetitionInfoMode = vm.getCompetitionInfoMode();
                }
                // This runs even when vm is null. Registering null drops the observer on any
                // earlier LiveData, and a new view model's LiveData gets observed here. LiveData
                // updates reach onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmCompetitionInfoMode);

                if (vmCompetitionInfoMode != null) {
                    // read vm.competitionInfoMode.getValue()
                    vmCompetitionInfoModeValue = vmCompetitionInfoMode.getValue();
                }

                // A null view model, LiveData or value leaves all three strings null at this
                // point.
                if (vmCompetitionInfoModeValue != null) {
                    // read vm.competitionInfoMode.getValue().matchPlace
                    vmCompetitionInfoModeMatchPlace = vmCompetitionInfoModeValue.getMatchPlace();
                    // read vm.competitionInfoMode.getValue().organizerName
                    vmCompetitionInfoModeOrganizerName = vmCompetitionInfoModeValue.getOrganizerName();
                    // read vm.competitionInfoMode.getValue().contactWay
                    vmCompetitionInfoModeContactWay = vmCompetitionInfoModeValue.getContactWay();
                }

                // As in the other bindings, a missing value reads "null" after the label.
                javaLangStringVmCompetitionInfoModeMatchPlace = ("比赛地点：") + (vmCompetitionInfoModeMatchPlace);
                javaLangStringVmCompetitionInfoModeOrganizerName = ("主办单位：") + (vmCompetitionInfoModeOrganizerName);
                javaLangStringVmCompetitionInfoModeContactWay = ("联系方式：") + (vmCompetitionInfoModeContactWay);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeating it for every dirty bit costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVmCompetitionInfoModeMatchPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmCompetitionInfoModeOrganizerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringVmCompetitionInfoModeContactWay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.competitionInfoMode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
