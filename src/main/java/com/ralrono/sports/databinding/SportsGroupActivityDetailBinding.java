/*
 * Declares the typed view handles for the group detail layout and its one variable, a
 * SportsDetailViewModel kept in the protected field mVm. setVm is left to the concrete subclass
 * the library builds, while getVm simply returns mVm, which stays null unless a subclass assigns
 * it. Every inflate and bind overload without a component argument forwards to a deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or the base bind
 * with R.layout.sports_group_activity_detail, which hands the found views to the protected
 * constructor.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SportsDetailViewModel;

/**
 * Binding for sports_group_activity_detail: the club header in a collapsing bar (short number and
 * member count come from vm.sportGroup), the tabs and their pages, and the publish button.
 */
public abstract class SportsGroupActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView sportGroupDetailIvGroupCode;

  @NonNull
  public final ImageView sportGroupDetailIvGroupCover;

  @NonNull
  public final TextView sportGroupDetailIvViewMember;

  @NonNull
  public final TabLayout sportGroupDetailTbTitle;

  @NonNull
  public final TextView sportGroupDetailTvExitGroup;

  @NonNull
  public final TextView sportGroupDetailTvGroupDesc;

  @NonNull
  public final TextView sportGroupDetailTvGroupMember;

  @NonNull
  public final TextView sportGroupDetailTvGroupShortId;

  @NonNull
  public final TextView sportGroupDetailTvGroupTitle;

  @NonNull
  public final TextView sportGroupDetailTvViewGroupDesc;

  @NonNull
  public final ViewPager2 sportGroupDetailVp;

  @NonNull
  public final ImageView sportGroupRuleIvPublish;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected SportsDetailViewModel mVm;

  /**
   * Arguments are matched by position: eight parameters are TextViews, including
   * sportGroupDetailIvViewMember, and three are ImageViews. A same-typed swap in the subclass
   * compiles and runs yet points fields at the wrong views.
   */
  protected SportsGroupActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView sportGroupDetailIvGroupCode,
      ImageView sportGroupDetailIvGroupCover, TextView sportGroupDetailIvViewMember,
      TabLayout sportGroupDetailTbTitle, TextView sportGroupDetailTvExitGroup,
      TextView sportGroupDetailTvGroupDesc, TextView sportGroupDetailTvGroupMember,
      TextView sportGroupDetailTvGroupShortId, TextView sportGroupDetailTvGroupTitle,
      TextView sportGroupDetailTvViewGroupDesc, ViewPager2 sportGroupDetailVp,
      ImageView sportGroupRuleIvPublish, TextView textView41,
      CollapsingToolbarLayout toolbarLayout) {
    // _localFieldCount is how many observable objects the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.sportGroupDetailIvGroupCode = sportGroupDetailIvGroupCode;
    this.sportGroupDetailIvGroupCover = sportGroupDetailIvGroupCover;
    this.sportGroupDetailIvViewMember = sportGroupDetailIvViewMember;
    this.sportGroupDetailTbTitle = sportGroupDetailTbTitle;
    this.sportGroupDetailTvExitGroup = sportGroupDetailTvExitGroup;
    this.sportGroupDetailTvGroupDesc = sportGroupDetailTvGroupDesc;
    this.sportGroupDetailTvGroupMember = sportGroupDetailTvGroupMember;
    this.sportGroupDetailTvGroupShortId = sportGroupDetailTvGroupShortId;
    this.sportGroupDetailTvGroupTitle = sportGroupDetailTvGroupTitle;
    this.sportGroupDetailTvViewGroupDesc = sportGroupDetailTvViewGroupDesc;
    this.sportGroupDetailVp = sportGroupDetailVp;
    this.sportGroupRuleIvPublish = sportGroupRuleIvPublish;
    this.textView41 = textView41;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a model, or null, does.
   */
  public abstract void setVm(@Nullable SportsDetailViewModel vm);

  @Nullable
  public SportsDetailViewModel getVm() {
    // Returns the field as it is, without triggering any rebind; null if nothing has been stored.
    return mVm;
  }

  @NonNull
  public static SportsGroupActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the new root; attachToRoot only decides whether
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsGroupActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sports_group_activity_detail and returns the binding the library
    // created for it.
    return ViewDataBinding.<SportsGroupActivityDetailBinding>inflateInternal(inflater, R.layout.sports_group_activity_detail, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsGroupActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsGroupActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent-derived layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<SportsGroupActivityDetailBinding>inflateInternal(inflater, R.layout.sports_group_activity_detail, null, false, component);
  }

  @NonNull
  public static SportsGroupActivityDetailBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsGroupActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the result to
    // this type.
    return (SportsGroupActivityDetailBinding)bind(component, view, R.layout.sports_group_activity_detail);
  }
}
