package org.bridedor.everystudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.view.ArticleActivity;
import org.bridedor.everystudent.view.MainActivity;
import org.junit.Test;
import org.parceler.Parcels;

public class BrowseTest extends RobolectricBase {
    @Test
    public void aGroupShowsItsVisibleArticles() {
        MainActivity activity = start(MainActivity.class, null);
        tapRow(activity.findViewById(R.id.recyclerView), 0);

        assertEquals("Questions de vie", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        View divider = list.getChildAt(2);
        assertEquals("Trouver la paix", ((TextView) divider.findViewById(R.id.textView)).getText().toString());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.padding_large),
                ((RecyclerView.LayoutParams) divider.getLayoutParams()).topMargin);
        assertEquals(View.GONE, divider.findViewById(R.id.star).getVisibility());

        tapRow(list, 0);
        Article opened = Parcels.unwrap(nextStarted().getParcelableExtra(ArticleActivity.ARTICLE_KEY));
        assertEquals("Dieu existe-t-il ?", opened.getTitle());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(activity.findViewById(R.id.titleTextView));
    }
}
