/*
 * Holds a final, typed reference to the favorites list, which the concrete subclass resolves by id
 * and passes in once.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_favorites layout, with the list of favorites.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
