/*
 * Sends Firebase Analytics events for leaving the app through a link, viewing a screen, and
 * opening a special whose invitation link contains SpiritualStarterKit. Each event carries the
 * content language parameter. Every method logs an error through Timber and sends nothing when the
 * context is null.
 */
package org.bridedor.everystudent.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.bridedor.everystudent.model.Special;

import timber.log.Timber;

public class AppAnalytics {
    public static void handleExitLinkEvent(@Nullable Context context, String link) {
        if (context == null) {
            Timber.e("The log event was not sent because the context is null");
            return;
        }

        Bundle params = new Bundle();
        params.putString("cru_contentlanguage", "french");
        params.putString("cru_mobileexitlink", link);
        // The Firebase instance is fetched on each call from the caller's context and never
        // stored.
        FirebaseAnalytics.getInstance(context).logEvent("exit_link_engaged", params);
    }

    public static void handleScreenEvent(@Nullable Context context, String event) {
        if (context == null) {
            Timber.e("The log event was not sent because the context is null");
            return;
        }

        Bundle params = new Bundle();
        params.putString("screen_name", event);
        params.putString("cru_contentlanguage", "french");
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);
    }

    public static void handleSpecialEvent(@Nullable Context context, Special special) {
        if (context == null) {
            Timber.e("The log event was not sent because the context is null");
            return;
        }

        Bundle params = new Bundle();
        params.putString("cru_contentlanguage", "french");
        // Only a matching invitation link logs an event; other specials send nothing. special and
        // its link must be non-null.
        if (special.getInvitationLink().contains("SpiritualStarterKit")) {
            FirebaseAnalytics.getInstance(context).logEvent("decision_for_christ", params);
        }
    }
}
