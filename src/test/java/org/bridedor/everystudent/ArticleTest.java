/*
 * Drives the article screen, the main list and the favorites store under Robolectric. Articles are
 * found by title in the helper, wrapped with Parceler under ArticleActivity.ARTICLE_KEY, and each
 * activity a test launches is read back through nextStarted. The tests cover favoriting, sharing
 * and closing, routing of links tapped inside a page, the favorites tab, and the store's rules for
 * duplicates and listener callbacks. Anything done asynchronously only shows up after idle() runs
 * the main looper.
 */
package org.bridedor.everystudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.bridedor.everystudent.database.FavoritesDOA;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.bridedor.everystudent.view.ArticleActivity;
import org.bridedor.everystudent.view.MainActivity;
import org.bridedor.everystudent.view.SubscriptionActivity;
import org.bridedor.everystudent.view.SubscriptionArticlesActivity;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ArticleTest extends RobolectricBase {
    /**
     * Builds the intent the article screen reads and starts it through the base class, so work
     * posted during creation has already run when the activity is returned.
     */
    public static ArticleActivity open(Article article) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        intent.putExtra(ArticleActivity.ARTICLE_KEY, Parcels.wrap(article));
        return start(ArticleActivity.class, intent);
    }

    /**
     * Returns null when no article has this title, so a typo shows up later as a null failure.
     */
    public static Article article(String title) {
        return ArticleHelper.getInstance().findArticleByTitle(title);
    }

    /**
     * Gives the drawable resource id the image view was last set from, which lets tests tell the
     * grey and the selected favorite icon apart.
     */
    public static int drawn(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLocalArticleOpensWithItsPageAndCanBeFavoritedSharedAndClosed() {
        // A local article shows its title, loads its asset page in the web view, and starts with
        // an enabled, grey favorite button and a visible share button.
        ArticleActivity activity = open(article("Dieu existe-t-il ?"));

        assertEquals("Dieu existe-t-il ?", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/site/questions/existence.html", shadowOf(webView).getLastLoadedUrl());
        View favorite = activity.findViewById(R.id.favorite);
        assertTrue(favorite.isEnabled());
        assertEquals(R.drawable.icon_fav_grey, drawn(favorite));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share).getVisibility());

        // Favoriting finishes only once the looper idles; after that the icon is the selected one,
        // the store holds the link, and a freshly opened screen for the same article shows its
        // favorite button disabled.
        favorite.performClick();
        idle();
        assertEquals(R.drawable.icon_fav_sel, drawn(favorite));
        assertTrue(FavoritesDOA.isFavorite(activity, article("Dieu existe-t-il ?").getLink()));
        assertFalse(open(article("Dieu existe-t-il ?")).findViewById(R.id.favorite).isEnabled());

        // Sharing sends the article's share text as a plain-text send intent.
        activity.findViewById(R.id.share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(article("Dieu existe-t-il ?").getShare(), share.getStringExtra(Intent.EXTRA_TEXT));

        ((ViewGroup) activity.findViewById(R.id.title).getParent()).getChildAt(0).performClick();
        // The first child of the title's parent works as the back control, and clicking it must
        // finish the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anHttpArticleGoesToTheBrowser() {
        MainActivity activity = start(MainActivity.class, null);
        // Row 0 opens the first group, and its row 3 is an http article: tapping it starts a view
        // intent for the browser rather than the article screen, and logs an exit-link event
        // naming the same address.
        tapRow(activity.findViewById(R.id.recyclerView), 0);
        tapRow(activity.findViewById(R.id.recyclerView), 3);

        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.student-site.example/", browser.getDataString());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("exit_link_engaged") && log.msg.contains("http://www.student-site.example/")));
    }

    @Test
    public void linksInsideAPageAreRouted() {
        ArticleActivity activity = open(article("Le sens de la vie"));
        WebView webView = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        Context context = activity;
        // A subscription to the adventure pack is stored first, so the pack link below has a
        // subscription to open.
        SubscriptionsDAO.insertSubscription(context, ArticleHelper.getInstance().findSpecialByTitle("Spiritual Adventure Pack"));

        // An in-page anchor is not overridden, so the web view follows it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "#raisons"));

        // Both http and https links are consumed and handed out as view intents with the address
        // unchanged.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.student-site.example/"));
        assertEquals("http://www.student-site.example/", nextStarted().getDataString());

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.student-site.example/"));
        assertEquals("https://www.student-site.example/", nextStarted().getDataString());

        // A root file path that is not an asset is rewritten onto the site: contact.php becomes
        // the site address followed by that page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///contact.php"));
        assertEquals("http://www.student-site.example/contact.php", nextStarted().getDataString());

        // The follow-up page opens the special screen for the starter kit and also logs a special
        // event.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///features/followup.html"));
        assertSpecial(nextStarted(), "The Spiritual Starter Kit");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("decision_for_christ")));

        // The pack page opens the subscription articles screen, passing the special's title under
        // TITLE_KEY.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///pack.html"));
        Intent subscribed = nextStarted();
        assertEquals(SubscriptionArticlesActivity.class.getName(), subscribed.getComponent().getClassName());
        assertEquals("Spiritual Adventure Pack", subscribed.getStringExtra(SubscriptionArticlesActivity.TITLE_KEY));

        // A path with an extra leading slash and the special's own invitation asset link both lead
        // to the same special's screen.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:////knowingGod.html"));
        assertSpecial(nextStarted(), "See God in Gospel of John");

        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/site/DoneSpecial/JohnInvitation.html"));
        assertSpecial(nextStarted(), "See God in Gospel of John");

        // An asset page that belongs to another article opens a new article screen for that
        // article.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/site/relations/pardon.html"));
        Article next = Parcels.unwrap(nextStarted().getParcelableExtra(ArticleActivity.ARTICLE_KEY));
        assertEquals("Le pardon", next.getTitle());

        // An unknown asset page is still consumed, but nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/site/nowhere.html"));
        assertNull(nextStarted());
    }

    /**
     * The intent must target the special screen and carry a Parceler-wrapped special with the
     * given title.
     */
    public static void assertSpecial(Intent intent, String title) {
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        Special special = Parcels.unwrap(intent.getParcelableExtra(SubscriptionActivity.SPECIAL_KEY));
        assertEquals(title, special.getTitle());
    }

    @Test
    public void theFavoritesTabListsOpensAndRemoves() {
        // The favorite inserted second is listed first, so the tab's order is not insertion order.
        FavoritesDOA.insertFavorite(RuntimeEnvironment.getApplication(), article("Le sens de la vie"));
        FavoritesDOA.insertFavorite(RuntimeEnvironment.getApplication(), article("Dieu existe-t-il ?"));
        MainActivity activity = start(MainActivity.class, null);
        // The selected tab's button disables itself.
        activity.findViewById(R.id.favorites).performClick();
        idle();
        assertFalse(activity.findViewById(R.id.favorites).isEnabled());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Dieu existe-t-il ?", ((TextView) first.findViewById(R.id.textView)).getText().toString());

        // Tapping the row text opens that article; tapping the row's favorite icon removes it once
        // the looper idles, leaving one row.
        first.findViewById(R.id.textView).performClick();
        Article opened = Parcels.unwrap(nextStarted().getParcelableExtra(ArticleActivity.ARTICLE_KEY));
        assertEquals("Dieu existe-t-il ?", opened.getTitle());

        first.findViewById(R.id.favorite).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(FavoritesDOA.isFavorite(activity, opened.getLink()));
    }

    @Test
    public void favoritesRules() {
        Context context = RuntimeEnvironment.getApplication();
        Article peace = article("Trouver la paix");
        // The first insert returns something other than -1, and a second insert of the same link
        // returns -1.
        assertTrue(FavoritesDOA.insertFavorite(context, peace) != -1);
        assertEquals(-1, FavoritesDOA.insertFavorite(context, peace));
        FavoritesDOA.insertFavorite(context, article("L'amitié"));

        List<String> heard = new ArrayList<>();
        FavoritesDOA.FavoritesDAOListener listener = new FavoritesDOA.FavoritesDAOListener() {
            public void onFavoriteDelete(String link) { heard.add("delete " + link); }
            public void onFavoriteInsert(Article favorite) { heard.add("insert " + favorite.getTitle()); }
            public void onIsFavorite(boolean favorite) { }
            public void onFavoritesLoaded(ArrayList<Article> favorites) {
                for (Article a : favorites) heard.add(a.getTitle());
            }
        };
        // The listener hears nothing for the duplicate insert or for deleting an unknown link; the
        // only entries come from loadAll, whose list starts with the favorite inserted second.
        FavoritesDOA.insertAsync(context, peace, listener);
        FavoritesDOA.deleteAsync(context, "file:///android_asset/site/unknown.html", listener);
        FavoritesDOA.loadAll(context, listener);
        // The queued results reach the listener only when the main looper runs.
        idle();
        assertEquals(List.of("L'amitié", "Trouver la paix"), heard);
    }
}
