/*
 * Declares the view references and bindable variables for the settings screen layout, plus static
 * entry points that inflate or bind it. A concrete subclass supplies setVm and setClick; these
 * store into mVm and mClick, which the getters read back. Inflation and binding go through
 * ViewDataBinding with the sport_setting_activity layout and, unless one is passed, the default
 * binding component.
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
import com.ralrono.sports.ui.activity.SettingActivity;
import com.ralrono.sports.ui.viewmodel.SettingViewModel;

public abstract class SportSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingUserAvatar;

  @NonNull
  public final TextView sportGroupCreateRuleSubmit;

  @NonNull
  public final ConstraintLayout sportGroupRuleClInfo;

  @NonNull
  public final TextView sportUserDelete;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView91;

  /**
   * mVm and mClick stay null until the subclass setters run, so getVm and getClick may return
   * null.
   */
  @Bindable
  protected SettingViewModel mVm;

  @Bindable
  protected SettingActivity.SettingClickProxy mClick;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observable slots the
   * subclass can register; the view references are assigned once here and are final.
   */
  protected SportSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingUserAvatar, TextView sportGroupCreateRuleSubmit,
      ConstraintLayout sportGroupRuleClInfo, TextView sportUserDelete, TextView textView37,
      TextView textView40, TextView textView42, TextView textView43, TextView textView87,
      TextView textView89, TextView textView91) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingUserAvatar = settingUserAvatar;
    this.sportGroupCreateRuleSubmit = sportGroupCreateRuleSubmit;
    this.sportGroupRuleClInfo = sportGroupRuleClInfo;
    this.sportUserDelete = sportUserDelete;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView87 = textView87;
    this.textView89 = textView89;
    this.textView91 = textView91;
  }

  /**
   * Implemented by the concrete binding class, which is expected to store the value in mVm so
   * getVm returns it.
   */
  public abstract void setVm(@Nullable SettingViewModel Vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SettingActivity.SettingClickProxy Click);

  @Nullable
  public SettingActivity.SettingClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates to the component overload with the default component; with attachToRoot false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static SportSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportSettingActivityBinding>inflateInternal(inflater, R.layout.sport_setting_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static SportSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportSettingActivityBinding>inflateInternal(inflater, R.layout.sport_setting_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from sport_setting_activity, using the default component.
   */
  public static SportSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type before it is returned.
    return (SportSettingActivityBinding)bind(component, view, R.layout.sport_setting_activity);
  }
}
