/*
 * Holds final, typed references to the home screen's banner image and its list of article groups,
 * which the concrete subclass resolves by id and passes in once.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.view.ProportionImageView;

/**
 * Binding for the fragment_home layout, with the banner and the article groups.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProportionImageView banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The banner is the app's own image view type, so the subclass casts its slot to that type
   * rather than to a plain ImageView.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProportionImageView banner,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }
}
