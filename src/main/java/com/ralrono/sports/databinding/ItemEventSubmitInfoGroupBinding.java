/*
 * Offers typed creation and attachment for the item_event_submit_info_group layout. The inflate
 * overloads converge on inflateInternal, and the bind overloads converge on the base bind, both
 * keyed by this layout id. The component-free forms fill in DataBindingUtil's default component.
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
 * Binding for item_event_submit_info_group (a team event row of the sign-up form). Its adapter reads the views through BaseViewHolder, so the
 * binding holds no views and no variables; it exists for the mapper.
 */
public abstract class ItemEventSubmitInfoGroupBinding extends ViewDataBinding {
  /**
   * No child views are declared, so the constructor passes only the component, the root and the
   * local field count upward.
   */
  protected ItemEventSubmitInfoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEventSubmitInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root now or only measured against root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSubmitInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventSubmitInfoGroupBinding>inflateInternal(inflater, R.layout.item_event_submit_info_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventSubmitInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSubmitInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved and the view is
    // left unattached.
    return ViewDataBinding.<ItemEventSubmitInfoGroupBinding>inflateInternal(inflater, R.layout.item_event_submit_info_group, null, false, component);
  }

  @NonNull
  public static ItemEventSubmitInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventSubmitInfoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on the root of item_event_submit_info_group; the cast gives the caller the
    // specific type.
    return (ItemEventSubmitInfoGroupBinding)bind(component, view, R.layout.item_event_submit_info_group);
  }
}
