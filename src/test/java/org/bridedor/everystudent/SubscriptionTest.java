/*
 * Tests specials and subscriptions: subscribing from a special's page, the articles screen
 * unlocking articles as days pass, unsubscribing through a confirmation dialog, the subscriptions
 * tab, alarm-driven notifications, and the Subscription model's viewed list and day counting.
 * subscribe() stores a subscription and then backdates it by rewriting its date column, so
 * day-based unlocking can be tested without waiting. articlesScreen() opens the articles screen
 * with the two title extras it reads and returns the controller, so a test can drive later
 * lifecycle steps. Alarms and notifications are checked through Robolectric's shadows of the
 * system services.
 */
package org.bridedor.everystudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.bridedor.everystudent.database.DBExtras.SUBSCRIPTIONS;
import org.bridedor.everystudent.database.DBHelper;
import org.bridedor.everystudent.database.FavoritesDOA;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.model.Subscription;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.bridedor.everystudent.view.ArticleActivity;
import org.bridedor.everystudent.view.MainActivity;
import org.bridedor.everystudent.view.SubscriptionActivity;
import org.bridedor.everystudent.view.SubscriptionArticlesActivity;
import org.bridedor.everystudent.view.dialog.ConformationDialog;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

public class SubscriptionTest extends RobolectricBase {
    /**
     * One day in milliseconds, taken from the model so that backdated dates and alarm times use
     * the same unit the code counts in.
     */
    public static final long DAY = Special.MILLIS_IN_DAY;

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static Special special(String title) {
        return ArticleHelper.getInstance().findSpecialByTitle(title);
    }

    /** Subscribes to the special as if it had been done daysAgo days (and a minute) ago. */
    public static void subscribe(String title, int daysAgo) {
        // daysAgo is an int multiplied by the long DAY, so the product is computed as a long and
        // can't overflow; daysAgo 3 sets the date to now - 3*DAY - 60000, one minute past the
        // three-day mark.
        SubscriptionsDAO.insertSubscription(context(), special(title));
        ContentValues values = new ContentValues();
        values.put(SUBSCRIPTIONS.DATE, System.currentTimeMillis() - daysAgo * DAY - 60000);
        // The update matches on title, so every stored subscription with that title gets the new
        // date.
        DBHelper.getInstance(context()).getWritableDatabase()
                .update(SUBSCRIPTIONS.TABLE_NAME, values, SUBSCRIPTIONS.TITLE + "=?", new String[] { title });
    }

    public static ActivityController<SubscriptionArticlesActivity> articlesScreen(String title) {
        Intent intent = new Intent(context(), SubscriptionArticlesActivity.class);
        intent.putExtra(SubscriptionArticlesActivity.TITLE_KEY, title);
        intent.putExtra(SubscriptionArticlesActivity.ARTICLE_TITLE_KEY, special(title).getArticleTitle());
        // setup() runs create, start and resume; the controller is kept so the caller can pause
        // and resume the screen later.
        ActivityController<SubscriptionArticlesActivity> controller = Robolectric.buildActivity(SubscriptionArticlesActivity.class, intent).setup();
        idle();
        return controller;
    }

