/*
 * Connects the ground home layout's eight tappable views to the click proxy held in mClick. The
 * constructor builds the view array, clears the layout tags, and creates eight listeners, each
 * carrying a source id from 1 to 8 and pointing back to this object. executeBindings attaches
 * those listeners only when the full-refresh flag 0x2 is set, which invalidateAll does at
 * construction. When a tap arrives, _internalCallbackOnClick picks the proxy method by source id
 * and reads mClick at that moment. So setClick only has to store the proxy and flag 0x1; no
 * listener needs re-attaching.
 */
package com.ralrono.sports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrono.sports.BR;
import com.ralrono.sports.R;

/**
 * Each OnClickListener below forwards its click, together with its source id, through this
 * Listener interface into _internalCallbackOnClick.
 */
public class SportsFragmentGroundBindingImpl extends SportsFragmentGroundBinding implements com.ralrono.sports.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 20 come from these ids. Slots 1 to 8 are the clickable views, located through
        // their layout tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 9);
        sViewsWithIds.put(R.id.textView30, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.textView35, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
        sViewsWithIds.put(R.id.sport_group_cl_my_group_view, 14);
        sViewsWithIds.put(R.id.textView29, 15);
        sViewsWithIds.put(R.id.sport_group_recy_my_group, 16);
        sViewsWithIds.put(R.id.textView31, 17);
        sViewsWithIds.put(R.id.sport_group_recy_hot_group, 18);
        sViewsWithIds.put(R.id.textView33, 19);
        sViewsWithIds.put(R.id.sport_group_recy_nearby_group, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Field names and source ids run in step: mCallback19 carries id 1, and so on up to
     * mCallback26 with id 8.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;

    public SportsFragmentGroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, eight tagged views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SportsFragmentGroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, slot 9 (constraintLayout6)
        // is first and slot 12 (textView35) is last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These eight views were found by their layout tags; the tags are cleared once the array
        // holds the views.
        this.sportFroupClAddGroup.setTag(null);
        this.sportFroupClCreateGroup.setTag(null);
        this.sportFroupIvScan.setTag(null);
        this.sportFroupLlSearch.setTag(null);
        this.sportGroupIvMsg.setTag(null);
        this.sportGroupTvHotGroup.setTag(null);
        this.sportGroupTvMyGroup.setTag(null);
        this.sportGroupTvNearbyGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ralrono.sports.generated.callback.OnClickListener(this, 7);
        // Each listener's second argument is the switch case it selects in
        // _internalCallbackOnClick. All eight are created before invalidateAll, so the first
        // executeBindings pass has them to attach.
        mCallback23 = new com.ralrono.sports.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.ralrono.sports.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.ralrono.sports.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ralrono.sports.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.ralrono.sports.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.ralrono.sports.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.ralrono.sports.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning instead of OR-ing drops a pending 0x1,
                // which changes nothing because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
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
        // Routes the BR.click id to setClick; any other id leaves state untouched and returns
        // false.
        if (BR.click == variableId) {
            setClick((com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(@Nullable com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy Click) {
        // Because the listeners read mClick when tapped, the new proxy applies from the next tap.
        // The 0x1 flag and the rebind request trigger a pass that attaches nothing unless 0x2 is
        // also set.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the click property changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setClick during the pass sets them
        // again and leads to a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;

        // Worked case: after construction the flags are 0x2, so all eight listeners are attached.
        // A later setClick leaves only 0x1, so this test fails and the views keep the same
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sportFroupClAddGroup.setOnClickListener(mCallback22);
            this.sportFroupClCreateGroup.setOnClickListener(mCallback23);
            this.sportFroupIvScan.setOnClickListener(mCallback19);
            this.sportFroupLlSearch.setOnClickListener(mCallback20);
            this.sportGroupIvMsg.setOnClickListener(mCallback21);
            this.sportGroupTvHotGroup.setOnClickListener(mCallback25);
            this.sportGroupTvMyGroup.setOnClickListener(mCallback24);
            this.sportGroupTvNearbyGroup.setOnClickListener(mCallback26);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; for example, a tap on sportGroupTvHotGroup
        // runs mCallback25 with id 7, which calls hotGroupViewMore.
        switch(sourceId) {
            // Id 1 is sportFroupIvScan, via mCallback19.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.scan()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                // When no proxy is set, the tap is dropped without error; the same holds in every
                // case below.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.scan();
                }
                break;
            }
            // Id 2 is sportFroupLlSearch, via mCallback20.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.search()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.search();
                }
                break;
            }
            // Id 3 is sportGroupIvMsg, via mCallback21.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.msgCenter()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.msgCenter();
                }
                break;
            }
            // Id 4 is sportFroupClAddGroup, via mCallback22.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.addGroup()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.addGroup();
                }
                break;
            }
            // Id 5 is sportFroupClCreateGroup, via mCallback23.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.createGroup()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.createGroup();
                }
                break;
            }
            // Id 6 is sportGroupTvMyGroup, via mCallback24.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.myGroupViewMore()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.myGroupViewMore();
                }
                break;
            }
            // Id 7 is sportGroupTvHotGroup, via mCallback25.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.hotGroupViewMore()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.hotGroupViewMore();
                }
                break;
            }
            // Id 8 is sportGroupTvNearbyGroup, via mCallback26.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.nearbyGroupViewMore()
                com.ralrono.sports.ui.fragment.GroundHomeFragment.GroupHomeClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {





                    click.nearbyGroupViewMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
