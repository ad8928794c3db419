/*
 * Abstract binding for the sport_popu_layout layout. It exposes no view fields and no variables,
 * so all it offers is inflating or binding that layout through the data binding machinery. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.sport_popu_layout, and uses the default component when none is passed.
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
 * Binding for sport_popu_layout (the popup). Its adapter reads the views through BaseViewHolder, so the
 * binding holds no views and no variables; it exists for the mapper.
 */
public abstract class SportPopuLayoutBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; a subclass that observes nothing
   * passes zero.
   */
  protected SportPopuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SportPopuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportPopuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportPopuLayoutBinding>inflateInternal(inflater, R.layout.sport_popu_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static SportPopuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportPopuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportPopuLayoutBinding>inflateInternal(inflater, R.layout.sport_popu_layout, null, false, component);
  }

  @NonNull
  public static SportPopuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportPopuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns a subclass of SportPopuLayoutBinding for this
    // layout id.
    return (SportPopuLayoutBinding)bind(component, view, R.layout.sport_popu_layout);
  }
}
