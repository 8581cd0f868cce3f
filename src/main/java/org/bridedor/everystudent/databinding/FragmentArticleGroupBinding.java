/*
 * Holds final, typed references to one article group's title text and its list, which the concrete
 * subclass resolves and passes in once.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_article_group layout, with one group's title and articles.
 */
public abstract class FragmentArticleGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The list comes before the title because the parameters follow the alphabetical order of the
   * ids, not the slot order.
   */
  public FragmentArticleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }
}
