/*
 * Exposes typed view references for commpetition_search_view_layout together with a bindable
 * CompetitionSearchViewModel held in mVm. Callers inflate or bind through the static methods, then
 * call setVm; the subclass uses that model to fill the edit field and to take the user's typing
 * back. getVm returns the last model stored, or null before any set. The protected constructor
 * sets the final view fields once, in parameter order.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.CompetitionSearchViewModel;

public abstract class CommpetitionSearchViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView matchSearchHistoryDelete;

  @NonNull
  public final EditText matchSearchHistoryEdit;

  @NonNull
  public final RecyclerView matchSearchHistoryRecycle;

  @NonNull
  public final TextView matchSearchHistorySearch;

  @NonNull
  public final TextView matchSearchHistoryTitle;

  @NonNull
  public final Group searchViewGroup;

  @Bindable
  protected CompetitionSearchViewModel mVm;

  /**
   * The subclass passes 1 for _localFieldCount: one observed slot, used for the view model's name
   * field.
   */
  protected CommpetitionSearchViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ImageView matchSearchHistoryDelete,
      EditText matchSearchHistoryEdit, RecyclerView matchSearchHistoryRecycle,
      TextView matchSearchHistorySearch, TextView matchSearchHistoryTitle, Group searchViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.matchSearchHistoryDelete = matchSearchHistoryDelete;
    this.matchSearchHistoryEdit = matchSearchHistoryEdit;
    this.matchSearchHistoryRecycle = matchSearchHistoryRecycle;
    this.matchSearchHistorySearch = matchSearchHistorySearch;
    this.matchSearchHistoryTitle = matchSearchHistoryTitle;
    this.searchViewGroup = searchViewGroup;
  }

  /**
   * The subclass stores vm in mVm, marks the variable dirty and requests a rebind, so views update
   * on the next binding pass.
   */
  public abstract void setVm(@Nullable CompetitionSearchViewModel vm);

  @Nullable
  public CompetitionSearchViewModel getVm() {
    // Returns null until setVm is called, and after setVm(null).
    return mVm;
  }

  @NonNull
  public static CommpetitionSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommpetitionSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.commpetition_search_view_layout through the base class, which returns the
    // binding made for that layout.
    return ViewDataBinding.<CommpetitionSearchViewLayoutBinding>inflateInternal(inflater, R.layout.commpetition_search_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommpetitionSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommpetitionSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created detached; the caller attaches getRoot() where needed.
    return ViewDataBinding.<CommpetitionSearchViewLayoutBinding>inflateInternal(inflater, R.layout.commpetition_search_view_layout, null, false, component);
  }

  @NonNull
  public static CommpetitionSearchViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommpetitionSearchViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of commpetition_search_view_layout.
    return (CommpetitionSearchViewLayoutBinding)bind(component, view, R.layout.commpetition_search_view_layout);
  }
}
