/*
 * Two-way binds the feedback reason EditText to vm.textContent. Model to view: setVm or a change
 * in textContent sets a dirty bit, and executeBindings registers textContent as local field 0 and
 * copies its value into the EditText. View to model: the text watcher installed on the full pass
 * calls textContentAttrChanged, which writes the typed text into vm.textContent. That change comes
 * back as flag 0x1 and causes a rebind. The other nine views are only mapped by id and handed to
 * the base class.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

public class SportActivityFeedbackBindingImpl extends SportActivityFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_feedback_opinion_type, 2);
        sViewsWithIds.put(R.id.rb_feedback_running_termination, 3);
        sViewsWithIds.put(R.id.rb_feedback_data_dissed, 4);
        sViewsWithIds.put(R.id.rb_feedback_result_abnormal, 5);
        sViewsWithIds.put(R.id.rb_feedback_data_inaccurate, 6);
        sViewsWithIds.put(R.id.rb_feedback_other, 7);
        sViewsWithIds.put(R.id.tv_feedback_text_num, 8);
        sViewsWithIds.put(R.id.recycle_choose_pic, 9);
        sViewsWithIds.put(R.id.tv_feedback_submit, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables

    public SportActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the scroll root, 1 is the reason box found by its tag, and 2 to 10 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SportActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The reason box is the one view bound by tag, so its tag is cleared after mapping, as is
        // the root's.
        this.etFeedbackReason.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass; it is the only bit that also installs the text watcher.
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
        // Any other id returns false, leaving it to other bindings.
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SportFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportFeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes executeBindings fetch textContent from the new vm and re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextContent((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty; a notice with any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeVmTextContent(me.hgj.mvvmhelper.core.databinding.StringObservableField VmTextContent, int fieldId) {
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
            // Copy and clear under the lock so edits made while binding raise new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.viewmodel.SportFeedbackViewModel vm = mVm;
        me.hgj.mvvmhelper.core.databinding.StringObservableField vmTextContent = null;
        java.lang.String vmTextContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.textContent
                    vmTextContent = (vm != null) ? vm.getTextContent() : null;
                    // With a null vm or field this unregisters the old field, so a replaced view
                    // model stops driving the box; the box is then given null text.
                    updateRegistration(0, vmTextContent);

                    if (vmTextContent != null) {
                        // read vm.textContent.get()
                        vmTextContentGet = vmTextContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips text equal to what the box already shows, so a value that came
            // from the user's own typing is not set back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackReason, vmTextContentGet);
        }
        // Only on a full pass, so the watcher is attached when the binding is built or
        // invalidated, not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textContentAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of vm.textContent.get()
                //         is vm.textContent.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackReason);
                // Reads mVm at the moment of the edit; with no vm or no field, the typed text is
                // dropped.
                com.ralrono.sports.ui.viewmodel.SportFeedbackViewModel vm = mVm;
                if (vm != null) {
                    me.hgj.mvvmhelper.core.databinding.StringObservableField vmTextContent = vm.getTextContent();
                    if (vmTextContent != null) {
                        // This set notifies the field's listeners, which brings flag 0x1 and a
                        // rebind whose setText finds the text unchanged.
                        vmTextContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.textContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
