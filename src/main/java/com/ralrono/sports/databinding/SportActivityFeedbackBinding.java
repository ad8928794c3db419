/*
 * Declares the view handles and the vm variable for the feedback screen, along with the static
 * ways to create it. Both inflate paths and both bind paths end in ViewDataBinding calls keyed to
 * R.layout.sport_activity_feedback, which return the concrete subclass that implements setVm.
 * Callers read views through the public final fields and the view model through getVm.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;
import com.ralrono.sports.ui.viewmodel.SportFeedbackViewModel;

/**
 * Binding for sport_activity_feedback: the opinion type group, the reason text (two-way bound to
 * vm.textContent), the chosen pictures and the submit button.
 */
public abstract class SportActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The reason text box; the subclass fills it from vm.textContent and writes edits back to it.
   */
  @NonNull
  public final EditText etFeedbackReason;

  @NonNull
  public final RadioButton rbFeedbackDataDissed;

  @NonNull
  public final RadioButton rbFeedbackDataInaccurate;

  @NonNull
  public final RadioButton rbFeedbackOther;

  @NonNull
  public final RadioButton rbFeedbackResultAbnormal;

  @NonNull
  public final RadioButton rbFeedbackRunningTermination;

  @NonNull
  public final RecyclerView recycleChoosePic;

  @NonNull
  public final RadioGroup rgFeedbackOpinionType;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvFeedbackTextNum;

  @Bindable
  protected SportFeedbackViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches; the feedback subclass
   * passes 1, for vm.textContent.
   */
  protected SportActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackReason, RadioButton rbFeedbackDataDissed,
      RadioButton rbFeedbackDataInaccurate, RadioButton rbFeedbackOther,
      RadioButton rbFeedbackResultAbnormal, RadioButton rbFeedbackRunningTermination,
      RecyclerView recycleChoosePic, RadioGroup rgFeedbackOpinionType, TextView tvFeedbackSubmit,
      TextView tvFeedbackTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackReason = etFeedbackReason;
    this.rbFeedbackDataDissed = rbFeedbackDataDissed;
    this.rbFeedbackDataInaccurate = rbFeedbackDataInaccurate;
    this.rbFeedbackOther = rbFeedbackOther;
    this.rbFeedbackResultAbnormal = rbFeedbackResultAbnormal;
    this.rbFeedbackRunningTermination = rbFeedbackRunningTermination;
    this.recycleChoosePic = recycleChoosePic;
    this.rgFeedbackOpinionType = rgFeedbackOpinionType;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvFeedbackTextNum = tvFeedbackTextNum;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind in one step.
   */
  public abstract void setVm(@Nullable SportFeedbackViewModel vm);

  @Nullable
  public SportFeedbackViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SportActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SportActivityFeedbackBinding>inflateInternal(inflater, R.layout.sport_activity_feedback, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<SportActivityFeedbackBinding>inflateInternal(inflater, R.layout.sport_activity_feedback, null, false, component);
  }

  @NonNull
  public static SportActivityFeedbackBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the call goes through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's subclass.
    return (SportActivityFeedbackBinding)bind(component, view, R.layout.sport_activity_feedback);
  }
}
