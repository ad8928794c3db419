/*
 * Exposes typed references to the id-bearing views of the sports_fragment_teacher layout, with
 * static inflate and bind entry points. Both entry points go through ViewDataBinding, which picks
 * the implementation registered for that layout. No view-model variable is declared, so the
 * binding carries no model state of its own.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrono.sports.R;
import com.ralrono.sports.widget.LineDividerTextView;

public abstract class SportsFragmentTeacherBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from views the subclass resolved, so
   * references never change after construction.
   */
  @NonNull
  public final ImageView sportTeacherHomeNoticeBg;

  @NonNull
  public final ConstraintLayout sportTeacherHomeNoticeCl;

  @NonNull
  public final LinearLayout sportTeacherHomeNoticeContent;

  @NonNull
  public final LineDividerTextView sportTeacherHomeNoticeTvContent;

  @NonNull
  public final TextView sportTeacherHomeNoticeTvTime;

  @NonNull
  public final TextView sportTeacherHomeNoticeTvTitle;

  @NonNull
  public final TabLayout sportsHomeTablayout;

  @NonNull
  public final ViewPager2 sportsHomeViewpager;

  @NonNull
  public final ConstraintLayout sportsTeacherTab;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView tvTeacherFragmentTitle;

  /**
   * _localFieldCount is the number of observables the subclass watches. Views are stored in the
   * same-named fields in parameter order, so a subclass must pass them in exactly this order.
   */
  protected SportsFragmentTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sportTeacherHomeNoticeBg, ConstraintLayout sportTeacherHomeNoticeCl,
      LinearLayout sportTeacherHomeNoticeContent, LineDividerTextView sportTeacherHomeNoticeTvContent,
      TextView sportTeacherHomeNoticeTvTime, TextView sportTeacherHomeNoticeTvTitle,
      TabLayout sportsHomeTablayout, ViewPager2 sportsHomeViewpager,
      ConstraintLayout sportsTeacherTab, TextView textView62, TextView tvTeacherFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportTeacherHomeNoticeBg = sportTeacherHomeNoticeBg;
    this.sportTeacherHomeNoticeCl = sportTeacherHomeNoticeCl;
    this.sportTeacherHomeNoticeContent = sportTeacherHomeNoticeContent;
    this.sportTeacherHomeNoticeTvContent = sportTeacherHomeNoticeTvContent;
    this.sportTeacherHomeNoticeTvTime = sportTeacherHomeNoticeTvTime;
    this.sportTeacherHomeNoticeTvTitle = sportTeacherHomeNoticeTvTitle;
    this.sportsHomeTablayout = sportsHomeTablayout;
    this.sportsHomeViewpager = sportsHomeViewpager;
    this.sportsTeacherTab = sportsTeacherTab;
    this.textView62 = textView62;
    this.tvTeacherFragmentTitle = tvTeacherFragmentTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller attaches getRoot() itself.
   */
  @NonNull
  public static SportsFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates sports_fragment_teacher and wraps it in the binding registered for that layout, using
   * the given component.
   */
  @NonNull
  @Deprecated
  public static SportsFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentTeacherBinding>inflateInternal(inflater, R.layout.sports_fragment_teacher, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view has no container layout parameters until it is attached.
   */
  @NonNull
  public static SportsFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentTeacherBinding>inflateInternal(inflater, R.layout.sports_fragment_teacher, null, false, component);
  }

  /**
   * Wraps an already inflated view that must be the root of a sports_fragment_teacher tree.
   */
  @NonNull
  public static SportsFragmentTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (SportsFragmentTeacherBinding)bind(component, view, R.layout.sports_fragment_teacher);
  }
}
