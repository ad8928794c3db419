package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;

/**
 * Binding for group_running_activity: only a container that the activities fill with a fragment
 * through R.id.group_running_fl.
 */
public abstract class GroupRunningActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupRunningFl;

  protected GroupRunningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupRunningFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRunningFl = groupRunningFl;
  }

  @NonNull
  public static GroupRunningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupRunningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupRunningActivityBinding>inflateInternal(inflater, R.layout.group_running_activity, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static GroupRunningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupRunningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupRunningActivityBinding>inflateInternal(inflater, R.layout.group_running_activity, null, false, component);
  }

  @NonNull
  public static GroupRunningActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupRunningActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupRunningActivityBinding)bind(component, view, R.layout.group_running_activity);
  }
}
