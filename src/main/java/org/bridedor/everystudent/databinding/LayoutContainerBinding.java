package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_container layout, with the area that holds an article fragment.
 */
public abstract class LayoutContainerBinding extends ViewDataBinding {
  /**
   * Slot 1 of the layout; the Impl casts bindings[1] to FrameLayout, so the view with this id must
   * be one.
   */
  @NonNull
  public final FrameLayout content;

  public LayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
