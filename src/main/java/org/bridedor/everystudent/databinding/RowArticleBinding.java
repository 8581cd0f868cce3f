package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the row_article layout, with one article row, with the star of specials.
 */
public abstract class RowArticleBinding extends ViewDataBinding {
  /**
   * In the layout the star is slot 2 and the text slot 1. The constructor takes them in field
   * order, not slot order.
   */
  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView textView;

  public RowArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView star,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star = star;
    this.textView = textView;
  }
}
