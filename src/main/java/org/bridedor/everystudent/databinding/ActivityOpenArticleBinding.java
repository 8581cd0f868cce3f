package org.bridedor.everystudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_open_article layout; it has no views with ids.
 */
public abstract class ActivityOpenArticleBinding extends ViewDataBinding {
  /**
   * Holds only the root view. _localFieldCount is passed on as given, and the Impl passes 0.
   */
  public ActivityOpenArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
