/*
 * Binds the row_group layout to a typed holder that exposes its one TextView, so callers get the
 * view without looking it up by id. The bind overloads attach to a view that is already inflated,
 * and the inflate overloads create the view from the layout. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that takes
 * one.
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

public abstract class RowGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Only stores the view a subclass has already found, and passes the local field count up to
   * ViewDataBinding unchanged.
   */
  public RowGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static RowGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGroupBinding)bind(component, view, R.layout.row_group);
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowGroupBinding)inflateInternal(inflater, R.layout.row_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is not added to any ViewGroup,
    // so the caller must attach it.
    return (RowGroupBinding)inflateInternal(inflater, R.layout.row_group, null, false, component);
  }
}
