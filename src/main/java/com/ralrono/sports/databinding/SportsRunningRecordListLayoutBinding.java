/*
 * Holds final references to the three views of sports_running_record_list_layout plus the bindable
 * running-record view model. Instances come from the static inflate or bind methods, which resolve
 * the layout through the data binding framework. The concrete subclass fills the view fields and
 * implements setVm so that assigning the view model schedules the year text to be rebound.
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
import com.ralrono.sports.ui.viewmodel.SpotsRunningRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for sports_running_record_list_layout: the year, shown from vm.yearStr, and the
 * refreshable record list.
 */
public abstract class SportsRunningRecordListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final TextView sportRecordTvTime;

  /**
   * Read by getVm and written only through the subclass's setVm, which also marks the binding
   * dirty. Assigning this field directly would not refresh the year text.
   */
  @Bindable
  protected SpotsRunningRecordViewModel mVm;

  /**
   * Called by the subclass once each view is located; the local field count says how many
   * observable fields the base class may watch.
   */
  protected SportsRunningRecordListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh,
      TextView sportRecordTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.sportRecordTvTime = sportRecordTvTime;
  }

  public abstract void setVm(@Nullable SpotsRunningRecordViewModel vm);

  @Nullable
  public SpotsRunningRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates a fresh view tree with the default binding component. When attachToRoot is true the
   * tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SportsRunningRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsRunningRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsRunningRecordListLayoutBinding>inflateInternal(inflater, R.layout.sports_running_record_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SportsRunningRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsRunningRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsRunningRecordListLayoutBinding>inflateInternal(inflater, R.layout.sports_running_record_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  @NonNull
  public static SportsRunningRecordListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsRunningRecordListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsRunningRecordListLayoutBinding)bind(component, view, R.layout.sports_running_record_list_layout);
  }
}
