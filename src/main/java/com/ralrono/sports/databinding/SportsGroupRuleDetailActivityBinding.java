/*
 * Holds typed references to the views of the sports_group_rule_detail_activity layout. These
 * include a rule text, a cover image, a RecyclerView of joined members, a submit button, start and
 * end time texts and several numbered text views. No bindable variables are declared, so a caller
 * inflates or binds this class and then fills the views directly. The static factories create
 * instances through ViewDataBinding for R.layout.sports_group_rule_detail_activity and return them
 * as this type.
 */
package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrono.sports.R;

public abstract class SportsGroupRuleDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView ruleDetailRuleContent;

    @NonNull
    public final ImageView sportGroupRecycleRuleCover;

    /**
     * Nothing here gives the list an adapter, so it shows no rows until a caller sets one.
     */
    @NonNull
    public final RecyclerView sportGroupRecycleRuleJoinMember;

    @NonNull
    public final ConstraintLayout sportGroupRuleCl1;

    /**
     * This class attaches no click handler to the submit button.
     */
    @NonNull
    public final Button sportGroupRuleJoinSubmit;

    @NonNull
    public final TextView sportGroupRuleTvEndTime;

    @NonNull
    public final TextView sportGroupRuleTvStartTime;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final TextView textView54;

    @NonNull
    public final TextView textView56;

    @NonNull
    public final TextView textView57;

    /**
     * Stores the views found in the inflated layout. _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected SportsGroupRuleDetailActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView ruleDetailRuleContent, ImageView sportGroupRecycleRuleCover,
        RecyclerView sportGroupRecycleRuleJoinMember, ConstraintLayout sportGroupRuleCl1,
        Button sportGroupRuleJoinSubmit, TextView sportGroupRuleTvEndTime,
        TextView sportGroupRuleTvStartTime, TextView textView47, TextView textView48,
        TextView textView50, TextView textView51, TextView textView53, TextView textView54,
        TextView textView56, TextView textView57) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleDetailRuleContent = ruleDetailRuleContent;
        this.sportGroupRecycleRuleCover = sportGroupRecycleRuleCover;
        this.sportGroupRecycleRuleJoinMember = sportGroupRecycleRuleJoinMember;
        this.sportGroupRuleCl1 = sportGroupRuleCl1;
        this.sportGroupRuleJoinSubmit = sportGroupRuleJoinSubmit;
        this.sportGroupRuleTvEndTime = sportGroupRuleTvEndTime;
        this.sportGroupRuleTvStartTime = sportGroupRuleTvStartTime;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView56 = textView56;
        this.textView57 = textView57;
    }

    @NonNull
    public static SportsGroupRuleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the new root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static SportsGroupRuleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SportsGroupRuleDetailActivityBinding>inflateInternal(inflater, R.layout.sports_group_rule_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SportsGroupRuleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static SportsGroupRuleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SportsGroupRuleDetailActivityBinding>inflateInternal(inflater, R.layout.sports_group_rule_detail_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from sports_group_rule_detail_activity instead of inflating a
     * new one.
     */
    @NonNull
    public static SportsGroupRuleDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static SportsGroupRuleDetailActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base bind result for this layout to this type.
        return (SportsGroupRuleDetailActivityBinding)bind(component, view, R.layout.sports_group_rule_detail_activity);
    }
}
