/*
 * Holds typed references to the article screen's favorite icon, share button, title and web view,
 * and declares the listener setter. The concrete subclass fills the fields once at construction;
 * setting the listener later is what attaches click handlers to the buttons.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.bridedor.everystudent.view.ArticleFragment;

/**
 * Binding for the fragment_article layout, with one article; the listener variable wires the
 * close, favorite and share buttons.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favorite;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  public FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favorite,
      Button share,
      TextView title,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.share = share;
    this.title = title;
    this.webView = webView;
  }

  /**
   * A null listener is allowed here, and it leaves the buttons with no click handlers.
   */
  public abstract void setListener(@Nullable ArticleFragment listener);
}
