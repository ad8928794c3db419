package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.AboutViewModel;

/**
 * Binding for about_layout: the version and the customer phone come from vm, the rows are clicked
 * by id in AboutUsActivity.
 */
public abstract class AboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCustomerTell;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected AboutViewModel mVm;

  protected AboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgreement, LinearLayout llCustomerTell, LinearLayout llFeedback,
      LinearLayout llPrivacy, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgreement = llAgreement;
    this.llCustomerTell = llCustomerTell;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.tvLogout = tvLogout;
  }

  public abstract void setVm(@Nullable AboutViewModel vm);

  @Nullable
  public AboutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutLayoutBinding>inflateInternal(inflater, R.layout.about_layout, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutLayoutBinding>inflateInternal(inflater, R.layout.about_layout, null, false, component);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutLayoutBinding)bind(component, view, R.layout.about_layout);
  }
}
