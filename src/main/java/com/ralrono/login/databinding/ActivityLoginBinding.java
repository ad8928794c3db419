package com.ralrono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.appbase.widget.CountDownButton;
import com.ralrono.login.R;
import com.ralrono.login.ui.activity.LoginActivity;
import com.ralrono.login.viewmodel.LoginViewModel;

/**
 * Binding for activity_login: phone and code are two-way bound to viewModel; the code, confirm,
 * WeChat and agreement views call click, and the agreement box reports to
 * click.onCheckedChangeListener.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton countDownButton;

  @NonNull
  public final ImageButton loginIbWx;

  @NonNull
  public final ImageView loginIvAvatar;

  @NonNull
  public final LinearLayout loginLlAgreement;

  @NonNull
  public final TextView loginTvConfirm;

  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected LoginActivity.LoginClickProxy mClick;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton countDownButton, ImageButton loginIbWx, ImageView loginIvAvatar,
      LinearLayout loginLlAgreement, TextView loginTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownButton = countDownButton;
    this.loginIbWx = loginIbWx;
    this.loginIvAvatar = loginIvAvatar;
    this.loginLlAgreement = loginLlAgreement;
    this.loginTvConfirm = loginTvConfirm;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable LoginActivity.LoginClickProxy click);

  @Nullable
  public LoginActivity.LoginClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
