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

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SportGroupCodeViewMode;

/**
 * Binding for sprots_group_code_layout: the club's cover, name and invitation QR code, filled by
 * SportGroupCodeActivity.
 */
public abstract class SprotsGroupCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sportsIvGroupCodeImg;

  @NonNull
  public final ImageView sportsIvGroupCoverImg;

  @NonNull
  public final TextView sportsTvGroupName;

  @Bindable
  protected SportGroupCodeViewMode mVm;

  protected SprotsGroupCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sportsIvGroupCodeImg, ImageView sportsIvGroupCoverImg, TextView sportsTvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportsIvGroupCodeImg = sportsIvGroupCodeImg;
    this.sportsIvGroupCoverImg = sportsIvGroupCoverImg;
    this.sportsTvGroupName = sportsTvGroupName;
  }

  public abstract void setVm(@Nullable SportGroupCodeViewMode vm);

  @Nullable
  public SportGroupCodeViewMode getVm() {
    return mVm;
  }

  @NonNull
  public static SprotsGroupCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SprotsGroupCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SprotsGroupCodeLayoutBinding>inflateInternal(inflater, R.layout.sprots_group_code_layout, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SprotsGroupCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SprotsGroupCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SprotsGroupCodeLayoutBinding>inflateInternal(inflater, R.layout.sprots_group_code_layout, null, false, component);
  }

  @NonNull
  public static SprotsGroupCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SprotsGroupCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SprotsGroupCodeLayoutBinding)bind(component, view, R.layout.sprots_group_code_layout);
  }
}
