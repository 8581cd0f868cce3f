/*
 * Holds final, typed references to the main screen's content frame and three tab buttons, which
 * the concrete subclass looks up once and passes into the constructor.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_main layout, with the content area and the three tab buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button favorites;

  @NonNull
  public final Button home;

  @NonNull
  public final Button subscriptions;

  /**
   * The views arrive in alphabetical order of their ids, not in layout order, so a subclass must
   * cast its slots in this parameter order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      Button favorites,
      Button home,
      Button subscriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.favorites = favorites;
    this.home = home;
    this.subscriptions = subscriptions;
  }
}
