package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.CreateGroupViewModel;

/**
 * Binding for sports_activity_create_group: the cover, the name and introduction boxes (two-way
 * bound to vm.groupName and vm.groupContent), the place (vm.point), submit and dissolve.
 */
public abstract class SportsActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText sportCreateGroupEtContent;

  @NonNull
  public final EditText sportCreateGroupEtName;

  @NonNull
  public final ImageView sportCreateGroupIvCover;

  @NonNull
  public final Button sportCreateGroupSubmit;

  @NonNull
  public final TextView sportCreateGroupTvDelete;

  @NonNull
  public final TextView sportCreateGroupTvPoint;

  @Bindable
  protected CreateGroupViewModel mVm;

  protected SportsActivityCreateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText sportCreateGroupEtContent, EditText sportCreateGroupEtName,
      ImageView sportCreateGroupIvCover, Button sportCreateGroupSubmit,
      TextView sportCreateGroupTvDelete, TextView sportCreateGroupTvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportCreateGroupEtContent = sportCreateGroupEtContent;
    this.sportCreateGroupEtName = sportCreateGroupEtName;
    this.sportCreateGroupIvCover = sportCreateGroupIvCover;
    this.sportCreateGroupSubmit = sportCreateGroupSubmit;
    this.sportCreateGroupTvDelete = sportCreateGroupTvDelete;
    this.sportCreateGroupTvPoint = sportCreateGroupTvPoint;
  }

  public abstract void setVm(@Nullable CreateGroupViewModel vm);

  @Nullable
  public CreateGroupViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SportsActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsActivityCreateGroupBinding>inflateInternal(inflater, R.layout.sports_activity_create_group, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsActivityCreateGroupBinding>inflateInternal(inflater, R.layout.sports_activity_create_group, null, false, component);
  }

  @NonNull
  public static SportsActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsActivityCreateGroupBinding)bind(component, view, R.layout.sports_activity_create_group);
  }
}
