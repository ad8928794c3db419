/*
 * Holds typed references to the views of the competition_event_list layout: a submit button and a
 * RecyclerView inside a SmartRefreshLayout. The static inflate methods build the tree from that
 * layout, while bind wraps a root already inflated; the forms without a component pass
 * DataBindingUtil's default component to the deprecated Object forms. The protected constructor
 * sets the final view fields once.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CompetitionEventListBinding extends ViewDataBinding {
  @NonNull
  public final Button competitionEventSubmit;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * _localFieldCount sets how many observed slots the base class keeps; the views must arrive in
   * this parameter order.
   */
  protected CompetitionEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button competitionEventSubmit, RecyclerView listRecyclerView,
      SmartRefreshLayout listSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionEventSubmit = competitionEventSubmit;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
  }

  @NonNull
  public static CompetitionEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CompetitionEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.competition_event_list through the base class, which returns the binding
    // object for that layout.
    return ViewDataBinding.<CompetitionEventListBinding>inflateInternal(inflater, R.layout.competition_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CompetitionEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created detached; the caller attaches getRoot() where needed.
    return ViewDataBinding.<CompetitionEventListBinding>inflateInternal(inflater, R.layout.competition_event_list, null, false, component);
  }

  @NonNull
  public static CompetitionEventListBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static CompetitionEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of competition_event_list.
    return (CompetitionEventListBinding)bind(component, view, R.layout.competition_event_list);
  }
}
