/*
 * Binds the row_subscription_article layout to a typed holder that exposes two TextViews, newLabel
 * and textView. The bind overloads wrap a view that is already inflated, and the inflate overloads
 * build the view from the layout. Each short overload supplies DataBindingUtil's default component
 * and forwards to the overload that takes a component.
 */
package org.bridedor.everystudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.bridedor.everystudent.R;

public abstract class RowSubscriptionArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order is newLabel first, then textView. A subclass must pass its found views in this
   * order, or each view lands in the other's field.
   */
  public RowSubscriptionArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newLabel, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newLabel = newLabel;
    this.textView = textView;
  }

  public static RowSubscriptionArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubscriptionArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for row_subscription_article on the given view and narrows it to this
    // type.
    return (RowSubscriptionArticleBinding)bind(component, view, R.layout.row_subscription_article);
  }

  @NonNull
  public static RowSubscriptionArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSubscriptionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSubscriptionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowSubscriptionArticleBinding)inflateInternal(inflater, R.layout.row_subscription_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowSubscriptionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return (RowSubscriptionArticleBinding)inflateInternal(inflater, R.layout.row_subscription_article, null, false, component);
  }
}
