package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SettingViewModel;

/**
 * Binding for sport_edit_activity: the nickname field is two-way bound to vm.userNickName.
 */
public abstract class SportEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView editButtonSubmit;

  @Bindable
  protected SettingViewModel mVm;

  protected SportEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editButtonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButtonSubmit = editButtonSubmit;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SportEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportEditActivityBinding>inflateInternal(inflater, R.layout.sport_edit_activity, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportEditActivityBinding>inflateInternal(inflater, R.layout.sport_edit_activity, null, false, component);
  }

  @NonNull
  public static SportEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportEditActivityBinding)bind(component, view, R.layout.sport_edit_activity);
  }
}
