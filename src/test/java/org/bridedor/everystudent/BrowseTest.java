/*
 * Covers browsing: opening a group from the main list and going back, the helper's lookups by page
 * file, by title and by link, and an ArticleGroup surviving a Parceler round trip through a real
 * Parcel. The first group, "Questions de vie", is used throughout. Its list shows four rows, while
 * its stored articles include a divider at index 2 and a hidden draft at index 3.
 */
package org.bridedor.everystudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.ArticleGroup;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.bridedor.everystudent.view.ArticleActivity;
import org.bridedor.everystudent.view.MainActivity;
import org.junit.Test;
import org.parceler.Parcels;

public class BrowseTest extends RobolectricBase {
    @Test
    public void aGroupShowsItsVisibleArticles() {
        MainActivity activity = start(MainActivity.class, null);
        // Tapping row 0 swaps the same recycler view over to that group's articles and shows a
        // title view above them.
        tapRow(activity.findViewById(R.id.recyclerView), 0);

        assertEquals("Questions de vie", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // The third row is a divider: its top margin is the large padding and its star is hidden.
        View divider = list.getChildAt(2);
        assertEquals("Trouver la paix", ((TextView) divider.findViewById(R.id.textView)).getText().toString());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.padding_large),
                ((RecyclerView.LayoutParams) divider.getLayoutParams()).topMargin);
        assertEquals(View.GONE, divider.findViewById(R.id.star).getVisibility());

        tapRow(list, 0);
        Article opened = Parcels.unwrap(nextStarted().getParcelableExtra(ArticleActivity.ARTICLE_KEY));
        assertEquals("Dieu existe-t-il ?", opened.getTitle());

        // Back returns to the group list, where the title view no longer exists.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(activity.findViewById(R.id.titleTextView));
    }

    @Test
    public void articleHelperLookUps() {
        ArticleHelper helper = ArticleHelper.getInstance();
        // A page lookup accepts either a bare file name or one with its folder, and it also finds
        // a hidden article.
        assertEquals("Le pardon", helper.findArticleByHTML("pardon.html").getTitle());
        assertEquals("Brouillon", helper.findArticleByHTML("questions/brouillon.html").getTitle());
        assertEquals("file:///android_asset/site/relations/amitie.html", helper.findArticleByTitle("L'amitié").getLink());
        assertEquals("See God in Gospel of John",
                helper.findSpecialByLink("file:///android_asset/site/DoneSpecial/JohnInvitation.html").getTitle());
        // A special lookup by link needs the full asset link; a bare file name gives null.
        assertNull(helper.findSpecialByLink("JohnInvitation.html"));
        assertNull(helper.findArticleByHTML("nowhere.html"));
        // Null and empty keys return null from all four lookups instead of throwing.
        for (String nothing : new String[] { null, "" }) {
            assertNull(helper.findArticleByHTML(nothing));
            assertNull(helper.findArticleByTitle(nothing));
            assertNull(helper.findSpecialByLink(nothing));
            assertNull(helper.findSpecialByTitle(nothing));
        }
    }

    @Test
    public void anArticleGroupCrossesAParcel() {
        ArticleGroup group = ArticleHelper.getInstance().getArticleGroups().get(0);
        // The wrapped group is written, and the position is rewound to 0 so the read starts at the
        // parcelable just written.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(group), 0);
        parcel.setDataPosition(0);
        ArticleGroup copy = Parcels.unwrap(parcel.readParcelable(ArticleGroup.class.getClassLoader()));

        assertEquals(group.getTitle(), copy.getTitle());
        assertEquals(group.getArticles().size(), copy.getArticles().size());
        // The hidden flag and the divider flag both survive the round trip.
        Article hidden = copy.getArticles().get(3);
        assertEquals("Brouillon", hidden.getTitle());
        assertTrue(hidden.isHidden());
        assertTrue(copy.getArticles().get(2).isDivider());
    }
}
