/*
 * Holds final, typed references to the six id-bearing views of the subscription articles screen: a
 * close button, three text views, a switch and a list. The concrete subclass finds them through
 * its id table and passes them in once at construction, so they are fixed for the binding's
 * lifetime.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_subscription_articles layout, with the unlocked articles of a
 * subscription and its switch.
 */
public abstract class ActivitySubscriptionArticlesBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView label1;

  @NonNull
  public final Switch receiveSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the view ids, so the subclass must pass its slots
   * in this order even where the layout order differs.
   */
  public ActivitySubscriptionArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close,
      TextView daysLeft,
      TextView label1,
      Switch receiveSwitch,
      RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.daysLeft = daysLeft;
    this.label1 = label1;
    this.receiveSwitch = receiveSwitch;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
