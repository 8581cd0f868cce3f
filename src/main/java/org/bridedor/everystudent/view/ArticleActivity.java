package org.bridedor.everystudent.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.databinding.LayoutContainerBinding;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.utils.UrlConverter;
import org.parceler.Parcels;

public class ArticleActivity extends AppCompatActivity {
    public static final String ARTICLE_KEY = "article";
    public static final String SPECIAL_KEY = "special";
    public static final String SPECIAL_ARTICLE_NUMBER_KEY = "special_article_number";

    public LayoutContainerBinding binding;

    public static void start(Activity activity, Article article) {
        if (article.getLink().startsWith("http://")) {
            AppAnalytics.handleExitLinkEvent(activity, article.getLink());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(article.getLink())));
        } else {
            Intent intent = new Intent(activity, ArticleActivity.class);
            intent.putExtra(ARTICLE_KEY, Parcels.wrap(article));
            activity.startActivity(intent);
        }
    }

    /**
     * Only ArticleFragment instances are shown, and any other fragment is ignored. Without the
     * back stack the replaced fragment is gone, so Back leaves the activity.
     */
    public final void showFragment(Fragment fragment, boolean addToStack) {
        if (fragment instanceof ArticleFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (addToStack) ft.addToBackStack(null);
            ft.replace(binding.content.getId(), fragment, fragment.getTag());
            ft.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_container);

        if (getIntent().hasExtra(SPECIAL_KEY)) {
            Special special = Parcels.unwrap(getIntent().getParcelableExtra(SPECIAL_KEY));
            // Defaults to article 1 when no number is given.
            int articleNumberStart = getIntent().getIntExtra(SPECIAL_ARTICLE_NUMBER_KEY, 1);

            // Marks this article number of the special as viewed before showing it.
            SubscriptionsDAO.updateViewedAsync(this, special, articleNumberStart, null);

            // Example: article title Lesson and number 3 give "Lesson #3", paired with the URL
            // from UrlConverter.getSpecialUrl.
            String title = special.getArticleTitle() + " #" + articleNumberStart;
            String link = UrlConverter.getSpecialUrl(special, articleNumberStart);
            showFragment(
                    ArticleFragment.getInstance(
                            new Article(title, link, null, true)
                    ),
                    false
            );
        } else {
            showFragment(
                    ArticleFragment.getInstance(
                            Parcels.unwrap(getIntent().getParcelableExtra(ARTICLE_KEY))
                    ),
                    false
            );
        }


    }

    public void openArticle(Article article) {
        // Unlike the first fragment, this one goes on the back stack, so Back returns to the
        // previous article.
        showFragment(ArticleFragment.getInstance(article), true);
    }
}
