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
import com.ralrono.sports.ui.viewmodel.SportsGroupSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for sports_group_search_activity: the name box, two-way bound to vm.groupName, the
 * search button and the refreshable result list.
 */
public abstract class SportsGroupSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final EditText sportGroupSearchEdit;

  @NonNull
  public final TextView sportGroupSearchTv;

  @Bindable
  protected SportsGroupSearchViewModel mVm;

  protected SportsGroupSearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh,
      EditText sportGroupSearchEdit, TextView sportGroupSearchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.sportGroupSearchEdit = sportGroupSearchEdit;
    this.sportGroupSearchTv = sportGroupSearchTv;
  }

  public abstract void setVm(@Nullable SportsGroupSearchViewModel vm);

  @Nullable
  public SportsGroupSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SportsGroupSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsGroupSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsGroupSearchActivityBinding>inflateInternal(inflater, R.layout.sports_group_search_activity, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsGroupSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsGroupSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsGroupSearchActivityBinding>inflateInternal(inflater, R.layout.sports_group_search_activity, null, false, component);
  }

  @NonNull
  public static SportsGroupSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsGroupSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsGroupSearchActivityBinding)bind(component, view, R.layout.sports_group_search_activity);
  }
}