    public static SubscriptionArticlesActivity articles(String title) {
        return articlesScreen(title).get();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Shadow of the alarm service, used to list scheduled alarms and to fire one.
     */
    public static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void subscribingFromASpecialArticle() {
        MainActivity main = start(MainActivity.class, null);
        // Row 2 of the main list is a group whose first article is a special, marked by a visible
        // star.
        tapRow(main.findViewById(R.id.recyclerView), 2);
        RecyclerView group = main.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, group.getChildAt(0).findViewById(R.id.star).getVisibility());
        tapRow(group, 0);

        // The special's intent is started for real, and the screen shows its article title, a hint
        // holding one inline image, and its invitation page.
        SubscriptionActivity activity = start(SubscriptionActivity.class, nextStarted());
        assertEquals("Premiers pas", text(activity.findViewById(R.id.title)));
        Spanned hint = (Spanned) ((TextView) activity.findViewById(R.id.hint)).getText();
        assertEquals(1, hint.getSpans(0, hint.length(), ImageSpan.class).length);
        assertEquals(special("The Spiritual Starter Kit").getInvitationLink(),
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        // Subscribing stores the subscription, schedules four alarms, opens the subscription
        // articles screen and finishes this one.
        activity.findViewById(R.id.subscribe).performClick();
        idle();
        assertTrue(SubscriptionsDAO.isSubscription(activity, "The Spiritual Starter Kit"));
        assertEquals(4, alarms().getScheduledAlarms().size());
        assertEquals(SubscriptionArticlesActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Once subscribed, tapping the same special goes straight to its articles screen.
        tapRow(group, 0);
        assertEquals(SubscriptionArticlesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theArticlesScreenUnlocksDayByDay() {
        // Three days and a minute in, this special shows two articles.
        subscribe("Spiritual Adventure Pack", 3);
        ActivityController<SubscriptionArticlesActivity> screen = articlesScreen("Spiritual Adventure Pack");
        SubscriptionArticlesActivity activity = screen.get();

        assertEquals("Aventure spirituelle", text(activity.findViewById(R.id.title)));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        // The second row is the newest article unlocked and is marked new; with one day left, only
        // the singular day word is shown under the next-message label.
        assertEquals("Aventure spirituelle #2", text(second.findViewById(R.id.textView)));
        assertEquals(View.VISIBLE, second.findViewById(R.id.new_label).getVisibility());
        assertEquals(activity.getString(R.string.next_message_in), text(activity.findViewById(R.id.label1)));
        assertEquals(activity.getString(R.string.day), text(activity.findViewById(R.id.daysLeft)));

        // Opening article 2 marks it viewed; after pause and resume the rows are rebuilt, so its
        // new label is gone while the unopened first row stays new.
        tapRow(list, 1);
        Article opened = Parcels.unwrap(nextStarted().getParcelableExtra(ArticleActivity.ARTICLE_KEY));
        assertEquals("file:///android_asset/site/DoneSpecial/AdventurePack/AdventurePack2.html", opened.getLink());
        screen.pause().resume();
        idle();
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.new_label).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.new_label).getVisibility());

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void daysLeftAndTheLastArticle() {
        // One day and a minute into this special leaves six days, shown as the number followed by
        // the plural word.
        subscribe("See God in Gospel of John", 1);
        assertEquals("6 " + context().getString(R.string.days), text(articles("See God in Gospel of John").findViewById(R.id.daysLeft)));

        // Ten days into the starter kit there is nothing left to unlock: the label switches to the
        // no-more-articles text and the countdown is hidden.
        subscribe("The Spiritual Starter Kit", 10);
        SubscriptionArticlesActivity activity = articles("The Spiritual Starter Kit");
        assertEquals(context().getString(R.string.no_more_articles), text(activity.findViewById(R.id.label1)));
        assertEquals(View.GONE, activity.findViewById(R.id.daysLeft).getVisibility());
    }

    /**
     * Unchecking the receive switch raises the confirmation dialog, found by its class's simple
     * name used as the fragment tag; the helper checks its unsubscribe message and presses the
     * given button.
     */
    public static void answer(SubscriptionArticlesActivity activity, int button) {
        ((CompoundButton) activity.findViewById(R.id.receiveSwitch)).setChecked(false);
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ConformationDialog.class.getSimpleName());
        assertEquals(activity.getString(R.string.dialog_unsubscribe), text(dialog.requireView().findViewById(R.id.message)));
        ((Button) dialog.requireView().findViewById(button)).performClick();
        idle();
    }

    @Test
    public void unsubscribingAsksFirst() {
        subscribe("The Spiritual Starter Kit", 0);
        // One favorite from the special's own pages and one ordinary favorite are stored, so the
        // test can check which of them unsubscribing removes.
        FavoritesDOA.insertFavorite(context(), new Article("Premiers pas #1",
                "file:///android_asset/site/DoneSpecial/StarterKit/StarterKit1.html", null, true));
        FavoritesDOA.insertFavorite(context(), ArticleHelper.getInstance().findArticleByTitle("Le pardon"));
        SubscriptionArticlesActivity activity = articles("The Spiritual Starter Kit");

        // "No" puts the switch back on and keeps the subscription.
        answer(activity, R.id.no);
        assertTrue(((CompoundButton) activity.findViewById(R.id.receiveSwitch)).isChecked());
        assertTrue(SubscriptionsDAO.isSubscription(activity, "The Spiritual Starter Kit"));

        // "Yes" finishes the screen, deletes the subscription, removes only the favorite from the
        // special's pages, and leaves no scheduled alarms.
        answer(activity, R.id.yes);
        assertTrue(activity.isFinishing());
        assertFalse(SubscriptionsDAO.isSubscription(activity, "The Spiritual Starter Kit"));
        List<Article> favorites = FavoritesDOA.loadFavorites(activity);
        assertEquals(1, favorites.size());
        assertEquals("Le pardon", favorites.get(0).getTitle());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void theSubscriptionsTab() {
        // With no subscriptions stored, the tab shows its empty text.
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.subscriptions).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subscriptionsEmptyText).getVisibility());

