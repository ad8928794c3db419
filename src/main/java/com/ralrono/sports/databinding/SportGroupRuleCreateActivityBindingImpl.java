/*
 * Binds the group-rule creation screen to its view model and click proxy. Four observable string
 * fields (name, content, start time, end time) flow into text views, and edits flow back into the
 * same fields through text watchers. Setters and field callbacks set bits in a dirty mask under a
 * lock and request a rebind. executeBindings later takes a snapshot of the mask and updates only
 * the views whose masks overlap it. Four click listeners carry source ids 1–4 into
 * _internalCallbackOnClick, which dispatches to the click proxy held at click time.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

import me.hgj.mvvmhelper.core.databinding.StringObservableField;

/**
 * Implements the OnClickListener.Listener callback so every clickable view's listener ends in one
 * dispatch method keyed by source id.
 */
public class SportGroupRuleCreateActivityBindingImpl extends SportGroupRuleCreateActivityBinding implements com.ralrono.sports.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so the binding lookup gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are found by id and stored at fixed slots
        // 7–16 of the 17-entry bindings array; the bound views fill slots 0–6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sport_group_rule_cl_info, 7);
        sViewsWithIds.put(R.id.textView36, 8);
        sViewsWithIds.put(R.id.textView37, 9);
        sViewsWithIds.put(R.id.textView39, 10);
        sViewsWithIds.put(R.id.textView40, 11);
        sViewsWithIds.put(R.id.textView42, 12);
        sViewsWithIds.put(R.id.textView44, 13);
        sViewsWithIds.put(R.id.textView45, 14);
        sViewsWithIds.put(R.id.textView58, 15);
        sViewsWithIds.put(R.id.imageView8, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback wraps this binding with a fixed source id, so one handler serves all four
     * clickable views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SportGroupRuleCreateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view once to fill all 17 binding slots, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SportGroupRuleCreateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can track, matching registration
        // slots 0–3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Tags on the bound views were only needed to locate them while mapping, so they are
        // cleared once the references are held.
        this.editTextTextPersonName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sportGroupCreateRuleIvCover.setTag(null);
        this.sportGroupCreateRuleSubmit.setTag(null);
        this.textView38.setTag(null);
        this.textView43.setTag(null);
        this.textView46.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrono.sports.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ralrono.sports.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrono.sports.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrono.sports.generated.callback.OnClickListener(this, 1);
        // Must run last, after the callbacks exist, because the first binding pass installs them
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x40 alone
                // suffices because every mask tested in executeBindings includes it, e.g. 0x40 &
                // 0x51 = 0x40, so all fields are reread and the listener block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a field change whose pass has not
        // run yet.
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
        // Unknown variable ids return false so the caller can tell the layout has no such
        // variable; a wrong object type for vm or click fails with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ralrono.sports.ui.activity.SportCreateGroupRuleActivity.CreateGroupRuleClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel Vm) {
        // The field is stored before the flag is set so the next pass reads the new view model;
        // bit 0x10 is in all four field masks, so every text is reread and every field
        // re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralrono.sports.ui.activity.SportCreateGroupRuleActivity.CreateGroupRuleClickProxy Click) {
        // Bit 0x20 drives no view update: the proxy is read from mClick when a click happens, so a
        // new proxy takes effect without reinstalling any listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slots 0–3 are name, content,
        // start time and end time; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupRuleName((StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmGroupRuleContent((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmGroupRuleStartTime((StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmGroupRuleEndTime((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupRuleName(StringObservableField VmGroupRuleName, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; a notification for a
        // specific property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupRuleContent(StringObservableField VmGroupRuleContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupRuleStartTime(StringObservableField VmGroupRuleStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupRuleEndTime(StringObservableField VmGroupRuleEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGroupRuleEndTimeGet = null;
        java.lang.String vmGroupRuleContentGet = null;
        java.lang.String vmGroupRuleStartTimeGet = null;
        // With a null vm, every field and text local below stays null, so the views are handed
        // null text.
        com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleEndTime = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleName = null;
        java.lang.String vmGroupRuleNameGet = null;
        com.ralrono.sports.ui.activity.SportCreateGroupRuleActivity.CreateGroupRuleClickProxy click = mClick;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleContent = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleStartTime = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: a name change sets 0x1; 0x1 & 0x51 is nonzero so only the name is
            // reread, while 0x1 & 0x52, 0x54 and 0x58 are all zero and the other three views are
            // left alone.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read vm.groupRuleName
                    vmGroupRuleName = (vm != null) ? vm.getGroupRuleName() : null;
                    // Re-registering slot 0 with whatever field the current vm returns moves the
                    // change listener to the new object when the view model is swapped; null
                    // leaves the slot unregistered.
                    updateRegistration(0, vmGroupRuleName);


                    if (vmGroupRuleName != null) {
                        // read vm.groupRuleName.get()
                        vmGroupRuleNameGet = vmGroupRuleName.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read vm.groupRuleContent
                    vmGroupRuleContent = (vm != null) ? vm.getGroupRuleContent() : null;
                    updateRegistration(1, vmGroupRuleContent);


                    if (vmGroupRuleContent != null) {
                        // read vm.groupRuleContent.get()
                        vmGroupRuleContentGet = vmGroupRuleContent.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read vm.groupRuleStartTime
                    vmGroupRuleStartTime = (vm != null) ? vm.getGroupRuleStartTime() : null;
                    updateRegistration(2, vmGroupRuleStartTime);


                    if (vmGroupRuleStartTime != null) {
                        // read vm.groupRuleStartTime.get()
                        vmGroupRuleStartTimeGet = vmGroupRuleStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // read vm.groupRuleEndTime
                    vmGroupRuleEndTime = (vm != null) ? vm.getGroupRuleEndTime() : null;
                    updateRegistration(3, vmGroupRuleEndTime);


                    if (vmGroupRuleEndTime != null) {
                        // read vm.groupRuleEndTime.get()
                        vmGroupRuleEndTimeGet = vmGroupRuleEndTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // The adapter's setText leaves the view untouched when the text already matches, which
            // keeps the watcher-to-field-to-view round trip from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPersonName, vmGroupRuleNameGet);
        }
        // Runs only on a full invalidation, so watchers and click listeners are installed once
        // rather than on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-text-changed slot is filled: each inverse listener runs after an edit
            // and copies the view's text into the matching vm field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupRuleNameAttrChanged);
            this.sportGroupCreateRuleIvCover.setOnClickListener(mCallback4);
            this.sportGroupCreateRuleSubmit.setOnClickListener(mCallback3);
            // textView38 and textView43 are both clickable and watched: a click asks the proxy to
            // choose a time, and any change to their text is written back to the start or end time
            // field.
            this.textView38.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView38, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupRuleStartTimeAttrChanged);
            this.textView43.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView43, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupRuleEndTimeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView46, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupRuleContentAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, vmGroupRuleStartTimeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, vmGroupRuleEndTimeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, vmGroupRuleContentGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener groupRuleNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit text and writes it into vm.groupRuleName, dropping the edit when vm or
        // the field is null; if the field then notifies, the rebind finds the view already holding
        // the same text.
        @Override
        public void onChange() {
                // Inverse of vm.groupRuleName.get()
                //         is vm.groupRuleName.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextPersonName);
                // vm
                com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel vm = mVm;
                // vm.groupRuleName != null
                boolean vmGroupRuleNameJavaLangObjectNull = false;
                // vm.groupRuleName
                me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleName = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGroupRuleName = vm.getGroupRuleName();

                    vmGroupRuleNameJavaLangObjectNull = (vmGroupRuleName) != (null);
                    if (vmGroupRuleNameJavaLangObjectNull) {




                        vmGroupRuleName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    private androidx.databinding.InverseBindingListener groupRuleStartTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for textView38 into the start-time field, skipped when vm or the field
        // is null.
        @Override
        public void onChange() {
                // Inverse of vm.groupRuleStartTime.get()
                //         is vm.groupRuleStartTime.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView38);
                // vm.groupRuleStartTime
                me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleStartTime = null;
                // vm.groupRuleStartTime != null
                boolean vmGroupRuleStartTimeJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGroupRuleStartTime = vm.getGroupRuleStartTime();

                    vmGroupRuleStartTimeJavaLangObjectNull = (vmGroupRuleStartTime) != (null);
                    if (vmGroupRuleStartTimeJavaLangObjectNull) {




                        vmGroupRuleStartTime.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    private androidx.databinding.InverseBindingListener groupRuleEndTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for textView43 into the end-time field, skipped when vm or the field is
        // null.
        @Override
        public void onChange() {
                // Inverse of vm.groupRuleEndTime.get()
                //         is vm.groupRuleEndTime.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView43);
                // vm
                com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel vm = mVm;
                // vm.groupRuleEndTime != null
                boolean vmGroupRuleEndTimeJavaLangObjectNull = false;
                // vm.groupRuleEndTime
                me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleEndTime = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGroupRuleEndTime = vm.getGroupRuleEndTime();

                    vmGroupRuleEndTimeJavaLangObjectNull = (vmGroupRuleEndTime) != (null);
                    if (vmGroupRuleEndTimeJavaLangObjectNull) {




                        vmGroupRuleEndTime.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    private androidx.databinding.InverseBindingListener groupRuleContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for textView46 into the content field, skipped when vm or the field is
        // null.
        @Override
        public void onChange() {
                // Inverse of vm.groupRuleContent.get()
                //         is vm.groupRuleContent.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView46);
                // vm.groupRuleContent != null
                boolean vmGroupRuleContentJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.groupRuleContent
                me.hgj.mvvmhelper.core.databinding.StringObservableField vmGroupRuleContent = null;
                // vm
                com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGroupRuleContent = vm.getGroupRuleContent();

                    vmGroupRuleContentJavaLangObjectNull = (vmGroupRuleContent) != (null);
                    if (vmGroupRuleContentJavaLangObjectNull) {




                        vmGroupRuleContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralrono.sports.ui.activity.SportCreateGroupRuleActivity.CreateGroupRuleClickProxy click = mClick;



        // Source ids match the callbacks built in the constructor: 4 cover image, 3 submit button,
        // 1 start-time view, 2 end-time view; with no proxy set or an unknown id, the click does
        // nothing.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.choosePic();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.chooseEndTime();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.submitCreate();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.chooseStartTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupRuleName
        flag 1 (0x2L): vm.groupRuleContent
        flag 2 (0x4L): vm.groupRuleStartTime
        flag 3 (0x8L): vm.groupRuleEndTime
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
