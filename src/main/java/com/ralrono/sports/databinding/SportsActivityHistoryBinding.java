package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;

/**
 * Binding for sports_activity_history: tabs over their pages.
 */
public abstract class SportsActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout sportsHistoryTabLayout;

  @NonNull
  public final ViewPager2 sportsHistoryViewpager;

  protected SportsActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout sportsHistoryTabLayout, ViewPager2 sportsHistoryViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportsHistoryTabLayout = sportsHistoryTabLayout;
    this.sportsHistoryViewpager = sportsHistoryViewpager;
  }

  @NonNull
  public static SportsActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsActivityHistoryBinding>inflateInternal(inflater, R.layout.sports_activity_history, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsActivityHistoryBinding>inflateInternal(inflater, R.layout.sports_activity_history, null, false, component);
  }

  @NonNull
  public static SportsActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsActivityHistoryBinding)bind(component, view, R.layout.sports_activity_history);
  }
}
