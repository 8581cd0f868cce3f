/*
 * Holds final, typed references to the subscription offer screen's title, hint text, subscribe
 * button and web view, which the concrete subclass resolves by id and passes in once.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_subscription layout, with the special's title, offer hint, invitation
 * page and subscribe button.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * The views come in alphabetical order of their ids (hint, subscribe, title, webView), which
   * differs from their slot order in the subclass.
   */
  public ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint,
      Button subscribe,
      TextView title,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.subscribe = subscribe;
    this.title = title;
    this.webView = webView;
  }
}
