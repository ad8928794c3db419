/*
 * Declares the binding type for match_detail_info. It exposes the cancel button and the signed-up
 * user list as public final views, and it holds the view model bound to the layout. setVm is left
 * to a subclass, and getVm returns mVm as the field stands, which is null until something assigns
 * it. All inflate and bind overloads use the match_detail_info layout id, and the short forms pass
 * DataBindingUtil's default component.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.MatchDetailSignInfoViewModel;

/**
 * Binding for match_detail_info: the signed-up event's name and sign-up time bound from
 * vm.matchDetailBean, the list of signed-up users and the cancel button.
 */
public abstract class MatchDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView matchDetailCancelBt;

  @NonNull
  public final RecyclerView signUserRecycle;

  @Bindable
  protected MatchDetailSignInfoViewModel mVm;

  /**
   * Receives both views from the subclass and keeps them in final fields, so they stay fixed for
   * the life of the binding.
   */
  protected MatchDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView matchDetailCancelBt, RecyclerView signUserRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchDetailCancelBt = matchDetailCancelBt;
    this.signUserRecycle = signUserRecycle;
  }

  /**
   * Implemented by a subclass to take a new view model; the argument may be null.
   */
  public abstract void setVm(@Nullable MatchDetailSignInfoViewModel vm);

  @Nullable
  public MatchDetailSignInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root at once; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchDetailInfoBinding>inflateInternal(inflater, R.layout.match_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static MatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the view unattached and its root layout_ attributes
    // unresolved.
    return ViewDataBinding.<MatchDetailInfoBinding>inflateInternal(inflater, R.layout.match_detail_info, null, false, component);
  }

  @NonNull
  public static MatchDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of match_detail_info; the cast narrows the result to this
    // binding type.
    return (MatchDetailInfoBinding)bind(component, view, R.layout.match_detail_info);
  }
}
