package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.activity.SportsRegisterActivity;
import com.ralrono.sports.ui.viewmodel.SportRegisterViewModel;

/**
 * Binding for sports_activity_register: shows vm.schoolStr, two-way binds the number and the name
 * to vm, and the school row and the confirm button call click.
 */
public abstract class SportsActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView registerTvSchoolNumberTip;

  @NonNull
  public final RadioButton sportRbStudentType;

  @NonNull
  public final RadioButton sportRbTeacherType;

  @NonNull
  public final RadioGroup sportRgUserType;

  @Bindable
  protected SportRegisterViewModel mVm;

  @Bindable
  protected SportsRegisterActivity.RegisterClickProxy mClick;

  protected SportsActivityRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView registerTvSchoolNumberTip, RadioButton sportRbStudentType,
      RadioButton sportRbTeacherType, RadioGroup sportRgUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerTvSchoolNumberTip = registerTvSchoolNumberTip;
    this.sportRbStudentType = sportRbStudentType;
    this.sportRbTeacherType = sportRbTeacherType;
    this.sportRgUserType = sportRgUserType;
  }

  public abstract void setVm(@Nullable SportRegisterViewModel vm);

  @Nullable
  public SportRegisterViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SportsRegisterActivity.RegisterClickProxy click);

  @Nullable
  public SportsRegisterActivity.RegisterClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static SportsActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsActivityRegisterBinding>inflateInternal(inflater, R.layout.sports_activity_register, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsActivityRegisterBinding>inflateInternal(inflater, R.layout.sports_activity_register, null, false, component);
  }

  @NonNull
  public static SportsActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsActivityRegisterBinding)bind(component, view, R.layout.sports_activity_register);
  }
}
