/*
 * Declares the typed view handles for the competition list layout and the static entry points that
 * produce them. The inflate and bind overloads without a component argument forward to deprecated
 * twins with DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or the base
 * bind with R.layout.sports_fragment_competition, so the library builds the concrete subclass and
 * feeds the views it finds into the protected constructor. The final fields are set only there,
 * and callers read them directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrono.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for sports_fragment_competition: the title bar, the three filter tabs and the
 * refreshable competition list. No variables.
 */
public abstract class SportsFragmentCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout competitionAppBar;

  @NonNull
  public final CoordinatorLayout competitionCoordinatorLayout;

  @NonNull
  public final ImageView competitionHomeSearch;

  @NonNull
  public final ConstraintLayout competitionRlHomeTitle;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final TextView matchTabLevelFilter;

  @NonNull
  public final TextView matchTabStateFilter;

  @NonNull
  public final TextView matchTabTypeFilter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView69;

  /**
   * The parameter order is alphabetical by field name; the Impl passes its slots in that order.
   */
  protected SportsFragmentCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout competitionAppBar, CoordinatorLayout competitionCoordinatorLayout,
      ImageView competitionHomeSearch, ConstraintLayout competitionRlHomeTitle,
      SmartRefreshLayout listSmartRefresh, LinearLayout llBanner, TextView matchTabLevelFilter,
      TextView matchTabStateFilter, TextView matchTabTypeFilter, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, TextView textView69) {
    // _localFieldCount is the number of observable objects the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Four parameters are TextViews (the three matchTab ones and textView69). An argument order
    // that swaps them compiles and runs yet points those fields at the wrong views.
    this.competitionAppBar = competitionAppBar;
    this.competitionCoordinatorLayout = competitionCoordinatorLayout;
    this.competitionHomeSearch = competitionHomeSearch;
    this.competitionRlHomeTitle = competitionRlHomeTitle;
    this.listSmartRefresh = listSmartRefresh;
    this.llBanner = llBanner;
    this.matchTabLevelFilter = matchTabLevelFilter;
    this.matchTabStateFilter = matchTabStateFilter;
    this.matchTabTypeFilter = matchTabTypeFilter;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.textView69 = textView69;
  }

  @NonNull
  public static SportsFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the new root; attachToRoot only decides whether
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sports_fragment_competition and returns the binding the library
    // created for it.
    return ViewDataBinding.<SportsFragmentCompetitionBinding>inflateInternal(inflater, R.layout.sports_fragment_competition, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent-derived layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<SportsFragmentCompetitionBinding>inflateInternal(inflater, R.layout.sports_fragment_competition, null, false, component);
  }

  @NonNull
  public static SportsFragmentCompetitionBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsFragmentCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the result to
    // this type.
    return (SportsFragmentCompetitionBinding)bind(component, view, R.layout.sports_fragment_competition);
  }
}
