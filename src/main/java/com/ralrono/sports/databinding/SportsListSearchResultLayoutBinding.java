/*
 * Declares the typed views of the competition search result layout and the
 * CompetitionSearchViewModel variable it binds. setVm is left to the subclass, which stores the
 * model and marks the binding dirty. Callers either inflate sports_list_search_result_layout or
 * bind an existing view of it. The short overloads add the default DataBindingComponent and
 * forward to the overloads that take a component and call ViewDataBinding.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for sports_list_search_result_layout: the search box, two-way bound to vm.nameStr,
 * the search button and the refreshable result list.
 */
public abstract class SportsListSearchResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final EditText matchSearchHistoryEdit;

  @NonNull
  public final TextView matchSearchHistorySearch;

  /**
   * Assigned only through setVm. It is null until a model is set, and the text binding then passes
   * null to the box.
   */
  @Bindable
  protected CompetitionSearchViewModel mVm;

  /**
   * The view references are fixed for the binding's life; only mVm changes.
   */
  protected SportsListSearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh,
      EditText matchSearchHistoryEdit, TextView matchSearchHistorySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.matchSearchHistoryEdit = matchSearchHistoryEdit;
    this.matchSearchHistorySearch = matchSearchHistorySearch;
  }

  /**
   * A new model takes effect on the next binding pass, not at once; executePendingBindings applies
   * it immediately.
   */
  public abstract void setVm(@Nullable CompetitionSearchViewModel vm);

  @Nullable
  public CompetitionSearchViewModel getVm() {
    // Returns the model last passed to setVm, or null.
    return mVm;
  }

  @NonNull
  public static SportsListSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsListSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsListSearchResultLayoutBinding>inflateInternal(inflater, R.layout.sports_list_search_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SportsListSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsListSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is not attached to any parent.
    return ViewDataBinding.<SportsListSearchResultLayoutBinding>inflateInternal(inflater, R.layout.sports_list_search_result_layout, null, false, component);
  }

  @NonNull
  public static SportsListSearchResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsListSearchResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sports_list_search_result_layout for the cast to hold.
    return (SportsListSearchResultLayoutBinding)bind(component, view, R.layout.sports_list_search_result_layout);
  }
}
