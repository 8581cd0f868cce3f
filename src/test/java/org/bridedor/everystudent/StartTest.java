/*
 * Launches the launcher activity and checks that its list has one row for each article group the
 * helper holds, with "Questions de vie" in the first row. Idling the main looper after setup lets
 * posted work finish before the list is read.
 */
package org.bridedor.everystudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.app.EveryStudentApplication;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.bridedor.everystudent.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheArticleGroups() {
        // Robolectric must build the app's own application class for this launch.
        assertTrue(RuntimeEnvironment.getApplication() instanceof EveryStudentApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(ArticleHelper.getInstance().getArticleGroups().size(), list.getAdapter().getItemCount());
        assertEquals("Questions de vie", ((TextView) list.getChildAt(0).findViewById(R.id.textView)).getText().toString());
    }
}
