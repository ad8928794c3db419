/*
 * Creates or attaches the item_sign_user_info layout and hands back its typed binding. The inflate
 * overloads finish in inflateInternal and the bind overloads finish in the base bind, each with
 * this layout id. Overloads that omit the component pass DataBindingUtil's default.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;

/**
 * Binding for item_sign_user_info (a signed-up user row). Its adapter reads the views through BaseViewHolder, so the
 * binding holds no views and no variables; it exists for the mapper.
 */
public abstract class ItemSignUserInfoBinding extends ViewDataBinding {
  /**
   * With no views to expose, the constructor forwards only the component, the root and the local
   * field count.
   */
  protected ItemSignUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSignUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignUserInfoBinding>inflateInternal(inflater, R.layout.item_sign_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the caller attaches the view later and the root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ItemSignUserInfoBinding>inflateInternal(inflater, R.layout.item_sign_user_info, null, false, component);
  }

  @NonNull
  public static ItemSignUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of item_sign_user_info; the cast yields this binding type.
    return (ItemSignUserInfoBinding)bind(component, view, R.layout.item_sign_user_info);
  }
}
