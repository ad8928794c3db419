/*
 * Holds the web view of the competition_notice layout and the static ways to get a binding for it:
 * inflate with or without a parent, or bind to a view already inflated. The overloads lacking a
 * component pass DataBindingUtil's default one on. The rest give the layout id to ViewDataBinding
 * or DataBindingUtil, which return the matching binding.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;

/**
 * Binding for competition_notice: one web view for the rules or the disclaimer. No variables.
 */
public abstract class CompetitionNoticeBinding extends ViewDataBinding {
  @NonNull
  public final WebView infoWebviewMatchRule;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0.
   */
  protected CompetitionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView infoWebviewMatchRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoWebviewMatchRule = infoWebviewMatchRule;
  }

  @NonNull
  public static CompetitionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<CompetitionNoticeBinding>inflateInternal(inflater, R.layout.competition_notice, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompetitionNoticeBinding>inflateInternal(inflater, R.layout.competition_notice, null, false, component);
  }

  @NonNull
  public static CompetitionNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from competition_notice instead of inflating a new
    // one.
    return (CompetitionNoticeBinding)bind(component, view, R.layout.competition_notice);
  }
}
