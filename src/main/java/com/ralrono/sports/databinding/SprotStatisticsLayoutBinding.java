package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;

/**
 * Binding for sprot_statistics_layout: the total line above the statistics grid.
 */
public abstract class SprotStatisticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sportStatisticsRecycle;

  @NonNull
  public final TextView sportTotalTv;

  protected SprotStatisticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sportStatisticsRecycle, TextView sportTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportStatisticsRecycle = sportStatisticsRecycle;
    this.sportTotalTv = sportTotalTv;
  }

  @NonNull
  public static SprotStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SprotStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SprotStatisticsLayoutBinding>inflateInternal(inflater, R.layout.sprot_statistics_layout, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SprotStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SprotStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SprotStatisticsLayoutBinding>inflateInternal(inflater, R.layout.sprot_statistics_layout, null, false, component);
  }

  @NonNull
  public static SprotStatisticsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SprotStatisticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SprotStatisticsLayoutBinding)bind(component, view, R.layout.sprot_statistics_layout);
  }
}
