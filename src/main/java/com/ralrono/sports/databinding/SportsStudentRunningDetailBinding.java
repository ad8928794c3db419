/*
 * Gives typed, final access to the twelve views of the sports_student_running_detail tree, from
 * the map and figure labels to the chart and the state list. No bindable variable is declared, so
 * the class carries only view references. Every static method ends with the data binding framework
 * resolving R.layout.sports_student_running_detail, and the concrete subclass supplies each view
 * to the constructor.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.ralrono.sports.R;

/**
 * Binding for sports_student_running_detail: the track map, the figures of the run, its state and
 * check result, the appeal reason, the pace chart and the list of state changes.
 */
public abstract class SportsStudentRunningDetailBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final RecyclerView recySportsStateList;

  @NonNull
  public final ConstraintLayout sportsMineClStateList;

  @NonNull
  public final TextView studentRunningDetailApplyReason;

  @NonNull
  public final TextView studentRunningDetailApplyTitle;

  @NonNull
  public final TextView studentRunningDetailChecked;

  @NonNull
  public final MapView studentRunningDetailCover;

  @NonNull
  public final TextView studentRunningDetailDate;

  @NonNull
  public final TextView studentRunningDetailKilom;

  @NonNull
  public final TextView studentRunningDetailSpeed;

  @NonNull
  public final TextView studentRunningDetailState;

  @NonNull
  public final TextView studentRunningDetailTime;

  /**
   * Receives the views in alphabetical parameter order, not layout order, so the subclass must
   * pass each one under the matching parameter. The subclass passes a _localFieldCount of zero
   * because nothing in the layout is observed.
   */
  protected SportsStudentRunningDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AAChartView aaChartView, RecyclerView recySportsStateList,
      ConstraintLayout sportsMineClStateList, TextView studentRunningDetailApplyReason,
      TextView studentRunningDetailApplyTitle, TextView studentRunningDetailChecked,
      MapView studentRunningDetailCover, TextView studentRunningDetailDate,
      TextView studentRunningDetailKilom, TextView studentRunningDetailSpeed,
      TextView studentRunningDetailState, TextView studentRunningDetailTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartView = aaChartView;
    this.recySportsStateList = recySportsStateList;
    this.sportsMineClStateList = sportsMineClStateList;
    this.studentRunningDetailApplyReason = studentRunningDetailApplyReason;
    this.studentRunningDetailApplyTitle = studentRunningDetailApplyTitle;
    this.studentRunningDetailChecked = studentRunningDetailChecked;
    this.studentRunningDetailCover = studentRunningDetailCover;
    this.studentRunningDetailDate = studentRunningDetailDate;
    this.studentRunningDetailKilom = studentRunningDetailKilom;
    this.studentRunningDetailSpeed = studentRunningDetailSpeed;
    this.studentRunningDetailState = studentRunningDetailState;
    this.studentRunningDetailTime = studentRunningDetailTime;
  }

  /**
   * Inflates with DataBindingUtil's default component. With attachToRoot false the new tree is
   * returned unattached, and root, if given, only shapes its layout parameters.
   */
  @NonNull
  public static SportsStudentRunningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsStudentRunningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sports_student_running_detail and returns the binding the
    // framework creates for that layout. The other inflate overloads reach it through the two
    // delegating methods.
    return ViewDataBinding.<SportsStudentRunningDetailBinding>inflateInternal(inflater, R.layout.sports_student_running_detail, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsStudentRunningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsStudentRunningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree has no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<SportsStudentRunningDetailBinding>inflateInternal(inflater, R.layout.sports_student_running_detail, null, false, component);
  }

  /**
   * Gets the binding over a view tree that already exists, without inflating again.
   */
  @NonNull
  public static SportsStudentRunningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsStudentRunningDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from this layout; the layout id
    // passed selects which binding class the framework builds.
    return (SportsStudentRunningDetailBinding)bind(component, view, R.layout.sports_student_running_detail);
  }
}
