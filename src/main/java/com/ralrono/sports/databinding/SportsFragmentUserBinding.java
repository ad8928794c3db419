/*
 * Holds typed references to the views of the sports_fragment_user layout: twenty-four non-null
 * views and one nullable view. It also holds two bindable variables, a SportsHomeViewModel and a
 * SportsMineClickProxy. Callers get an instance from the static inflate or bind factories, which
 * go through ViewDataBinding for R.layout.sports_fragment_user and return the result as this type.
 * Callers then hand in the variables with setVm and setClick, whose bodies live in the subclass.
 * The getters return only the last value set, so each is null until its setter runs.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.fragment.SportsUserFragment;
import com.ralrono.sports.ui.viewmodel.SportsHomeViewModel;

public abstract class SportsFragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ConstraintLayout sportsMineClUserinfo;

    @NonNull
    public final TextView textView;

    /**
     * Several fields named textViewNN, this one included, are typed ImageView. Go by the declared
     * type, not the name.
     */
    @NonNull
    public final ImageView textView100;

    @NonNull
    public final TextView textView105;

    @NonNull
    public final ImageView textView107;

    @NonNull
    public final TextView textView108;

    @NonNull
    public final ImageView textView109;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final ImageView textView17;

    @NonNull
    public final ImageView textView19;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final ImageView textView24;

    @NonNull
    public final ImageView textView25;

    @NonNull
    public final ImageView textView26;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView95;

    /**
     * This is the only view reference that may be null, so check it before use.
     */
    @Nullable
    public final View view;

    /**
     * Holds the last view model passed to setVm. The subclass reads its sportsUserInfo to fill the
     * school name in textView14.
     */
    @Bindable
    protected SportsHomeViewModel mVm;

    /**
     * Holds the last proxy passed to setClick. The subclass sends taps on ten views to its
     * methods, and while this is null those taps do nothing.
     */
    @Bindable
    protected SportsUserFragment.SportsMineClickProxy mClick;

    /**
     * Stores the views the subclass found in the inflated layout. _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected SportsFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout5, ImageView imageView, ImageView imageView2,
        ImageView imageView9, ConstraintLayout sportsMineClUserinfo, TextView textView,
        ImageView textView100, TextView textView105, ImageView textView107, TextView textView108,
        ImageView textView109, TextView textView14, TextView textView15, TextView textView16,
        ImageView textView17, ImageView textView19, TextView textView21, TextView textView22,
        TextView textView23, ImageView textView24, ImageView textView25, ImageView textView26,
        TextView textView4, TextView textView95, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout5 = constraintLayout5;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView9 = imageView9;
        this.sportsMineClUserinfo = sportsMineClUserinfo;
        this.textView = textView;
        this.textView100 = textView100;
        this.textView105 = textView105;
        this.textView107 = textView107;
        this.textView108 = textView108;
        this.textView109 = textView109;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView4 = textView4;
        this.textView95 = textView95;
        this.view = view;
    }

    /**
     * The subclass implements this by recording a pending change and requesting a rebind, so views
     * change on the next binding pass, not during this call.
     */
    public abstract void setVm(@Nullable SportsHomeViewModel vm);

    @Nullable
    public SportsHomeViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SportsUserFragment.SportsMineClickProxy click);

    @Nullable
    public SportsUserFragment.SportsMineClickProxy getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static SportsFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static SportsFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SportsFragmentUserBinding>inflateInternal(inflater, R.layout.sports_fragment_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any container.
     */
    @NonNull
    public static SportsFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static SportsFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SportsFragmentUserBinding>inflateInternal(inflater, R.layout.sports_fragment_user, null, false, component);
    }

    /**
     * Wraps a view already inflated from sports_fragment_user instead of inflating a new one.
     */
    @NonNull
    public static SportsFragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static SportsFragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for this layout to this type.
        return (SportsFragmentUserBinding)bind(component, view, R.layout.sports_fragment_user);
    }
}
