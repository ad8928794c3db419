package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.appbase.widget.CountDownButton;
import com.ralrono.sports.R;
import com.ralrono.sports.ui.activity.SettingPhoneActivity;
import com.ralrono.sports.ui.viewmodel.SettingViewModel;

/**
 * Binding for activity_setting_phone: phone and code are two-way bound to viewModel, the code
 * button and the confirm button call click.
 */
public abstract class ActivitySettingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton countDownButton;

  @Bindable
  protected SettingPhoneActivity.SettingPhoneClickProxy mClick;

  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivitySettingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton countDownButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownButton = countDownButton;
  }

  public abstract void setClick(@Nullable SettingPhoneActivity.SettingPhoneClickProxy click);

  @Nullable
  public SettingPhoneActivity.SettingPhoneClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPhoneBinding>inflateInternal(inflater, R.layout.activity_setting_phone, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPhoneBinding>inflateInternal(inflater, R.layout.activity_setting_phone, null, false, component);
  }

  @NonNull
  public static ActivitySettingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPhoneBinding)bind(component, view, R.layout.activity_setting_phone);
  }
}
