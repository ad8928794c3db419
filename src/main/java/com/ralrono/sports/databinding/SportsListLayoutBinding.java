/*
 * Exposes the refresh layout and its list as typed fields. Callers get the binding either by
 * inflating sports_list_layout or by wrapping a view already inflated from it. Each short overload
 * fills in the default DataBindingComponent and forwards to the overload that takes a component.
 * That overload calls the ViewDataBinding helpers with this layout id.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for sports_list_layout: a SmartRefreshLayout root around one RecyclerView. No variables.
 */
public abstract class SportsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view fields are set
   * once here and never change.
   */
  protected SportsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
  }

  @NonNull
  public static SportsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsListLayoutBinding>inflateInternal(inflater, R.layout.sports_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SportsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SportsListLayoutBinding>inflateInternal(inflater, R.layout.sports_list_layout, null, false, component);
  }

  @NonNull
  public static SportsListLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from sports_list_layout, since that layout id is what
    // selects the binding class for the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsListLayoutBinding)bind(component, view, R.layout.sports_list_layout);
  }
}
