/*
 * Declares the four typed view handles of the home layout, including a TabLayout and a ViewPager2,
 * plus the static inflate and bind entry points. Where no component is given, these fill in
 * DataBindingUtil.getDefaultComponent(). All of them end in inflateInternal or the base bind with
 * R.layout.sports_fragment_home.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;

/**
 * Binding for sports_fragment_home: a title bar holding the back arrow and the tabs, and the pager
 * under it. Used by the running home and by the news page.
 */
public abstract class SportsFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sportsHomeIvBack;

  @NonNull
  public final ConstraintLayout sportsHomeTabbar;

  @NonNull
  public final TabLayout sportsHomeTablayout;

  @NonNull
  public final ViewPager2 sportsHomeViewpager;

  /**
   * The four parameters all have different types, so if SportsFragmentHomeBindingImpl passes a
   * slot to the wrong one, its cast fails with ClassCastException rather than mixing views up
   * without a sign.
   */
  protected SportsFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sportsHomeIvBack, ConstraintLayout sportsHomeTabbar, TabLayout sportsHomeTablayout,
      ViewPager2 sportsHomeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportsHomeIvBack = sportsHomeIvBack;
    this.sportsHomeTabbar = sportsHomeTabbar;
    this.sportsHomeTablayout = sportsHomeTablayout;
    this.sportsHomeViewpager = sportsHomeViewpager;
  }

  @NonNull
  public static SportsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params; attachToRoot decides whether the tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentHomeBinding>inflateInternal(inflater, R.layout.sports_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<SportsFragmentHomeBinding>inflateInternal(inflater, R.layout.sports_fragment_home, null, false, component);
  }

  @NonNull
  public static SportsFragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing root of sports_fragment_home instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates; the cast narrows it to this type.
    return (SportsFragmentHomeBinding)bind(component, view, R.layout.sports_fragment_home);
  }
}
