/*
 * Declares the typed view fields for the free-to-run layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.sports_fragment_free_to_run, using the default binding component unless one is passed.
 * bind wraps a view that is already inflated. A concrete subclass supplies the views to the
 * protected constructor, which stores each one once in a public final field.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.widget.StepBarCustomView;

public abstract class SportsFragmentFreeToRunBinding extends ViewDataBinding {
  @NonNull
  public final TextView sportsKil;

  @NonNull
  public final TextView sportsRecordDetails;

  @NonNull
  public final TextView sportsRule;

  @NonNull
  public final TextView sportsStartRunning;

  @NonNull
  public final TextView sportsStartupSetting;

  @NonNull
  public final ImageView sportsStartupSettingTips;

  @NonNull
  public final TextView sportsTargetRange;

  @NonNull
  public final StepBarCustomView stepBarCustomView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already cast and in
   * this parameter order.
   */
  protected SportsFragmentFreeToRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sportsKil, TextView sportsRecordDetails, TextView sportsRule,
      TextView sportsStartRunning, TextView sportsStartupSetting,
      ImageView sportsStartupSettingTips, TextView sportsTargetRange,
      StepBarCustomView stepBarCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportsKil = sportsKil;
    this.sportsRecordDetails = sportsRecordDetails;
    this.sportsRule = sportsRule;
    this.sportsStartRunning = sportsStartRunning;
    this.sportsStartupSetting = sportsStartupSetting;
    this.sportsStartupSettingTips = sportsStartupSettingTips;
    this.sportsTargetRange = sportsTargetRange;
    this.stepBarCustomView = stepBarCustomView;
  }

  @NonNull
  public static SportsFragmentFreeToRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the intended parent; when attachToRoot is false it still supplies layout params, but
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentFreeToRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentFreeToRunBinding>inflateInternal(inflater, R.layout.sports_fragment_free_to_run, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFragmentFreeToRunBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentFreeToRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentFreeToRunBinding>inflateInternal(inflater, R.layout.sports_fragment_free_to_run, null, false, component);
  }

  public static SportsFragmentFreeToRunBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a fragment's existing root
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsFragmentFreeToRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (SportsFragmentFreeToRunBinding)bind(component, view, R.layout.sports_fragment_free_to_run);
  }
}
