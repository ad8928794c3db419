/*
 * Holds typed references to the views of the activity_sport_answer layout, so callers reach them
 * without looking views up by id. The static inflate methods build the view tree from that layout
 * and return its binding, while bind wraps a root that is already inflated. The forms without a
 * component pass DataBindingUtil's default component on to the deprecated forms that take an
 * Object. The protected constructor sets every view field once; a subclass calls it after mapping
 * the tree. No variables are declared, so the binding only exposes views.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.appbase.widget.CircleProgressbar;
import com.ralrono.sports.R;

public abstract class ActivitySportAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout sportAnswerCl1;

  @NonNull
  public final ConstraintLayout sportAnswerClRightAnswer;

  @NonNull
  public final TextView sportAnswerNextRoSubmit;

  @NonNull
  public final TextView sportAnswerNumTitle;

  @NonNull
  public final RecyclerView sportAnswerRecycleAnswerItem;

  @NonNull
  public final TextView sportAnswerRightItem;

  @NonNull
  public final TextView sportAnswerRightItemDesc;

  @NonNull
  public final TextView sportAnswerTitle;

  @NonNull
  public final CircleProgressbar sportCircleProgressBar;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the subclass passes 0
   * because nothing here is observed. Each view is stored as passed, so callers must keep this
   * exact parameter order.
   */
  protected ActivitySportAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11, ConstraintLayout sportAnswerCl1,
      ConstraintLayout sportAnswerClRightAnswer, TextView sportAnswerNextRoSubmit,
      TextView sportAnswerNumTitle, RecyclerView sportAnswerRecycleAnswerItem,
      TextView sportAnswerRightItem, TextView sportAnswerRightItemDesc, TextView sportAnswerTitle,
      CircleProgressbar sportCircleProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.sportAnswerCl1 = sportAnswerCl1;
    this.sportAnswerClRightAnswer = sportAnswerClRightAnswer;
    this.sportAnswerNextRoSubmit = sportAnswerNextRoSubmit;
    this.sportAnswerNumTitle = sportAnswerNumTitle;
    this.sportAnswerRecycleAnswerItem = sportAnswerRecycleAnswerItem;
    this.sportAnswerRightItem = sportAnswerRightItem;
    this.sportAnswerRightItemDesc = sportAnswerRightItemDesc;
    this.sportAnswerTitle = sportAnswerTitle;
    this.sportCircleProgressBar = sportCircleProgressBar;
  }

  @NonNull
  public static ActivitySportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sport_answer through the base class, which returns the binding
    // object made for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<ActivitySportAnswerBinding>inflateInternal(inflater, R.layout.activity_sport_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, so the caller must attach getRoot() itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivitySportAnswerBinding>inflateInternal(inflater, R.layout.activity_sport_answer, null, false, component);
  }

  @NonNull
  public static ActivitySportAnswerBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySportAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, so the cast holds only when view is the root of
    // activity_sport_answer.
    return (ActivitySportAnswerBinding)bind(component, view, R.layout.activity_sport_answer);
  }
}
