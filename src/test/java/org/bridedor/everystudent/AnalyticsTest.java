/*
 * Checks, through Robolectric's captured log, that the analytics helpers emit events under the
 * analytics tag and that the release logging tree filters by priority and copies errors to the
 * crash-report tag. Assertions compare plain message strings read through logs(tag), and each test
 * starts from the fresh application the base class sets up.
 */
package org.bridedor.everystudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import org.bridedor.everystudent.app.ReleaseTree;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AnalyticsTest extends RobolectricBase {
    /**
     * Keeps only the message text of each entry logged under tag, in logging order, so assertions
     * can match strings and indices directly.
     */
    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void eventsReachTheAnalytics() {
        Context context = RuntimeEnvironment.getApplication();
        AppAnalytics.handleScreenEvent(context, "home");
        AppAnalytics.handleExitLinkEvent(context, "http://www.student-site.example/");
        AppAnalytics.handleSpecialEvent(context, ArticleHelper.getInstance().findSpecialByTitle("Spiritual Adventure Pack"));
        AppAnalytics.handleSpecialEvent(context, ArticleHelper.getInstance().findSpecialByTitle("The Spiritual Starter Kit"));

        // Four calls but exactly three events: one of the two special calls logs nothing under
        // this tag, and the third event comes from a special.
        List<String> events = logs("FirebaseAnalytics");
        assertEquals(3, events.size());
        assertTrue(events.get(0).startsWith("screen_view"));
        assertTrue(events.get(0).contains("screen_name=home"));
        // The screen event also carries a content-language parameter, expected to be french here.
        assertTrue(events.get(0).contains("cru_contentlanguage=french"));
        assertTrue(events.get(1).startsWith("exit_link_engaged"));
        assertTrue(events.get(1).contains("cru_mobileexitlink=http://www.student-site.example/"));
        assertTrue(events.get(2).startsWith("decision_for_christ"));
    }

    @Test
    public void aNullContextIsReportedAsAnError() {
        // A null context must not reach analytics: nothing appears under the analytics tag, while
        // the crash-report tag gets a message line and an error entry whose throwable has the same
        // text.
        AppAnalytics.handleScreenEvent(null, "home");

        assertTrue(logs("FirebaseAnalytics").isEmpty());
        assertTrue(logs("FirebaseCrashlytics").contains("message=The log event was not sent because the context is null"));
        assertEquals("The log event was not sent because the context is null",
                ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                        .filter(log -> log.type == Log.ERROR).findFirst().get().throwable.getMessage());
    }

    @Test
    public void releaseTreePriorities() {
        ReleaseTree tree = new ReleaseTree();
        // Debug entries are dropped entirely, and info reaches the normal tag without touching
        // crash reporting.
        tree.log(Log.DEBUG, "T", "debug", null);
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());

        tree.log(Log.INFO, "T", "info", null);
        assertEquals(List.of("info"), logs("T"));
        assertTrue(logs("FirebaseCrashlytics").isEmpty());

        // Assert priority is still logged under the normal tag, as entry 1 after the info entry.
        tree.log(Log.ASSERT, "T", "assert", null);
        assertEquals(Log.ASSERT, ShadowLog.getLogsForTag("T").get(1).type);

        tree.log(Log.ERROR, "T", "error", null);
        // Each error writes four crash-report lines in this order: priority 6 (the value of
        // Log.ERROR), tag, message, then a recorded marker; the fourth carries a throwable built
        // from the message.
        assertEquals(List.of("priority=6", "tag=T", "message=error", "recorded"), logs("FirebaseCrashlytics"));
        assertEquals("error", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(3).throwable.getMessage());

        IllegalStateException failure = new IllegalStateException("boom");
        tree.log(Log.ERROR, "T", "with cause", failure);
        // When a cause is passed, that same throwable object is recorded; index 7 is the fourth
        // line of the second error's group of four.
        assertSame(failure, ShadowLog.getLogsForTag("FirebaseCrashlytics").get(7).throwable);
    }
}
