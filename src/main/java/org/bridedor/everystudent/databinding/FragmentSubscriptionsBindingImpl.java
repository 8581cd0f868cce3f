/*
 * Binds the fragment_subscriptions layout to a list of subscriptions and shows the empty-state
 * text only while the list is loaded but has no items. The constructors map the inflated views
 * into an array, hand the recycler and the text view to the parent binding, then mark everything
 * dirty. setVariable and setSubscriptionList store the list and raise a dirty bit and a rebind
 * request. executeBindings takes and clears the flags under the object's lock, then applies the
 * visibility if either bit was set.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.bridedor.everystudent.BR;
import org.bridedor.everystudent.R;

/**
 * Concrete fragment_subscriptions binding. Bit 0 of the dirty flags marks the subscriptionList
 * variable, bit 1 a full rebind.
 */
public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 of the bindings array is the root, slot 1 the recycler and slot 2 the empty text,
    // which is why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.subscriptionsEmptyText, 2);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  // variables
  @Nullable
  public java.util.ArrayList<org.bridedor.everystudent.model.Subscription> mSubscriptionList;

  public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is set here, but executeBindings tests the mask 0x3, so the
      // visibility is still reapplied.
      mDirtyFlags = 0x2L;
    }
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
    // Any other id returns false, telling the caller that this layout has no such variable.
    if (BR.subscriptionList == variableId) {
      setSubscriptionList((java.util.ArrayList<org.bridedor.everystudent.model.Subscription>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionList(@Nullable java.util.ArrayList<org.bridedor.everystudent.model.Subscription> subscriptionList) {
    this.mSubscriptionList = subscriptionList;
    synchronized(this) {
      // OR-ing keeps a pending full rebind in bit 1 instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subscriptionList);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setter that runs during binding
      // marks work for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<org.bridedor.everystudent.model.Subscription> subscriptionList = mSubscriptionList;

    // The empty text shows only for a loaded list that is empty; a null list hides it.
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, a null list gives GONE, an empty list gives VISIBLE, and a list of two gives
      // GONE.
      boolean empty = subscriptionList != null && subscriptionList.isEmpty();
      this.subscriptionsEmptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
