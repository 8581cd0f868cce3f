/*
 * Maps layout resource ids to generated binding classes for the data-binding framework.
 * layoutCodes turns an R.layout id into a local code from 1 to 16, and getDataBinder switches on
 * that code and checks the root view's tag string before building the matching binding class.
 * getLayoutId goes the other way, from a tag string to an R.layout id through InnerLayoutIdLookup,
 * and convertBrIdToString turns variable ids into names through InnerBrLookup. The switch,
 * layoutCodes and InnerLayoutIdLookup must list the same layouts and tags, or a layout resolves in
 * one direction but yields null in the other.
 */
package org.bridedor.everystudent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bridedor.everystudent.databinding.ActivityMainBindingImpl;
import org.bridedor.everystudent.databinding.ActivityOpenArticleBindingImpl;
import org.bridedor.everystudent.databinding.ActivitySubscriptionArticlesBindingImpl;
import org.bridedor.everystudent.databinding.ActivitySubscriptionBindingImpl;
import org.bridedor.everystudent.databinding.DialogConformationBindingImpl;
import org.bridedor.everystudent.databinding.FragmentArticleBindingImpl;
import org.bridedor.everystudent.databinding.FragmentArticleGroupBindingImpl;
import org.bridedor.everystudent.databinding.FragmentFavoritesBindingImpl;
import org.bridedor.everystudent.databinding.FragmentHomeBindingImpl;
import org.bridedor.everystudent.databinding.FragmentSubscriptionsBindingImpl;
import org.bridedor.everystudent.databinding.LayoutContainerBindingImpl;
import org.bridedor.everystudent.databinding.RowArticleBindingImpl;
import org.bridedor.everystudent.databinding.RowFavoriteBindingImpl;
import org.bridedor.everystudent.databinding.RowGroupBindingImpl;
import org.bridedor.everystudent.databinding.RowSubscriptionArticleBindingImpl;
import org.bridedor.everystudent.databinding.RowSubscriptionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for a missing key, so 0 means the layout does not belong to this
   * mapper and the local codes start at 1; the capacity of 16 matches the number of entries.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(16);

  static {
    layoutCodes.put(R.layout.activity_main, 1);
    layoutCodes.put(R.layout.activity_open_article, 2);
    layoutCodes.put(R.layout.activity_subscription, 3);
    layoutCodes.put(R.layout.activity_subscription_articles, 4);
    layoutCodes.put(R.layout.dialog_conformation, 5);
    layoutCodes.put(R.layout.fragment_article, 6);
    layoutCodes.put(R.layout.fragment_article_group, 7);
    layoutCodes.put(R.layout.fragment_favorites, 8);
    layoutCodes.put(R.layout.fragment_home, 9);
    layoutCodes.put(R.layout.fragment_subscriptions, 10);
    layoutCodes.put(R.layout.layout_container, 11);
    layoutCodes.put(R.layout.row_article, 12);
    layoutCodes.put(R.layout.row_favorite, 13);
    layoutCodes.put(R.layout.row_group, 14);
    layoutCodes.put(R.layout.row_subscription, 15);
    layoutCodes.put(R.layout.row_subscription_article, 16);
  }

  /**
   * Returns a one-element list holding the base-adapters mapper from the data-binding library, so
   * it is offered alongside this one as a dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example the id of fragment_home yields 9 and selects that case; an id not in the table
    // yields 0, skips the whole block and ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws, unlike an unknown layout, which quietly
      // yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0"; any other tag throws
      // IllegalArgumentException naming the layout and the tag received. For example, code 12 with
      // tag "layout/row_article_0" builds a RowArticleBindingImpl, while the same code with
      // "layout/row_group_0" throws.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_open_article_0".equals(tag)) {
            return new ActivityOpenArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_article is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_subscription_articles_0".equals(tag)) {
            return new ActivitySubscriptionArticlesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_articles is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_conformation_0".equals(tag)) {
            return new DialogConformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conformation is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_article_group_0".equals(tag)) {
            return new FragmentArticleGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_group is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_container_0".equals(tag)) {
            return new LayoutContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_container is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/row_article_0".equals(tag)) {
            return new RowArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_article is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/row_favorite_0".equals(tag)) {
            return new RowFavoriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/row_group_0".equals(tag)) {
            return new RowGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_group is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/row_subscription_0".equals(tag)) {
            return new RowSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_subscription is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/row_subscription_article_0".equals(tag)) {
            return new RowSubscriptionArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_subscription_article is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in layoutCodes; every code the table holds, 1 through 16, has
    // its own case that returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null at once; otherwise only views[0] is checked for a tag, and
   * a missing tag throws, while any tagged input ends in null for every layout, known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers read 0 as no matching
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; the null check keeps the unboxing from throwing
    // and maps it to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2, so an unknown variable id
    // gives null, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, each mapped to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_open_article_0", R.layout.activity_open_article);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_articles_0", R.layout.activity_subscription_articles);
      sKeys.put("layout/dialog_conformation_0", R.layout.dialog_conformation);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_article_group_0", R.layout.fragment_article_group);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_subscriptions_0", R.layout.fragment_subscriptions);
      sKeys.put("layout/layout_container_0", R.layout.layout_container);
      sKeys.put("layout/row_article_0", R.layout.row_article);
      sKeys.put("layout/row_favorite_0", R.layout.row_favorite);
      sKeys.put("layout/row_group_0", R.layout.row_group);
      sKeys.put("layout/row_subscription_0", R.layout.row_subscription);
      sKeys.put("layout/row_subscription_article_0", R.layout.row_subscription_article);
    }
  }

  public static class InnerBrLookup {
    /**
     * Ids match the BR constants: 0 is _all, 1 is subscriptionList and 2 is listener.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "subscriptionList");
      sKeys.put(2, "listener");
    }
  }
}
