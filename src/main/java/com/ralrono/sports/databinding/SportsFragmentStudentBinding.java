/*
 * Exposes typed references to the id-bearing views of the sports_fragment_student layout, plus a
 * bindable view-model slot, so callers reach views through fields instead of id lookups. Callers
 * get an instance from an inflate overload, which builds a new view tree, or from bind, which
 * wraps an existing one. Both paths go through ViewDataBinding, which picks the concrete subclass
 * registered for R.layout.sports_fragment_student. That subclass implements setVm and pushes the
 * model's data into the layout, and getVm reads back the same mVm field. The view fields are
 * assigned once in the constructor and never change afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SportTeacherChildViewModel;
import com.ralrono.sports.widget.LineDividerTextView;
import com.ralrono.sports.widget.SportCircleProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SportsFragmentStudentBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is set exactly once by the constructor from views the
   * subclass has already resolved, so a reference stays tied to the view it was created with for
   * the life of the binding.
   */
  @NonNull
  public final SportCircleProgressBar circleCpbRecord;

  @NonNull
  public final TextView fragmentStudentCourseResultDesc;

  @NonNull
  public final ImageView fragmentStudentCourseResultIcon;

  @NonNull
  public final TextView fragmentTvToRunning;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final ImageView sportStudentHomeNoticeBg;

  @NonNull
  public final ConstraintLayout sportStudentHomeNoticeCl;

  @NonNull
  public final LinearLayout sportStudentHomeNoticeContent;

  @NonNull
  public final LineDividerTextView sportStudentHomeNoticeTvContent;

  @NonNull
  public final TextView sportStudentHomeNoticeTvTime;

  @NonNull
  public final TextView sportStudentHomeNoticeTvTitle;

  @NonNull
  public final TextView sportStudentTabTitle;

  @NonNull
  public final ConstraintLayout sportsClUserSocre;

  @NonNull
  public final ConstraintLayout sportsClUserinfoRecord;

  @NonNull
  public final TabLayout sportsHomeTablayout;

  @NonNull
  public final ViewPager2 sportsHomeViewpager;

  @NonNull
  public final ConstraintLayout sportsStudentTab;

  @NonNull
  public final TextView studentRecordTvHasmotion;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @Bindable
  protected SportTeacherChildViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and is passed on to
   * ViewDataBinding. Views arrive already resolved and cast, and each argument is stored in the
   * same-named field, so a subclass must pass them in exactly this parameter order or fields end
   * up pointing at the wrong views.
   */
  protected SportsFragmentStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SportCircleProgressBar circleCpbRecord, TextView fragmentStudentCourseResultDesc,
      ImageView fragmentStudentCourseResultIcon, TextView fragmentTvToRunning,
      RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh, ImageView sportStudentHomeNoticeBg,
      ConstraintLayout sportStudentHomeNoticeCl, LinearLayout sportStudentHomeNoticeContent,
      LineDividerTextView sportStudentHomeNoticeTvContent, TextView sportStudentHomeNoticeTvTime,
      TextView sportStudentHomeNoticeTvTitle, TextView sportStudentTabTitle,
      ConstraintLayout sportsClUserSocre, ConstraintLayout sportsClUserinfoRecord,
      TabLayout sportsHomeTablayout, ViewPager2 sportsHomeViewpager, ConstraintLayout sportsStudentTab,
      TextView studentRecordTvHasmotion, TextView textView62, TextView textView71, TextView textView72,
      TextView textView73, TextView textView74, TextView textView75, TextView textView76,
      TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleCpbRecord = circleCpbRecord;
    this.fragmentStudentCourseResultDesc = fragmentStudentCourseResultDesc;
    this.fragmentStudentCourseResultIcon = fragmentStudentCourseResultIcon;
    this.fragmentTvToRunning = fragmentTvToRunning;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.sportStudentHomeNoticeBg = sportStudentHomeNoticeBg;
    this.sportStudentHomeNoticeCl = sportStudentHomeNoticeCl;
    this.sportStudentHomeNoticeContent = sportStudentHomeNoticeContent;
    this.sportStudentHomeNoticeTvContent = sportStudentHomeNoticeTvContent;
    this.sportStudentHomeNoticeTvTime = sportStudentHomeNoticeTvTime;
    this.sportStudentHomeNoticeTvTitle = sportStudentHomeNoticeTvTitle;
    this.sportStudentTabTitle = sportStudentTabTitle;
    this.sportsClUserSocre = sportsClUserSocre;
    this.sportsClUserinfoRecord = sportsClUserinfoRecord;
    this.sportsHomeTablayout = sportsHomeTablayout;
    this.sportsHomeViewpager = sportsHomeViewpager;
    this.sportsStudentTab = sportsStudentTab;
    this.studentRecordTvHasmotion = studentRecordTvHasmotion;
    this.textView62 = textView62;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
  }

  /**
   * Implementations store vm in mVm and schedule a rebind so the bound views are refreshed from
   * the new model; null is accepted.
   */
  public abstract void setVm(@Nullable SportTeacherChildViewModel vm);

  /**
   * Returns whatever setVm last stored, without copying it, or null if setVm was never called.
   */
  @Nullable
  public SportTeacherChildViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates a new tree with the default binding component; with attachToRoot false, root only
   * supplies layout parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static SportsFragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates sports_fragment_student and wraps the result in the binding class
   * registered for that layout, using the given component instead of the default.
   */
  @NonNull
  @Deprecated
  public static SportsFragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentStudentBinding>inflateInternal(inflater, R.layout.sports_fragment_student, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no container layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static SportsFragmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentStudentBinding>inflateInternal(inflater, R.layout.sports_fragment_student, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it must be the root of a sports_fragment_student tree
   * for the lookup by layout id to succeed.
   */
  @NonNull
  public static SportsFragmentStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects the implementation of this abstract
    // class.
    return (SportsFragmentStudentBinding)bind(component, view, R.layout.sports_fragment_student);
  }
}
