package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;

/**
 * Binding for mine_match_detail_avtivity: the match name, date and place, a link to the match, and
 * the tabs with their pages.
 */
public abstract class MineMatchDetailAvtivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout competitionDetailTabLayout;

  @NonNull
  public final ViewPager2 competitionDetailViewpager;

  @NonNull
  public final TextView mineMatchDetailMatchAddress;

  @NonNull
  public final TextView mineMatchDetailMatchDate;

  @NonNull
  public final TextView mineMatchDetailMatchName;

  @NonNull
  public final TextView mineMatchDetailViewMatch;

  protected MineMatchDetailAvtivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout competitionDetailTabLayout,
      ViewPager2 competitionDetailViewpager, TextView mineMatchDetailMatchAddress,
      TextView mineMatchDetailMatchDate, TextView mineMatchDetailMatchName,
      TextView mineMatchDetailViewMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionDetailTabLayout = competitionDetailTabLayout;
    this.competitionDetailViewpager = competitionDetailViewpager;
    this.mineMatchDetailMatchAddress = mineMatchDetailMatchAddress;
    this.mineMatchDetailMatchDate = mineMatchDetailMatchDate;
    this.mineMatchDetailMatchName = mineMatchDetailMatchName;
    this.mineMatchDetailViewMatch = mineMatchDetailViewMatch;
  }

  @NonNull
  public static MineMatchDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineMatchDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMatchDetailAvtivityBinding>inflateInternal(inflater, R.layout.mine_match_detail_avtivity, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static MineMatchDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineMatchDetailAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineMatchDetailAvtivityBinding>inflateInternal(inflater, R.layout.mine_match_detail_avtivity, null, false, component);
  }

  @NonNull
  public static MineMatchDetailAvtivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineMatchDetailAvtivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMatchDetailAvtivityBinding)bind(component, view, R.layout.mine_match_detail_avtivity);
  }
}
