/*
 * Holds the two views of one favorites row, the title text and the favorite button image.
 * RowFavoriteBindingImpl finds these views and passes them in, so an adapter can fill them.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the row_favorite layout, with one favorite row, with its favorite button.
 */
public abstract class RowFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView textView;

  /**
   * RowFavoriteBindingImpl passes zero for _localFieldCount, so no observable fields are watched.
   */
  public RowFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favorite,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.textView = textView;
  }
}
