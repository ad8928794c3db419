package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrono.sports.R;

/**
 * Binding for sports_activity_main: the page holder, the bottom navigation and the centre course
 * button laid over the navigation's middle item.
 */
public abstract class SportsActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final ImageView navigationCourse;

  protected SportsActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainNavigation, ViewPager2 mainViewPager, ImageView navigationCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavigation = mainNavigation;
    this.mainViewPager = mainViewPager;
    this.navigationCourse = navigationCourse;
  }

  @NonNull
  public static SportsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsActivityMainBinding>inflateInternal(inflater, R.layout.sports_activity_main, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsActivityMainBinding>inflateInternal(inflater, R.layout.sports_activity_main, null, false, component);
  }

  @NonNull
  public static SportsActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsActivityMainBinding)bind(component, view, R.layout.sports_activity_main);
  }
}
