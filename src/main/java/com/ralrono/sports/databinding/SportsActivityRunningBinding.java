/*
 * Declares the typed view handles for the running screen layout and every static way to obtain
 * them. Each inflate or bind overload without a component argument forwards to a deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or the base bind
 * with R.layout.sports_activity_running. The library then builds the concrete subclass, finds the
 * views and passes them to the protected constructor, the only place the final fields are set.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.ralrono.sports.R;
import com.ralrono.sports.widget.LongPressButton;
import com.ralrono.sports.widget.SlideUnlockView;

/**
 * Binding for sports_activity_running: the map, the run figures, the centre pause button with its
 * animated ring, the long-press stop button, the lock button with its slide-to-unlock cover, and
 * the start countdown.
 */
public abstract class SportsActivityRunningBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationCenterViewBg;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Chronometer cmPasstime;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout sportClLockView;

  @NonNull
  public final ImageView sportRunningIvLockButton;

  @NonNull
  public final SlideUnlockView sportSlideUnlockView;

  @NonNull
  public final LongPressButton sportsButtonStop;

  @NonNull
  public final ImageView sportsCenterIvView;

  @NonNull
  public final TextView sportsTvRunningType;

  @NonNull
  public final TextView sportsTvSpeed;

  @NonNull
  public final TextView sportsTvSportmile;

  @NonNull
  public final ImageView sportsUploadingIv;

  @NonNull
  public final TextView tvGpsStatus;

  /**
   * Parameters are matched by position, not by name, and several share a type: four TextViews,
   * three ImageViews and two LottieAnimationViews. Swapping two of the same type still compiles
   * and runs but wires each field to the other view, so the subclass's argument order must follow
   * this list.
   */
  protected SportsActivityRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationCenterViewBg, LottieAnimationView animationView,
      Chronometer cmPasstime, MapView mapView, ConstraintLayout sportClLockView,
      ImageView sportRunningIvLockButton, SlideUnlockView sportSlideUnlockView,
      LongPressButton sportsButtonStop, ImageView sportsCenterIvView, TextView sportsTvRunningType,
      TextView sportsTvSpeed, TextView sportsTvSportmile, ImageView sportsUploadingIv,
      TextView tvGpsStatus) {
    // _localFieldCount is how many observable objects the subclass watches;
    // SportsActivityRunningBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationCenterViewBg = animationCenterViewBg;
    this.animationView = animationView;
    this.cmPasstime = cmPasstime;
    this.mapView = mapView;
    this.sportClLockView = sportClLockView;
    this.sportRunningIvLockButton = sportRunningIvLockButton;
    this.sportSlideUnlockView = sportSlideUnlockView;
    this.sportsButtonStop = sportsButtonStop;
    this.sportsCenterIvView = sportsCenterIvView;
    this.sportsTvRunningType = sportsTvRunningType;
    this.sportsTvSpeed = sportsTvSpeed;
    this.sportsTvSportmile = sportsTvSportmile;
    this.sportsUploadingIv = sportsUploadingIv;
    this.tvGpsStatus = tvGpsStatus;
  }

  @NonNull
  public static SportsActivityRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the new root view; attachToRoot only decides
    // whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it,
    // typed by the generic argument.
    return ViewDataBinding.<SportsActivityRunningBinding>inflateInternal(inflater, R.layout.sports_activity_running, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsActivityRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent-derived layout
    // params; the caller who adds it to a container supplies them.
    return ViewDataBinding.<SportsActivityRunningBinding>inflateInternal(inflater, R.layout.sports_activity_running, null, false, component);
  }

  @NonNull
  public static SportsActivityRunningBinding bind(@NonNull View view) {
    // Wraps a tree that already exists instead of inflating one; view must be the root of
    // sports_activity_running.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsActivityRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the result to
    // this type.
    return (SportsActivityRunningBinding)bind(component, view, R.layout.sports_activity_running);
  }
}
