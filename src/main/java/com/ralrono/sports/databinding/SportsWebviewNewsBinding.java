package com.ralrono.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.R;

/**
 * Binding for sports_webview_news: an article's title, date and view count above its body in a
 * WebView.
 */
public abstract class SportsWebviewNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView sportsTvNewsDetailData;

  @NonNull
  public final TextView sportsTvNewsDetailSeeNum;

  @NonNull
  public final TextView sportsTvNewsDetailTitle;

  @NonNull
  public final WebView sportsWebviewNewsDetail;

  protected SportsWebviewNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sportsTvNewsDetailData, TextView sportsTvNewsDetailSeeNum,
      TextView sportsTvNewsDetailTitle, WebView sportsWebviewNewsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportsTvNewsDetailData = sportsTvNewsDetailData;
    this.sportsTvNewsDetailSeeNum = sportsTvNewsDetailSeeNum;
    this.sportsTvNewsDetailTitle = sportsTvNewsDetailTitle;
    this.sportsWebviewNewsDetail = sportsWebviewNewsDetail;
  }

  @NonNull
  public static SportsWebviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsWebviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsWebviewNewsBinding>inflateInternal(inflater, R.layout.sports_webview_news, root, attachToRoot, component);
  }

  /**
   * MvvmHelper's base classes find this overload by reflection on this class, so it has to be
   * declared here and not only inherited.
   */
  @NonNull
  public static SportsWebviewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SportsWebviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsWebviewNewsBinding>inflateInternal(inflater, R.layout.sports_webview_news, null, false, component);
  }

  @NonNull
  public static SportsWebviewNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SportsWebviewNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsWebviewNewsBinding)bind(component, view, R.layout.sports_webview_news);
  }
}
