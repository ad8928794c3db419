/*
 * Declares the typed view holder for sprot_user_info_layout: each public final field holds one
 * view of that layout, assigned once in the constructor, and mVm holds the bound
 * SportsStudentInfoViewModel. Besides plain text views, the layout exposes a
 * SportCircleProgressBar, a SmartRefreshLayout, a RecyclerView and several ConstraintLayout
 * groups. Instances come from the static inflate and bind factories, which pass
 * R.layout.sprot_user_info_layout and a binding component to ViewDataBinding; the shorter forms
 * supply DataBindingUtil.getDefaultComponent(). setVm is abstract, leaving the storing of the
 * model and any view refresh to a subclass, while getVm just returns the stored field.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SportsStudentInfoViewModel;
import com.ralrono.sports.widget.SportCircleProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers hold this abstract type; the concrete subclass that locates the views and implements
 * setVm is chosen when the layout is inflated or bound.
 */
public abstract class SprotUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SportCircleProgressBar circleCpbRecord;

  /**
   * RecyclerView and SmartRefreshLayout are exposed as plain fields; adapters, layout managers and
   * refresh listeners are not set in this class, so the owning screen must attach them.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout sportsClUserinfoRecord;

  @NonNull
  public final ConstraintLayout sportsClUserinfoRecordList;

  @NonNull
  public final ConstraintLayout sportsMineClUserinfo;

  @NonNull
  public final TextView sportsTvUserinfoScore;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView tvUserInfoDelete;

  @Bindable
  protected SportsStudentInfoViewModel mVm;

  /**
   * Arguments arrive in the declared order and are stored unchanged, so a subclass must pass each
   * view at its matching position; _localFieldCount goes to the base class as its number of
   * observable slots.
   */
  protected SprotUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SportCircleProgressBar circleCpbRecord, RecyclerView listRecyclerView,
      SmartRefreshLayout listSmartRefresh, NestedScrollView nestedScrollView,
      ConstraintLayout sportsClUserinfoRecord, ConstraintLayout sportsClUserinfoRecordList,
      ConstraintLayout sportsMineClUserinfo, TextView sportsTvUserinfoScore, TextView textView,
      TextView textView16, TextView textView17, TextView textView19, TextView textView2,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, TextView textView26, TextView textView52, TextView textView61,
      TextView textView64, TextView textView65, TextView textView66, TextView textView67,
      TextView textView68, TextView textView7, TextView textView70, TextView textView71,
      TextView textView72, TextView textView73, TextView textView74, TextView textView93,
      TextView textView96, TextView tvUserInfoDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleCpbRecord = circleCpbRecord;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.nestedScrollView = nestedScrollView;
    this.sportsClUserinfoRecord = sportsClUserinfoRecord;
    this.sportsClUserinfoRecordList = sportsClUserinfoRecordList;
    this.sportsMineClUserinfo = sportsMineClUserinfo;
    this.sportsTvUserinfoScore = sportsTvUserinfoScore;
    this.textView = textView;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView52 = textView52;
    this.textView61 = textView61;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView7 = textView7;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView93 = textView93;
    this.textView96 = textView96;
    this.tvUserInfoDelete = tvUserInfoDelete;
  }

  public abstract void setVm(@Nullable SportsStudentInfoViewModel vm);

  @Nullable
  public SportsStudentInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SprotUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SprotUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<SprotUserInfoLayoutBinding>inflateInternal(inflater, R.layout.sprot_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SprotUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SprotUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the layout detached, so its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<SprotUserInfoLayoutBinding>inflateInternal(inflater, R.layout.sprot_user_info_layout, null, false, component);
  }

  public static SprotUserInfoLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root of sprot_user_info_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SprotUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind to this layout's type.
    return (SprotUserInfoLayoutBinding)bind(component, view, R.layout.sprot_user_info_layout);
  }
}
