/*
 * Declares the typed view holder for the sprot_app_user_info_layout layout: each public final
 * field holds one view from that layout, passed in once through the constructor, and mVm holds the
 * bound SportsMainViewModel. Callers get an instance from the static inflate or bind factories,
 * which hand R.layout.sprot_app_user_info_layout and a binding component to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, so storing the model and refreshing
 * views is left to a subclass, while getVm only reads the stored field.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SportsMainViewModel;

/**
 * Abstract because only the layout-specific subclass knows how to find the views and push
 * view-model values into them; this class fixes the public field set that callers code against.
 */
public abstract class SprotAppUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appUserInfoClass;

  @NonNull
  public final TextView appUserInfoColloge;

  @NonNull
  public final TextView appUserInfoCollogeMajor;

  @NonNull
  public final TextView appUserInfoGrade;

  @NonNull
  public final TextView appUserInfoNo;

  @NonNull
  public final TextView appUserInfoNoTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout sportsMineClUserinfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @Bindable
  protected SportsMainViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources it may track for this
   * binding; every view argument is stored as given, so callers must pass views already found in
   * the inflated layout.
   */
  protected SprotAppUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appUserInfoClass, TextView appUserInfoColloge, TextView appUserInfoCollogeMajor,
      TextView appUserInfoGrade, TextView appUserInfoNo, TextView appUserInfoNoTitle,
      NestedScrollView nestedScrollView, ConstraintLayout sportsMineClUserinfo, TextView textView,
      TextView textView16, TextView textView17, TextView textView2, TextView textView22,
      TextView textView23, TextView textView52, TextView textView61, TextView textView64,
      TextView textView65, TextView textView66, TextView textView67, TextView textView80,
      TextView textView81, TextView textView82, TextView textView83, TextView textView84,
      TextView textView85, TextView textView86) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUserInfoClass = appUserInfoClass;
    this.appUserInfoColloge = appUserInfoColloge;
    this.appUserInfoCollogeMajor = appUserInfoCollogeMajor;
    this.appUserInfoGrade = appUserInfoGrade;
    this.appUserInfoNo = appUserInfoNo;
    this.appUserInfoNoTitle = appUserInfoNoTitle;
    this.nestedScrollView = nestedScrollView;
    this.sportsMineClUserinfo = sportsMineClUserinfo;
    this.textView = textView;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView52 = textView52;
    this.textView61 = textView61;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
  }

  public abstract void setVm(@Nullable SportsMainViewModel vm);

  @Nullable
  public SportsMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SprotAppUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SprotAppUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<SprotAppUserInfoLayoutBinding>inflateInternal(inflater, R.layout.sprot_app_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SprotAppUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SprotAppUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<SprotAppUserInfoLayoutBinding>inflateInternal(inflater, R.layout.sprot_app_user_info_layout, null, false, component);
  }

  public static SprotAppUserInfoLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root view of sprot_app_user_info_layout, whether it was
    // inflated here or elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SprotAppUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast to this layout's
    // binding class.
    return (SprotAppUserInfoLayoutBinding)bind(component, view, R.layout.sprot_app_user_info_layout);
  }
}
