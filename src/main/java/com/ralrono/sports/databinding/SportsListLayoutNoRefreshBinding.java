/*
 * Exposes the swipe-menu list and the submit text view of sports_list_layout_no_refresh as typed
 * fields. Callers create the binding by inflating that layout or by binding an existing view of
 * it. The short overloads add the default DataBindingComponent and forward to the overloads that
 * take a component, which call ViewDataBinding with this layout id.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for sports_list_layout_no_refresh: a swipe-menu list and the submit button under it.
 * No variables.
 */
public abstract class SportsListLayoutNoRefreshBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView listRecyclerView;

  /**
   * Held as a TextView, so the layout's view at this id must be a TextView or a subclass of one,
   * or the cast in the implementation fails.
   */
  @NonNull
  public final TextView sportTvSubmitRecord;

  protected SportsListLayoutNoRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView listRecyclerView, TextView sportTvSubmitRecord) {
    // The fields are final and set only here, from views the implementation has already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.sportTvSubmitRecord = sportTvSubmitRecord;
  }

  @NonNull
  public static SportsListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsListLayoutNoRefreshBinding>inflateInternal(inflater, R.layout.sports_list_layout_no_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static SportsListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsListLayoutNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so placing the returned root is left to the caller.
    return ViewDataBinding.<SportsListLayoutNoRefreshBinding>inflateInternal(inflater, R.layout.sports_list_layout_no_refresh, null, false, component);
  }

  @NonNull
  public static SportsListLayoutNoRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsListLayoutNoRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (SportsListLayoutNoRefreshBinding)bind(component, view, R.layout.sports_list_layout_no_refresh);
  }
}
