/*
 * Declares the public view fields and the view-model slot for the competition info page, along
 * with the static inflate and bind entry points that turn R.layout.competition_info into a
 * binding. Each overload without a component argument passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads hand the layout id to ViewDataBinding or
 * DataBindingUtil, which build the layout's binding object. The view model is kept in mVm, read
 * back by getVm and set through the abstract setVm.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.CompetitionDetailViewModel;

/**
 * Binding for competition_info: the match time, two web views for the briefs, and the place,
 * organizer and contact texts bound from vm.competitionInfoMode.
 */
public abstract class CompetitionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTvMatchTime;

  @NonNull
  public final WebView infoWebViewMatchBrief;

  @NonNull
  public final WebView infoWebviewMatchOrganizerBrief;

  @Bindable
  protected CompetitionDetailViewModel mVm;

  protected CompetitionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTvMatchTime, WebView infoWebViewMatchBrief,
      WebView infoWebviewMatchOrganizerBrief) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTvMatchTime = infoTvMatchTime;
    this.infoWebViewMatchBrief = infoWebViewMatchBrief;
    this.infoWebviewMatchOrganizerBrief = infoWebviewMatchOrganizerBrief;
  }

  /**
   * Implementations store vm in mVm and schedule a rebind so that the bound texts follow it.
   */
  public abstract void setVm(@Nullable CompetitionDetailViewModel vm);

  @Nullable
  public CompetitionDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CompetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompetitionInfoBinding>inflateInternal(inflater, R.layout.competition_info, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and the root element's
    // layout params are not applied.
    return ViewDataBinding.<CompetitionInfoBinding>inflateInternal(inflater, R.layout.competition_info, null, false, component);
  }

  @NonNull
  public static CompetitionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompetitionInfoBinding)bind(component, view, R.layout.competition_info);
  }
}
