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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;

/**
 * Binding for competition_going_detail_avtivity: head picture, a link to the match details, and
 * the tabs with their pages.
 */
public abstract class CompetitionGoingDetailAvtivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout competitionDetailTabLayout;

  @NonNull
  public final ViewPager2 competitionDetailViewpager;

  @NonNull
  public final ImageView competitionGoingHeadImg;

  @NonNull
  public final TextView competitionGoingHeadViewDetail;

  protected CompetitionGoingDetailAvtivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout competitionDetailTabLayout,
      ViewPager2 competitionDetailViewpager, ImageView competitionGoingHeadImg,
      TextView competitionGoingHeadViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionDetailTabLayout = competitionDetailTabLayout;
    this.competitionDetailViewpager = competitionDetailViewpager;
    this.competitionGoingHeadImg = competitionGoingHeadImg;
    this.competitionGoingHeadViewDetail = competitionGoingHeadViewDetail;
  }

  @NonNull
  public static CompetitionGoingDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CompetitionGoingDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompetitionGoingDetailAvtivityBinding>inflateInternal(inflater, R.layout.competition_going_detail_avtivity, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static CompetitionGoingDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CompetitionGoingDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompetitionGoingDetailAvtivityBinding>inflateInternal(inflater, R.layout.competition_going_detail_avtivity, null, false, component);
  }

  @NonNull
  public static CompetitionGoingDetailAvtivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static CompetitionGoingDetailAvtivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompetitionGoingDetailAvtivityBinding)bind(component, view, R.layout.competition_going_detail_avtivity);
  }
}
