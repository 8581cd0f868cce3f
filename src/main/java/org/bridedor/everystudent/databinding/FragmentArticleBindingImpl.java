/*
 * Builds the article screen binding and wires three buttons to the methods of a listener object.
 * setListener stores the listener and marks bit 0 dirty, invalidateAll marks bit 1, and either one
 * schedules executeBindings. That method snapshots and clears the flags under the lock, then, if
 * either bit was set, gives the close, favorite and share buttons handlers bound to the current
 * listener, or null handlers when none is set.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.bridedor.everystudent.BR;
import org.bridedor.everystudent.R;

/**
 * Concrete fragment_article binding. Bit 0 of the dirty flags marks the listener variable, bit 1
 * a full rebind.
 */
public class FragmentArticleBindingImpl extends FragmentArticleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The value is the slot index in the bindings array; slot 0 is always the root and the
    // bound view without an id takes the slot its binding_N tag names.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.favorite, 3);
    sViewsWithIds.put(R.id.share, 4);
    sViewsWithIds.put(R.id.webView, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  /**
   * The close button has no id, so it is not a field of the parent; it is found through its
   * binding tag in slot 1.
   */
  @NonNull
  public final android.widget.Button mboundView1;
  // variables
  @Nullable
  public org.bridedor.everystudent.view.ArticleFragment mListener;

  public FragmentArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the untagged close button in slot 1, and the four id-bearing views in
    // slots 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder the slots to the parent's parameters, e.g. slot 3 (favorite) is passed
    // first and slot 2 (title) third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.webkit.WebView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must be cast from slot 1 before invalidateAll runs, since executeBindings sets a handler on
    // this view.
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 means a full rebind; it is assigned, so it replaces the all-ones initial value and
      // any pending listener bit.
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
    // Only the listener id is recognised; for any other id the value is ignored and false is
    // returned.
    if (BR.listener == variableId) {
      setListener((org.bridedor.everystudent.view.ArticleFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable org.bridedor.everystudent.view.ArticleFragment listener) {
    // The field is written before the dirty bit, so the rebind triggered below reads the new
    // listener.
    this.mListener = listener;
    synchronized(this) {
      // OR-ing keeps a pending full-rebind bit, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    // Schedules executeBindings rather than running it at once, so several updates before the next
    // frame give a single pass.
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
      // The flags are read and cleared under the lock, so a setListener made during this pass
      // marks a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is copied to a local so that all three handlers come from the same listener even
    // if it changes during this pass.
    org.bridedor.everystudent.view.ArticleFragment listener = mListener;
    View.OnClickListener closeClicked = null;
    View.OnClickListener favoriteClicked = null;
    View.OnClickListener shareClicked = null;

    // A null listener leaves the three buttons without click handlers.
    if ((dirtyFlags & 0x3L) != 0 && listener != null) {
      // The method references are bound to this listener instance, so replacing the listener needs
      // setListener again before clicks reach the new object.
      closeClicked = listener::closeClicked;
      favoriteClicked = listener::favoriteClicked;
      shareClicked = listener::shareClicked;
    }
    // With either bit set (e.g. 0x1 after setListener, 0x2 after invalidateAll), all three
    // handlers are reassigned, and a null listener clears them.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(closeClicked);
      this.favorite.setOnClickListener(favoriteClicked);
      this.share.setOnClickListener(shareClicked);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
