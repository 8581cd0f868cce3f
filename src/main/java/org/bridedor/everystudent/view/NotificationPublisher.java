package org.bridedor.everystudent.view;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.model.Subscription;
import org.parceler.Parcels;

/**
 * Schedules one alarm for each article of a special that unlocks after the first, and posts a
 * notification when an alarm fires; tapping it opens that article in ArticleActivity.
 */
public class NotificationPublisher extends BroadcastReceiver {

    /**
     * From Android O this channel must exist before a notification can use it. onReceive creates
     * it each time; recreating an existing channel changes nothing.
     */
    public static final String CHANNEL_ID = "subscriptions";

    /**
     * Article n unlocks (n - 1) periods after the date, as Subscription.getCurrentSubscriptionSize
     * counts them; article 1 is open from the start and has no alarm.
     */
    public static void scheduleNotification(Context context, Special special, long date) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Example: size 4 with a one-day period sets alarms at date plus one, two and three days,
        // for articles 2, 3 and 4.
        for (int number = 2; number <= special.getSize(); number++) {
            // RTC_WAKEUP counts wall-clock time and wakes the device when the alarm is due.
            alarmManager.set(AlarmManager.RTC_WAKEUP, date + (number - 1) * special.getPeriodInMillis(),
                    getAlarmIntent(context, special, number));
        }
    }

    /**
     * Removes the alarms of the subscription's articles and the notifications already posted for
     * them.
     */
    public static void cancelAllNotifications(Context context, Subscription subscription, long date) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This starts at 2 to match scheduleNotification; article 1 never has an alarm or a
        // notification.
        for (int number = 2; number <= subscription.getSize(); number++) {
            // An alarm is found by PendingIntent equality, which ignores extras, so the data URI
            // built in getAlarmIntent must be the same as when it was set.
            alarmManager.cancel(getAlarmIntent(context, subscription, number));
            // The tag and number are the same pair onReceive passes to notify.
            manager.cancel(subscription.getTag(), number);
        }
    }

    /**
     * The data names the special and the article number, so each alarm is its own PendingIntent
     * and cancelling finds it again.
     */
    public static PendingIntent getAlarmIntent(Context context, Special special, int number) {
        Intent intent = new Intent(context, NotificationPublisher.class);
        // Request code 0 is shared by every alarm, and extras don't count for matching. Only this
        // URI keeps one article's alarm from replacing another's.
        intent.setData(Uri.parse("notification:" + special.getTag() + "/" + number));
        intent.putExtra(ArticleActivity.SPECIAL_KEY, Parcels.wrap(special));
        intent.putExtra(ArticleActivity.SPECIAL_ARTICLE_NUMBER_KEY, number);
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent; FLAG_IMMUTABLE
        // stops the sender from filling in more.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Special special = Parcels.unwrap(intent.getParcelableExtra(ArticleActivity.SPECIAL_KEY));
        // If the extra is missing, the number falls back to article 1.
        int number = intent.getIntExtra(ArticleActivity.SPECIAL_ARTICLE_NUMBER_KEY, 1);

        Intent articleIntent = new Intent(context, ArticleActivity.class);
        // The alarm's URI is copied so each article's content intent stays distinct; otherwise,
        // with request code 0, the latest one's extras would overwrite earlier notifications'
        // intents.
        articleIntent.setData(intent.getData());
        articleIntent.putExtra(ArticleActivity.SPECIAL_KEY, Parcels.wrap(special));
        articleIntent.putExtra(ArticleActivity.SPECIAL_ARTICLE_NUMBER_KEY, number);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, articleIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Tag plus number identify the notification, so a repeat for the same article replaces it
        // and cancelAllNotifications can remove it.
        manager.notify(special.getTag(), number, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_ok)
                .setContentTitle(special.getArticleTitle() + " #" + number)
                .setContentText(special.getTitle())
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
