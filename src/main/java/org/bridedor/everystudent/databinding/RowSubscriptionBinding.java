/*
 * Binds the row_subscription layout to a typed holder that exposes a TextView and a SquareTextView
 * named unviewedCount. The bind overloads wrap an existing view, and the inflate overloads build
 * one from the layout. Each overload that lacks a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that accepts it.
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
import org.bridedor.everystudent.view.SquareTextView;

public abstract class RowSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final SquareTextView unviewedCount;

  /**
   * Stores the two views in the order textView, then unviewedCount, and hands the local field
   * count up to ViewDataBinding.
   */
  public RowSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, SquareTextView unviewedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.unviewedCount = unviewedCount;
  }

  public static RowSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for row_subscription on this view and narrows it to this type. The
    // deprecated component argument is forwarded as given, and may be null.
    return (RowSubscriptionBinding)bind(component, view, R.layout.row_subscription);
  }

  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowSubscriptionBinding)inflateInternal(inflater, R.layout.row_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new row detached, so its layout
    // parameters come only from the layout file.
    return (RowSubscriptionBinding)inflateInternal(inflater, R.layout.row_subscription, null, false, component);
  }
}
