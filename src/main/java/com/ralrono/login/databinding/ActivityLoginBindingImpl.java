/*
 * Binds activity_login to a LoginViewModel and a LoginClickProxy. Setting either variable, or a
 * whole-value change of the view model's userName or code field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. Edits in the two EditTexts flow back into the view model through the inverse
 * listeners. The five clickable views go through numbered callbacks that reach the matching click
 * method. Every change of mDirtyFlags after construction happens under the lock on this binding.
 */
package com.ralrono.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.login.BR;
import com.ralrono.login.R;

/**
 * Implementing the Listener interface lets each numbered OnClickListener created in the
 * constructor call back into _internalCallbackOnClick with its number.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ralrono.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression; they take slots 9 and 10, after the tagged
        // views 0 to 8, so mapBindings can hand them to the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_iv_avatar, 9);
        sViewsWithIds.put(R.id.login_ll_agreement, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * User-name field in slot 1, two-way bound to viewModel.userName.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Code field in slot 2, two-way bound to viewModel.code.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Checkbox whose check listener is taken from click.onCheckedChangeListener.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * Clicks go through callback 3 to viewAgreement.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clicks go through callback 4 to viewPrivacy.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * One listener per clickable view; the number given at creation is the sourceId switched on in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 8 for the views found by tag and 9 and 10 for the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: local field 0 is viewModel.userName and field 1 is
        // viewModel.code, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralrono.appbase.widget.CountDownButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The tags served only to locate these views in mapBindings and are cleared once the views
        // are captured.
        this.countDownButton.setTag(null);
        this.loginIbWx.setTag(null);
        this.loginTvConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrono.login.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.ralrono.login.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.ralrono.login.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ralrono.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrono.login.generated.callback.OnClickListener(this, 1);
        // Requests a first pass before either variable is set, so the listeners are installed
        // right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, but each section mask in executeBindings (0x15, 0x16 and
                // 0x18) includes 0x10, so a full pass updates every view and installs all
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel and click returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrono.login.viewmodel.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrono.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0x15 and 0x16, so a new view model makes both text sections read
            // the fields again and move their observers to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 3 is only in mask 0x18, so a new proxy refreshes only the checkbox listener; the
            // click callbacks read mClick when clicked and need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for userName, 1 for code.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        // Only a whole-value change (BR._all, id 0) marks the field dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 lies only in mask 0x15, so this change refreshes just the user-name
                    // text.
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
            // Copying and clearing under the lock keeps a change that arrives during the pass for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.login.viewmodel.LoginViewModel viewModel = mViewModel;
        com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy click = mClick;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;

        // 0x1f covers all five flag bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.userName
                    viewModelUserName = (viewModel != null) ? viewModel.getUserName() : null;
                    // Moves observer slot 0 to the current userName object, so changes of a
                    // replaced view model's field no longer reach this binding.
                    updateRegistration(0, viewModelUserName);

                    // With no view model or no field the text is set to null.
                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.code
                    viewModelCode = (viewModel != null) ? viewModel.getCode() : null;
                    updateRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    // Without a click proxy the listener stays null, and setting it below removes
                    // any earlier listener from the checkbox.
                    if (click != null) {
                        // read click.onCheckedChangeListener
                        clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so a value that
            // came from the user's own typing does not reset the text or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full pass (bit 4) because the watchers and click listeners never
            // change; the inverse listener is fired on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeAttrChanged);
            // Callback numbers: 1 getCode, 2 register, 3 viewAgreement, 4 viewPrivacy, 5 wxLogin.
            this.countDownButton.setOnClickListener(mCallback1);
            this.loginTvConfirm.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.loginIbWx.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setOnCheckedChangeListener(clickOnCheckedChangeListener);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.userName.get()
                //         is viewModel.userName.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                // Reads mViewModel at edit time, so edits made while no view model is set are not
                // stored anywhere.
                com.ralrono.login.viewmodel.LoginViewModel viewModel = mViewModel;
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
                com.ralrono.login.viewmodel.LoginViewModel viewModel = mViewModel;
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
        // sourceId is the number given to each OnClickListener in the constructor; each case reads
        // mClick at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                if (click != null) {
                    click.getCode();
                }
                break;
            }
            case 2: {
                com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                if (click != null) {
                    click.register();
                }
                break;
            }
            case 3: {
                com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                if (click != null) {
                    click.viewAgreement();
                }
                break;
            }
            case 4: {
                com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                if (click != null) {
                    click.viewPrivacy();
                }
                break;
            }
            case 5: {
                com.ralrono.login.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                if (click != null) {
                    click.wxLogin();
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
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
