/*
 * Connects the settings screen layout to a SettingViewModel and a SettingClickProxy. The view
 * model's nickname observable is shown in textView42, and five views forward clicks to the proxy.
 * A 4-bit dirty mask records what changed: nickname value 0x1, vm 0x2, click 0x4, full refresh
 * 0x8. Setters and the nickname listener set bits and request a rebind, and executeBindings later
 * takes and clears the mask under the lock and updates only the views those bits affect. Click
 * listeners are built once in the constructor and read mClick at click time, so replacing the
 * proxy needs no view work.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

/**
 * Shows vm.userNickName; the avatar, nickname, phone, account-deletion and log-out rows call the
 * matching click methods.
 */
public class SportSettingActivityBindingImpl extends SportSettingActivityBinding implements com.ralrono.sports.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions take slots 6 to 11, after the six tagged
        // views in slots 0 to 5. Together they fill the 12 slots requested from mapBindings.
        sViewsWithIds.put(R.id.sport_group_rule_cl_info, 6);
        sViewsWithIds.put(R.id.textView37, 7);
        sViewsWithIds.put(R.id.textView40, 8);
        sViewsWithIds.put(R.id.textView43, 9);
        sViewsWithIds.put(R.id.textView89, 10);
        sViewsWithIds.put(R.id.textView91, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SportSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills all 12 slots before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SportSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, for vm.userNickName.
        // The casts must line up with the parent constructor's parameter order; a mismatch either
        // throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags removes the layout processor's markers from the bound views;
        // setRootTag then stores this binding on the root.
        this.settingUserAvatar.setTag(null);
        this.sportGroupCreateRuleSubmit.setTag(null);
        this.sportUserDelete.setTag(null);
        this.textView42.setTag(null);
        this.textView87.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrono.sports.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.ralrono.sports.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.ralrono.sports.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ralrono.sports.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrono.sports.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because 0x8 alone passes every mask
                // in executeBindings: the nickname is re-read and the listeners are reattached.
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
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // wrong object type for vm or click fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read userNickName from the new view model
            // and move the observer registration to that field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 alone triggers no view update in executeBindings, since the listeners read
            // mClick only when clicked. It just keeps hasPendingBindings true until the rebind
            // runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, the one holding vm.userNickName, so every
                // other slot id returns false.
                return onChangeVmUserNickName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserNickName(me.hgj.mvvmhelper.core.databinding.StringObservableField VmUserNickName, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports the change as handled;
        // any other field id is ignored.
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
            // Copying and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.SettingViewModel vm = mVm;
        com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy click = mClick;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmUserNickName = null;
        java.lang.String vmUserNickNameGet = null;

        // 0xf covers every bit. The inner block runs for 0xb, meaning nickname value, vm or full
        // refresh, but not for a click change alone. Example: after only setClick, dirtyFlags is
        // 0x4 and 0x4 & 0xb is 0, so neither the field nor the text is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // read vm.userNickName
                    vmUserNickName = (vm != null) ? vm.getUserNickName() : null;
                    // Registers a listener on the current field in slot 0, replacing the one on
                    // any earlier field. If vm or its field is null the slot is left empty and
                    // null text is written below.
                    updateRegistration(0, vmUserNickName);

                    if (vmUserNickName != null) {
                        // read vm.userNickName.get()
                        vmUserNickNameGet = vmUserNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when bit 0x8 is set, which first happens through
            // invalidateAll in the constructor.
            this.settingUserAvatar.setOnClickListener(mCallback1);
            this.textView42.setOnClickListener(mCallback2);
            this.textView87.setOnClickListener(mCallback3);
            this.sportUserDelete.setOnClickListener(mCallback4);
            this.sportGroupCreateRuleSubmit.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, vmUserNickNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. mClick is read per
        // click, so a click before setClick, or after it was set to null, does nothing.
        switch(sourceId) {
            case 1: {
                com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy click = mClick;
                if (click != null) {
                    click.chooseAvatar();
                }
                break;
            }
            case 2: {
                com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy click = mClick;
                if (click != null) {
                    click.settingNickName();
                }
                break;
            }
            case 3: {
                com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy click = mClick;
                if (click != null) {
                    click.settingPhone();
                }
                break;
            }
            case 4: {
                com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy click = mClick;
                if (click != null) {
                    click.userDelete();
                }
                break;
            }
            case 5: {
                com.ralrono.sports.ui.activity.SettingActivity.SettingClickProxy click = mClick;
                if (click != null) {
                    click.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userNickName
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
