/*
 * Holds typed references to the views of the competition_detail_avtivity layout, among them an app
 * bar, a tab layout and a ViewPager2 under a coordinator layout. The static inflate methods create
 * the tree from that layout and return its binding; bind wraps a root that is already inflated.
 * The forms without a component pass DataBindingUtil's default component to the deprecated Object
 * forms. The protected constructor sets every final view field once; the layout declares no
 * variables.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;

public abstract class CompetitionDetailAvtivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout competitionAppBar;

  @NonNull
  public final CoordinatorLayout competitionCoordinatorLayout;

  @NonNull
  public final TabLayout competitionDetailTabLayout;

  @NonNull
  public final ViewPager2 competitionDetailViewpager;

  @NonNull
  public final ImageView competitionHomeBanner;

  @NonNull
  public final TextView competitionSubmit;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * The subclass passes 0 for _localFieldCount since nothing is observed; the views must arrive in
   * this parameter order.
   */
  protected CompetitionDetailAvtivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout competitionAppBar,
      CoordinatorLayout competitionCoordinatorLayout, TabLayout competitionDetailTabLayout,
      ViewPager2 competitionDetailViewpager, ImageView competitionHomeBanner,
      TextView competitionSubmit, LinearLayout llBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionAppBar = competitionAppBar;
    this.competitionCoordinatorLayout = competitionCoordinatorLayout;
    this.competitionDetailTabLayout = competitionDetailTabLayout;
    this.competitionDetailViewpager = competitionDetailViewpager;
    this.competitionHomeBanner = competitionHomeBanner;
    this.competitionSubmit = competitionSubmit;
    this.llBanner = llBanner;
  }

  @NonNull
  public static CompetitionDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CompetitionDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.competition_detail_avtivity through the base class, which returns the
    // binding object for that layout.
    return ViewDataBinding.<CompetitionDetailAvtivityBinding>inflateInternal(inflater, R.layout.competition_detail_avtivity, root, attachToRoot, component);
  }

  @NonNull
  public static CompetitionDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CompetitionDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created detached, so the caller must attach getRoot(), for example with
    // setContentView.
    return ViewDataBinding.<CompetitionDetailAvtivityBinding>inflateInternal(inflater, R.layout.competition_detail_avtivity, null, false, component);
  }

  @NonNull
  public static CompetitionDetailAvtivityBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static CompetitionDetailAvtivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of competition_detail_avtivity.
    return (CompetitionDetailAvtivityBinding)bind(component, view, R.layout.competition_detail_avtivity);
  }
}
