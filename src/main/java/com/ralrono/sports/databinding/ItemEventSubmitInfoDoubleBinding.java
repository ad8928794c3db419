/*
 * Creates or attaches the item_event_submit_info_double layout and returns its typed binding. Both
 * inflate paths end in inflateInternal and both bind paths end in the base bind, each with this
 * layout id. The overloads without a component pass DataBindingUtil's default one.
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
 * Binding for item_event_submit_info_double (a doubles event row of the sign-up form). Its adapter reads the views through BaseViewHolder, so the
 * binding holds no views and no variables; it exists for the mapper.
 */
public abstract class ItemEventSubmitInfoDoubleBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count are kept, because the layout exposes no
   * child views.
   */
  protected ItemEventSubmitInfoDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEventSubmitInfoDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root immediately. When it is false,
    // root only sizes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSubmitInfoDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventSubmitInfoDoubleBinding>inflateInternal(inflater, R.layout.item_event_submit_info_double, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventSubmitInfoDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSubmitInfoDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the root's layout_ attributes unresolved and the view unattached.
    return ViewDataBinding.<ItemEventSubmitInfoDoubleBinding>inflateInternal(inflater, R.layout.item_event_submit_info_double, null, false, component);
  }

  @NonNull
  public static ItemEventSubmitInfoDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventSubmitInfoDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root; the cast returns the specific binding type.
    return (ItemEventSubmitInfoDoubleBinding)bind(component, view, R.layout.item_event_submit_info_double);
  }
}
