/*
 * Keeps the school name text of the sports_fragment_user layout in step with the view model, and
 * routes ten tappable views to a click proxy. Setters and LiveData changes only OR bits into
 * mDirtyFlags under a lock and then request a rebind. executeBindings later takes and clears those
 * bits and applies only the parts they select. The single observed field, slot 0, is
 * vm.sportsUserInfo; it is registered again on each pass that reads it, so later value changes
 * come back through onFieldChange. Taps reach _internalCallbackOnClick with a numeric source id
 * that picks the proxy method.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

public class SportsFragmentUserBindingImpl extends SportsFragmentUserBinding implements com.ralrono.sports.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array; slots 12 to 25 come from here. Slot 0 is the
     * root, and slots 1 to 11 hold the views that get bound text or click listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.sports_mine_cl_userinfo, 16);
        sViewsWithIds.put(R.id.textView17, 17);
        sViewsWithIds.put(R.id.textView24, 18);
        sViewsWithIds.put(R.id.textView25, 19);
        sViewsWithIds.put(R.id.textView26, 20);
        sViewsWithIds.put(R.id.textView19, 21);
        sViewsWithIds.put(R.id.imageView, 22);
        sViewsWithIds.put(R.id.textView100, 23);
        sViewsWithIds.put(R.id.textView107, 24);
        sViewsWithIds.put(R.id.textView109, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootNestedScrollView;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * There is one listener per tappable view. Each is created once in the constructor and
     * attached only on a pass that carries the 0x8 bit.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public SportsFragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the slot array: the root at 0 plus slots up to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SportsFragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single slot used by
        // updateLiveDataRegistration(0, ...). Each cast picks the slot for the matching parameter
        // of the base constructor, so reordering either list would hand views to the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        // Clears the tag each bound view carried so mapBindings could find it, which leaves the
        // view tag free.
        this.imageView9.setTag(null);
        this.rootNestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootNestedScrollView.setTag(null);
        this.textView.setTag(null);
        this.textView105.setTag(null);
        this.textView108.setTag(null);
        this.textView14.setTag(null);
        this.textView16.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView4.setTag(null);
        this.textView95.setTag(null);
        // Links this binding to the root view, so a later lookup on that view can return the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralrono.sports.generated.callback.OnClickListener(this, 8);
        // Each listener carries the number that _internalCallbackOnClick switches on to choose the
        // proxy method.
        mCallback6 = new com.ralrono.sports.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ralrono.sports.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ralrono.sports.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.ralrono.sports.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.ralrono.sports.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.ralrono.sports.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.ralrono.sports.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ralrono.sports.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrono.sports.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x8 bit set, so the first pass both attaches listeners and fills the
        // school name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x8 alone passes the 0xb text
                // mask and the 0x8 listener test, so one pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work. The check runs under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by BR id. Ids other than vm and click return false and
        // change nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralrono.sports.ui.viewmodel.SportsHomeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ralrono.sports.ui.fragment.SportsUserFragment.SportsMineClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralrono.sports.ui.viewmodel.SportsHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xb, so a new view model re-reads sportsUserInfo and
            // refreshes textView14, but listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralrono.sports.ui.fragment.SportsUserFragment.SportsMineClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so no view changes. Taps read
            // mClick at tap time, which is how a new proxy takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only slot 0 is used, so
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSportsUserInfo((androidx.lifecycle.MutableLiveData<com.ralrono.appbase.global.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSportsUserInfo(androidx.lifecycle.MutableLiveData<com.ralrono.appbase.global.UserInfo> VmSportsUserInfo, int fieldId) {
        // Only the whole-object change id marks the school text dirty. Returning true tells the
        // base class a rebind is needed, while false leaves the flags unchanged.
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
            // Takes and zeroes the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works with one vm and one click.
        com.ralrono.sports.ui.viewmodel.SportsHomeViewModel vm = mVm;
        com.ralrono.sports.ui.fragment.SportsUserFragment.SportsMineClickProxy click = mClick;
        java.lang.String vmSportsUserInfoSchoolName = null;
        com.ralrono.appbase.global.UserInfo vmSportsUserInfoValue = null;
        androidx.lifecycle.MutableLiveData<com.ralrono.appbase.global.UserInfo> vmSportsUserInfo = null;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8. A change to click alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.sportsUserInfo
                    vmSportsUserInfo = vm.getSportsUserInfo();
                }
                // Runs even when vmSportsUserInfo is null, which clears slot 0, so a previous view
                // model's LiveData no longer triggers rebinds here.
                updateLiveDataRegistration(0, vmSportsUserInfo);


                if (vmSportsUserInfo != null) {
                    // read vm.sportsUserInfo.getValue()
                    vmSportsUserInfoValue = vmSportsUserInfo.getValue();
                }


                // Every step checks for null, so a missing vm, LiveData or value leaves the school
                // name null.
                if (vmSportsUserInfoValue != null) {
                    // read vm.sportsUserInfo.getValue().getSchoolName()
                    vmSportsUserInfoSchoolName = vmSportsUserInfoValue.getSchoolName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, so the listeners are set once per invalidateAll
            // and are untouched when vm or click changes.
            this.imageView9.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback7);
            this.textView105.setOnClickListener(mCallback9);
            this.textView108.setOnClickListener(mCallback10);
            this.textView16.setOnClickListener(mCallback2);
            this.textView21.setOnClickListener(mCallback3);
            this.textView22.setOnClickListener(mCallback4);
            this.textView23.setOnClickListener(mCallback5);
            this.textView4.setOnClickListener(mCallback8);
            this.textView95.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Writes the school name, or null when any link in vm.sportsUserInfo.getValue() is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, vmSportsUserInfoSchoolName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralrono.sports.ui.fragment.SportsUserFragment.SportsMineClickProxy click = mClick;



        // sourceId is the listener number. 1 is imageView9 to setting, 2 textView16 to
        // toAuthentication, 3 textView21, 4 textView22, 5 textView23, 6 textView95, 7 textView, 8
        // textView4, 9 textView105, and 10 textView108 to mineKnowledge. Ids outside 1 to 10 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set yet, for example before setClick runs, the tap is dropped
                // instead of throwing.
                if (clickJavaLangObjectNull) {




                    click.setting();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toAuthentication();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.viewRunningRecord();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.viewRunningStatistics();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.myGroupRunning();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.myMatchList();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.myMessage();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.aboutUs();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mineFocusMatch();
                }
                break;
            }
            // Listener 10 comes from textView108 and is the last case. Adding a tappable view
            // means a new listener number, an entry here and a setOnClickListener call in
            // executeBindings.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mineKnowledge();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sportsUserInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
