/*
 * Declares the typed view fields of the ground home layout, one bindable variable (the click
 * proxy), and static factories that inflate or bind that layout. A concrete subclass passes the
 * views to the protected constructor, which stores each one once. The subclass also implements
 * setClick, so setting the proxy marks the binding dirty and notifies observers. getClick reads
 * the same mClick field, so it returns whatever was last set, or null before any set. Every
 * inflate overload ends in inflateInternal with R.layout.sports_fragment_ground, using the default
 * component unless one is given.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.fragment.GroundHomeFragment;

public abstract class SportsFragmentGroundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * sportFroupClAddGroup, sportFroupClCreateGroup, sportFroupIvScan, sportFroupLlSearch,
   * sportGroupIvMsg and the three sportGroupTv fields are the views the subclass attaches click
   * listeners to; the other fields are plain layout views.
   */
  @NonNull
  public final ConstraintLayout sportFroupClAddGroup;

  @NonNull
  public final ConstraintLayout sportFroupClCreateGroup;

  @NonNull
  public final ImageView sportFroupIvScan;

  @NonNull
  public final LinearLayout sportFroupLlSearch;

  @NonNull
  public final ConstraintLayout sportGroupClMyGroupView;

  @NonNull
  public final ImageView sportGroupIvMsg;

  @NonNull
  public final RecyclerView sportGroupRecyHotGroup;

  @NonNull
  public final RecyclerView sportGroupRecyMyGroup;

  @NonNull
  public final RecyclerView sportGroupRecyNearbyGroup;

  @NonNull
  public final TextView sportGroupTvHotGroup;

  @NonNull
  public final TextView sportGroupTvMyGroup;

  @NonNull
  public final TextView sportGroupTvNearbyGroup;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  /**
   * Written only through the subclass's setClick and read when a view is tapped, so a replaced
   * proxy is used from the next tap on.
   */
  @Bindable
  protected GroundHomeFragment.GroupHomeClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already cast, in this
   * parameter order.
   */
  protected SportsFragmentGroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, ImageView imageView4, ImageView imageView5,
      ConstraintLayout sportFroupClAddGroup, ConstraintLayout sportFroupClCreateGroup,
      ImageView sportFroupIvScan, LinearLayout sportFroupLlSearch,
      ConstraintLayout sportGroupClMyGroupView, ImageView sportGroupIvMsg,
      RecyclerView sportGroupRecyHotGroup, RecyclerView sportGroupRecyMyGroup,
      RecyclerView sportGroupRecyNearbyGroup, TextView sportGroupTvHotGroup,
      TextView sportGroupTvMyGroup, TextView sportGroupTvNearbyGroup, TextView textView29,
      TextView textView30, TextView textView31, TextView textView33, TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.sportFroupClAddGroup = sportFroupClAddGroup;
    this.sportFroupClCreateGroup = sportFroupClCreateGroup;
    this.sportFroupIvScan = sportFroupIvScan;
    this.sportFroupLlSearch = sportFroupLlSearch;
    this.sportGroupClMyGroupView = sportGroupClMyGroupView;
    this.sportGroupIvMsg = sportGroupIvMsg;
    this.sportGroupRecyHotGroup = sportGroupRecyHotGroup;
    this.sportGroupRecyMyGroup = sportGroupRecyMyGroup;
    this.sportGroupRecyNearbyGroup = sportGroupRecyNearbyGroup;
    this.sportGroupTvHotGroup = sportGroupTvHotGroup;
    this.sportGroupTvMyGroup = sportGroupTvMyGroup;
    this.sportGroupTvNearbyGroup = sportGroupTvNearbyGroup;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView35 = textView35;
  }

  /**
   * The subclass stores the value, flags the change and requests a rebind; null is accepted and
   * makes the eight taps do nothing.
   */
  public abstract void setClick(@Nullable GroundHomeFragment.GroupHomeClickProxy click);

  @Nullable
  public GroundHomeFragment.GroupHomeClickProxy getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static SportsFragmentGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentGroundBinding>inflateInternal(inflater, R.layout.sports_fragment_ground, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFragmentGroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentGroundBinding>inflateInternal(inflater, R.layout.sports_fragment_ground, null, false, component);
  }

  public static SportsFragmentGroundBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout in a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsFragmentGroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding.
    return (SportsFragmentGroundBinding)bind(component, view, R.layout.sports_fragment_ground);
  }
}
