/*
 * Joins two edit texts to a SettingViewModel in both directions and forwards two clicks to a click
 * proxy. Model to view: changes of viewModel.userName (0x1), viewModel.code (0x2) or the view
 * model itself (0x8) set dirty bits, and executeBindings writes the affected texts. View to model:
 * the text watchers attached on a full bind (0x10) call userNameAttrChanged or codeAttrChanged,
 * which write the typed text back into the fields. Clicks on the count-down button and on the text
 * view in slot 4 reach _internalCallbackOnClick with ids 1 and 2, which call getCode and register
 * on the current click proxy.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

public class ActivitySettingPhoneBindingImpl extends ActivitySettingPhoneBinding implements com.ralrono.sports.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view the binding keeps is tagged in the layout. mapBindings fills 5
        // slots: the root, the two edit texts, the count-down button in slot 3 and the confirm
        // text in slot 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySettingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched fields, in registration slot 0 for userName and slot 1 for code.
        super(bindingComponent, root, 2
            , (com.ralrono.appbase.widget.CountDownButton) bindings[3]
            );
        // The tags only served mapBindings to find each view, so they are cleared once it has
        // found them.
        this.countDownButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrono.sports.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrono.sports.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, since the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the text watchers and click listeners, so
                // this happens on a full bind and not on each field change.
                mDirtyFlags = 0x10L;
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
        // click and viewModel are the two variables of this layout; any other id returns false.
        if (BR.click == variableId) {
            setClick((com.ralrono.sports.ui.activity.SettingPhoneActivity.SettingPhoneClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralrono.sports.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ralrono.sports.ui.activity.SettingPhoneActivity.SettingPhoneClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies in no mask of executeBindings. The click listeners read mClick when tapped,
            // so a new proxy takes effect without changing any view, though the bit still counts
            // as a pending binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralrono.sports.ui.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 (0x10|0x8|0x1) and 0x1a (0x10|0x8|0x2), so a new view model
            // rereads both fields and moves both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        // Only a whole-value change marks the field dirty; returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copied and cleared under the lock, so a change during this pass sets its bit again
            // for the next one.
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.activity.SettingPhoneActivity.SettingPhoneClickProxy click = mClick;
        com.ralrono.sports.ui.viewmodel.SettingViewModel viewModel = mViewModel;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelCode = null;
        java.lang.String viewModelCodeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.userName
                    viewModelUserName = (viewModel != null) ? viewModel.getUserName() : null;
                    // Moves the slot 0 listener onto the current userName field, or removes it
                    // when the view model or the field is null.
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.code
                    viewModelCode = (viewModel != null) ? viewModel.getCode() : null;
                    updateRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // After the user types, the inverse listener sets userName, that change sets 0x1, and
            // this line runs again. The adapter's setText returns early when the contents match,
            // so the edit text is not reset under the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-changed hook is given; each edit then calls the inverse listener,
            // which copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeAttrChanged);
            this.countDownButton.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.userName.get()
                //         is viewModel.userName.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.ralrono.sports.ui.viewmodel.SettingViewModel viewModel = mViewModel;
                // Reads mViewModel at the moment of the edit; with no view model or no userName
                // field, the typed text is stored nowhere.
                if (viewModel != null) {
                    me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelUserName = viewModel.getUserName();
                    if (viewModelUserName != null) {
                        viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    private androidx.databinding.InverseBindingListener codeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.code.get()
                //         is viewModel.code.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                com.ralrono.sports.ui.viewmodel.SettingViewModel viewModel = mViewModel;
                // The same null checks apply to the code field and the second edit text.
                if (viewModel != null) {
                    me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelCode = viewModel.getCode();
                    if (viewModelCode != null) {
                        viewModelCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                com.ralrono.sports.ui.activity.SettingPhoneActivity.SettingPhoneClickProxy click = mClick;
                // Taps that come before a click proxy is set are ignored.
                if (click != null) {
                    click.getCode();
                }
                break;
            }
            case 2: {
                com.ralrono.sports.ui.activity.SettingPhoneActivity.SettingPhoneClickProxy click = mClick;
                if (click != null) {
                    click.register();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
