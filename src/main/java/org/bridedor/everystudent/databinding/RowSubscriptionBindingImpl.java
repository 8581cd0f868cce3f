/*
 * Concrete binding for row_subscription that resolves its TextView, its SquareTextView and the
 * root LinearLayout once at construction. The dirty-flag word starts fully set, invalidateAll
 * narrows it to 1 and requests a rebind, and executeBindings clears it. There are no variables or
 * observable fields, so a rebind only resets the flag.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.bridedor.everystudent.R;

public class RowSubscriptionBindingImpl extends RowSubscriptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Root at slot 0, textView at 1, unviewed_count at 2, so mapBindings is given a size of 3.
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.unviewed_count, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public RowSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RowSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order matches parameter order: slot 1 becomes textView and slot 2, cast to
    // SquareTextView, becomes unviewedCount.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (org.bridedor.everystudent.view.SquareTextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released, so the request does not run while the
    // flag's monitor is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
