/*
 * Declares the typed view fields and the two bindable variables for the
 * sport_group_rule_create_activity layout, and leaves setVm and setClick abstract for a concrete
 * subclass to implement. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When no
 * component is passed, the default binding component is used. The object returned is whatever
 * concrete binding the data binding mapper creates for the layout. Callers set the view model and
 * click proxy after inflation, and the getters return the last values stored in mVm and mClick.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.activity.SportCreateGroupRuleActivity;
import com.ralrono.sports.ui.viewmodel.SportCreateGroupRuleViewModel;

/**
 * Binding for sport_group_rule_create_activity. Name, start and end time and content are two-way
 * bound to the four vm fields; the time fields, the cover and the submit button call click.
 */
public abstract class SportGroupRuleCreateActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. The subclass constructor passes it in once from its
   * bindings array, so it keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView sportGroupCreateRuleIvCover;

  @NonNull
  public final Button sportGroupCreateRuleSubmit;

  @NonNull
  public final ConstraintLayout sportGroupRuleClInfo;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView58;

  @Bindable
  protected SportCreateGroupRuleViewModel mVm;

  /**
   * Holds the click proxy the same way mVm holds the view model; getClick returns it unchanged,
   * null included.
   */
  @Bindable
  protected SportCreateGroupRuleActivity.CreateGroupRuleClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed to
   * ViewDataBinding unchanged. Each view argument is stored in the field of the same name, so
   * argument order must match the subclass's casts.
   */
  protected SportGroupRuleCreateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextTextPersonName, ImageView imageView8,
      ImageView sportGroupCreateRuleIvCover, Button sportGroupCreateRuleSubmit,
      ConstraintLayout sportGroupRuleClInfo, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView textView40, TextView textView42,
      TextView textView43, TextView textView44, TextView textView45, TextView textView46,
      TextView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTextPersonName = editTextTextPersonName;
    this.imageView8 = imageView8;
    this.sportGroupCreateRuleIvCover = sportGroupCreateRuleIvCover;
    this.sportGroupCreateRuleSubmit = sportGroupCreateRuleSubmit;
    this.sportGroupRuleClInfo = sportGroupRuleClInfo;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView58 = textView58;
  }

  /**
   * The subclass supplies the body. Null is allowed by the signature, and getVm then returns null.
   */
  public abstract void setVm(@Nullable SportCreateGroupRuleViewModel vm);

  @Nullable
  public SportCreateGroupRuleViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SportCreateGroupRuleActivity.CreateGroupRuleClickProxy click);

  @Nullable
  public SportCreateGroupRuleActivity.CreateGroupRuleClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static SportGroupRuleCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportGroupRuleCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflated view only takes its layout params
    // from root and is not added to it.
    return ViewDataBinding.<SportGroupRuleCreateActivityBinding>inflateInternal(inflater, R.layout.sport_group_rule_create_activity, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportGroupRuleCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout params;
    // the caller must add binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportGroupRuleCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportGroupRuleCreateActivityBinding>inflateInternal(inflater, R.layout.sport_group_rule_create_activity, null, false, component);
  }

  @NonNull
  public static SportGroupRuleCreateActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one. The view must come from
    // sport_group_rule_create_activity, because the binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportGroupRuleCreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper maps this layout id to a subclass of this class.
    return (SportGroupRuleCreateActivityBinding)bind(component, view, R.layout.sport_group_rule_create_activity);
  }
}
