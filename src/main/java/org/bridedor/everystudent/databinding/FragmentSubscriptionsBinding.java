/*
 * Holds final, typed references to the subscriptions list and its empty-state text, and declares
 * the setter for the subscription list variable. The subclass fills the two views once at
 * construction; the list variable can be set later, and the subclass's binding logic decides what
 * the views show from it.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.bridedor.everystudent.model.Subscription;

/**
 * Binding for the fragment_subscriptions layout, with the subscriptions; the subscriptionList
 * variable shows the empty text while the list is empty.
 */
public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subscriptionsEmptyText;

  public FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView subscriptionsEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subscriptionsEmptyText = subscriptionsEmptyText;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null, so implementations must
   * accept a missing list as well as an empty one.
   */
  public abstract void setSubscriptionList(@Nullable ArrayList<Subscription> subscriptionList);
}
