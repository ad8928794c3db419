/*
 * Declares a binding for competition_progress that exposes no views and no variables, only the
 * root, together with the static inflate and bind entry points. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate. The others give
 * R.layout.competition_progress to ViewDataBinding or DataBindingUtil, which build the binding.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;

/**
 * Binding for competition_progress, an empty page. No views, no variables.
 */
public abstract class CompetitionProgressBinding extends ViewDataBinding {
  /**
   * Only the shared counters go to ViewDataBinding, and the subclass passes 0 local fields.
   */
  protected CompetitionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CompetitionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompetitionProgressBinding>inflateInternal(inflater, R.layout.competition_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the FrameLayout root comes back detached.
    return ViewDataBinding.<CompetitionProgressBinding>inflateInternal(inflater, R.layout.competition_progress, null, false, component);
  }

  @NonNull
  public static CompetitionProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated competition_progress view rather than inflating a new one.
    return (CompetitionProgressBinding)bind(component, view, R.layout.competition_progress);
  }
}
