package com.ralrono.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.appbase.R;

/**
 * Binding for layout_web_view: webcontent is the LinearLayout the web page is added to.
 */
public abstract class LayoutWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webcontent;

  protected LayoutWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webcontent = webcontent;
  }

  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebViewBinding>inflateInternal(inflater, R.layout.layout_web_view, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebViewBinding>inflateInternal(inflater, R.layout.layout_web_view, null, false, component);
  }

  @NonNull
  public static LayoutWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebViewBinding)bind(component, view, R.layout.layout_web_view);
  }
}
