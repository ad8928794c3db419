package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ralrono.sports.R;

/**
 * Binding for sports_activity_history_detail: the track map and the figures of one run, with the
 * appeal button.
 */
public abstract class SportsActivityHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView sportDetailTvType;

  @NonNull
  public final ImageView sportHistoryIvAppeal;

  @NonNull
  public final MapView sportHistoryMapView;

  @NonNull
  public final TextView sportsDetailTvCreattime;

  @NonNull
  public final TextView sportsDetailTvPasstime;

  @NonNull
  public final TextView sportsDetailTvSpeed;

  @NonNull
  public final TextView sportsDetailTvSportmile;

  @NonNull
  public final TextView sportsDetailTvState;

  protected SportsActivityHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sportDetailTvType, ImageView sportHistoryIvAppeal,
      MapView sportHistoryMapView, TextView sportsDetailTvCreattime,
      TextView sportsDetailTvPasstime, TextView sportsDetailTvSpeed,
      TextView sportsDetailTvSportmile, TextView sportsDetailTvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportDetailTvType = sportDetailTvType;
    this.sportHistoryIvAppeal = sportHistoryIvAppeal;
    this.sportHistoryMapView = sportHistoryMapView;
    this.sportsDetailTvCreattime = sportsDetailTvCreattime;
    this.sportsDetailTvPasstime = sportsDetailTvPasstime;
    this.sportsDetailTvSpeed = sportsDetailTvSpeed;
    this.sportsDetailTvSportmile = sportsDetailTvSportmile;
    this.sportsDetailTvState = sportsDetailTvState;
  }

  @NonNull
  public static SportsActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.sports_activity_history_detail, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.sports_activity_history_detail, null, false, component);
  }

  @NonNull
  public static SportsActivityHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsActivityHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsActivityHistoryDetailBinding)bind(component, view, R.layout.sports_activity_history_detail);
  }
}
