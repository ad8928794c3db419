/*
 * Keeps a group form in step with a CreateGroupViewModel: two edit texts mirror vm.groupName and
 * vm.groupContent both ways, and a text view shows vm.point. Setting the view model, or a change
 * in one of its three observable fields, raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose source
 * changed. Typing flows back through two inverse listeners, which write the edit text's contents
 * into the fields of whatever view model is current when they fire.
 */
package com.ralrono.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

import me.hgj.mvvmhelper.core.databinding.StringObservableField;

/**
 * Binds the group form to its view model: name and introduction both ways, the place one way.
 */
public class SportsActivityCreateGroupBindingImpl extends SportsActivityCreateGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Views exposed on the binding but not bound to data are found by id and given slots 4 to
        // 6 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.sport_create_group_iv_cover, 4);
        sViewsWithIds.put(R.id.sport_create_group_submit, 5);
        sViewsWithIds.put(R.id.sport_create_group_tv_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SportsActivityCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root ScrollView, the three bound views and the three views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The cast views are passed in the parameter order of the superclass constructor, which is why
     * the slot numbers are out of sequence.
     */
    private SportsActivityCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: vm.groupName, vm.groupContent and vm.point.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these views; setRootTag below then
        // stores this binding on the root, so it can be looked up again from that view.
        this.mboundView0.setTag(null);
        this.sportCreateGroupEtContent.setTag(null);
        this.sportCreateGroupEtName.setTag(null);
        this.sportCreateGroupTvPoint.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag, so the first pass fills all three views and installs the
        // text watchers; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings;
                // for example, 0x10 & 0x19 is nonzero, so any pending per-field bits are already
                // covered.
                mDirtyFlags = 0x10L;
        }
        // Schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-refresh bit, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false so the caller knows the variable was not
        // taken, and a non-CreateGroupViewModel object under BR.vm fails the cast.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.CreateGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.CreateGroupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three read masks (0x19, 0x1a, 0x1c), so a new view model re-reads and
            // re-registers every field; it is not 0x10, so the text watchers stay in place, and
            // they still work because they read mVm when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all, the id an observable field reports when it is set)
        // is handled; any other id or slot is ignored and returns false.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    // Slot 0 is vm.groupName (0x1), 1 vm.groupContent (0x2), 2 vm.point (0x4).
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while bindings run sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.CreateGroupViewModel vm = mVm;
        StringObservableField vmGroupName = null;
        StringObservableField vmGroupContent = null;
        StringObservableField vmPoint = null;
        java.lang.String vmGroupNameGet = null;
        java.lang.String vmGroupContentGet = null;
        java.lang.String vmPointGet = null;

        // Example: after only vm.groupContent changes, flags are 0x2; 0x2 & 0x19 and 0x2 & 0x1c
        // are both 0, so only the content field is read.
        if ((dirtyFlags & 0x19L) != 0) {
                // read vm.groupName
                vmGroupName = (vm != null) ? vm.getGroupName() : null;
                // Moves slot 0's listener to the field object the current view model holds, so a
                // replaced field is observed from now on; a null field leaves slot 0 unwatched.
                updateRegistration(0, vmGroupName);
                // With no view model or no field, vmGroupNameGet stays null and the edit text gets
                // null text.
                if (vmGroupName != null) {
                    vmGroupNameGet = vmGroupName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read vm.groupContent
                vmGroupContent = (vm != null) ? vm.getGroupContent() : null;
                updateRegistration(1, vmGroupContent);
                if (vmGroupContent != null) {
                    vmGroupContentGet = vmGroupContent.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read vm.point
                vmPoint = (vm != null) ? vm.getPoint() : null;
                updateRegistration(2, vmPoint);
                if (vmPoint != null) {
                    vmPointGet = vmPoint.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back what the user just typed does not reset the cursor or start another round of
            // updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportCreateGroupEtName, vmGroupNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportCreateGroupEtContent, vmGroupContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportCreateGroupTvPoint, vmPointGet);
        }
        // Watchers are installed only on a full refresh; the constructor's invalidateAll makes
        // sure this happens on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sportCreateGroupEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sportCreateGroupEtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupContentAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener groupNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.groupName.get()
            //         is vm.groupName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sportCreateGroupEtName);
            com.ralrono.sports.ui.viewmodel.CreateGroupViewModel vm = mVm;
            // If the view model or its field is missing, the typed text is dropped rather than
            // stored.
            if ((vm) != (null) && (vm.getGroupName()) != (null)) {
                // Setting the field notifies slot 0, which marks 0x1 and rebinds the edit text
                // with the text it already holds, a no-op in setText.
                vm.getGroupName().set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener groupContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.groupContent.get()
            //         is vm.groupContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sportCreateGroupEtContent);
            com.ralrono.sports.ui.viewmodel.CreateGroupViewModel vm = mVm;
            // Same guard as the name listener: with no view model or no field, the typed content
            // is not kept.
            if ((vm) != (null) && (vm.getGroupContent()) != (null)) {
                vm.getGroupContent().set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupName
        flag 1 (0x2L): vm.groupContent
        flag 2 (0x4L): vm.point
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