        // After subscribing, switching to home and back reloads the tab; the row shows two
        // unviewed articles and opens the articles screen for that title.
        subscribe("Spiritual Adventure Pack", 3);
        activity.findViewById(R.id.home).performClick();
        activity.findViewById(R.id.subscriptions).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.subscriptionsEmptyText).getVisibility());
        View row = tapRow(activity.findViewById(R.id.recyclerView), 0);
        assertEquals("Aventure spirituelle", text(row.findViewById(R.id.textView)));
        assertEquals("2", text(row.findViewById(R.id.unviewed_count)));
        assertEquals("Spiritual Adventure Pack", nextStarted().getStringExtra(SubscriptionArticlesActivity.TITLE_KEY));
    }

    @Test
    public void anAlarmPostsANotificationThatOpensItsArticle() {
        // Inserting directly through the store schedules the alarms; the first fires more than a
        // day, less a minute of slack, after now.
        SubscriptionsDAO.insertSubscription(context(), special("The Spiritual Starter Kit"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + DAY - 60000);
        alarms().fireAlarm(alarm);
        idle();

        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Firing it posts a notification tagged StarterKit with id 2, titled with the second
        // article.
        Notification notification = shadowOf(manager).getNotification("StarterKit", 2);
        assertNotNull(notification);
        assertEquals("Premiers pas #2", shadowOf(notification).getContentTitle().toString());

        // The notification's content intent opens that article with the share button invisible,
        // and opening it marks article 2 viewed; no notification exists yet for article 3.
        ArticleActivity activity = start(ArticleActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("Premiers pas #2", text(activity.findViewById(R.id.title)));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.share).getVisibility());
        Subscription subscription = SubscriptionsDAO.loadSubscription(activity, "The Spiritual Starter Kit", null);
        assertTrue(subscription.isViewed(2));
        assertNull(shadowOf(manager).getNotification("StarterKit", 3));
    }

    @Test
    public void subscriptionRules() {
        // The viewed string is kept sorted and without duplicates, each number followed by a
        // semicolon: "3;1;" plus 3 and 2 gives "1;2;3;".
        Subscription subscription = new Subscription(special("Spiritual Adventure Pack"), 0, "3;1;");
        subscription.addViewed(3);
        subscription.addViewed(2);
        assertEquals("1;2;3;", subscription.getViewedString());

        // A minute short of two days gives one article and one day left, and a minute past gives
        // two articles and two days left, so for this special the second article unlocks at the
        // two-day mark and the time left counts as whole days.
        long now = System.currentTimeMillis();
        subscription.setSubscription(now - 2 * DAY + 60000, null);
        assertEquals(1, subscription.getCurrentSubscriptionSize());
        assertEquals(1, subscription.getDaysLeft());
        subscription.setSubscription(now - 2 * DAY - 60000, "");
        assertEquals(2, subscription.getCurrentSubscriptionSize());
        assertEquals(2, subscription.getDaysLeft());
        // A hundred days in, the count stops at four articles.
        subscription.setSubscription(now - 100 * DAY, "");
        assertEquals(4, subscription.getCurrentSubscriptionSize());
    }
}
