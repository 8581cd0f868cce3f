/*
 * Shows one article in a WebView and routes taps on links inside it to other screens. The article
 * travels wrapped in the fragment arguments and is read back through getArticleOptional, so every
 * handler does nothing when it is absent. On view creation the fragment fills in the title, asks
 * the favorites store asynchronously whether the link is saved, and loads the page; the answer
 * arrives in onIsFavorite. The inner WebView client keeps in-page anchors, sends web links out,
 * and maps local links to the contact page, specials or other articles. routeSpecial picks the
 * subscription screen for a special.
 */
package org.bridedor.everystudent.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import java8.util.Optional;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.database.FavoritesDOA;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.databinding.FragmentArticleBinding;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.bridedor.everystudent.utils.UrlConverter;
import org.parceler.Parcels;

public class ArticleFragment extends Fragment
        implements FavoritesDOA.FavoritesDAOListener {

    public FragmentArticleBinding binding;

    public ArticleFragment() {
    }

    /**
     * Use this factory rather than the bare constructor; it stores the wrapped article under the
     * key that getArticleOptional reads.
     */
    public static ArticleFragment getInstance(Article article) {
        Bundle args = new Bundle();

        args.putParcelable("article", Parcels.wrap(article));

        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);

        return fragment;
    }


    public final Optional<Article> getArticleOptional() {
        // Empty when there are no arguments or no article under the key.
        return Optional.ofNullable(getArguments())
                .map(arguments -> arguments.<Parcelable>getParcelable("article"))
                .map(Parcels::unwrap);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void populateViews() {
        getArticleOptional().ifPresent(article -> {
            binding.title.setText(article.getTitle());
            // Disabled until onIsFavorite reports back, so the button can't be pressed before the
            // status is known.
            binding.favorite.setEnabled(false);
            FavoritesDOA.isFavoriteAsync(getActivity(), article.getLink(), this);

            if (article.isSpecial()) {
                //The link is always going to be a file from the assets folder.
                binding.share.setVisibility(View.INVISIBLE);
            }

            binding.webView.loadUrl(article.getLink());
            binding.webView.getSettings().setJavaScriptEnabled(true);
            //Clients can load webpages, resources, get events, override how URL's are handled, etc.
            binding.webView.setWebViewClient(new ArticleWebViewClient());
        });
    }

    public final void routeArticle(Article article) {
        ArticleActivity.start(getActivity(), article);
    }

    public final void routeSpecial(Special special) {
        // special must be non-null; analytics receives it before routing.
        AppAnalytics.handleSpecialEvent(getActivity(), special);

        // Subscribed specials open their article list, and all others open the subscription
        // screen.
        if (SubscriptionsDAO.isSubscription(getActivity(), special.getTitle())) {
            SubscriptionArticlesActivity.start(getActivity(), special.getTitle(),
                    special.getArticleTitle());
        } else {
            SubscriptionActivity.start(getActivity(), special);
        }
    }

    public void closeClicked(View view) {
        getActivity().finish();
    }

    public void favoriteClicked(View view) {
        // The star switches to the selected image once onFavoriteInsert confirms the insert.
        getArticleOptional().ifPresent(article ->
                        FavoritesDOA.insertAsync(getActivity(), article, this)
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false);
        binding.setListener(this);
        populateViews();

        return binding.getRoot();
    }

    @Override
    public void onFavoriteInsert(Article article) {
        binding.favorite.setImageResource(R.drawable.icon_fav_sel);
    }

    @Override
    public void onFavoriteDelete(String link) {

    }

    @Override
    public void onFavoritesLoaded(ArrayList<Article> favorites) {

    }

    @Override
    public void onIsFavorite(boolean isFavorite) {
        // A saved article keeps the button disabled so it can't be added twice; only unsaved
        // articles can be tapped.
        binding.favorite.setEnabled(!isFavorite);
        binding.favorite.setImageResource(isFavorite ? R.drawable.icon_fav_sel : R.drawable.icon_fav_grey);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen view on every resume, with the title formatted into the analytics_title
        // string.
        getArticleOptional().map(Article::getTitle).ifPresent(title ->
                AppAnalytics.handleScreenEvent(getContext(), getString(R.string.analytics_title, title))
        );
    }

    public void shareClicked(View view) {
        getArticleOptional().ifPresent(article -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, article.getShare());

            startActivity(intent);
        });
    }

    /**
     * Decides which URLs stay in the WebView; returning true means the tap is handled here and the
     * WebView doesn't load it.
     */
    public class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Anchor links load in place.
            if (url.startsWith("#")) return false;

            //If http or https, open it with a default IntentActivity.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            //Local links that lead to the contact page or to a special
            switch (url) {
                // Exact-text matches only, so the knowingGod case matches solely its four-slash
                // form.
                case "file:///contact.php":
                    // The contact page opens outside the app and is logged as an exit link.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.student-site.example/contact.php"));

                    AppAnalytics.handleExitLinkEvent(getActivity(),"http://www.student-site.example/contact.php");
                    startActivity(intent);
                    return true;
                case "file:///features/followup.html": {
                    Special special = ArticleHelper.getInstance().findSpecialByTitle("The Spiritual Starter Kit");
                    routeSpecial(special);
                    return true;
                }
                case "file:///pack.html": {
                    Special special = ArticleHelper.getInstance().findSpecialByTitle("Spiritual Adventure Pack");
                    routeSpecial(special);
                    return true;
                }
                case "file:////knowingGod.html": {
                    Special special = ArticleHelper.getInstance().findSpecialByTitle("See God in Gospel of John");
                    routeSpecial(special);
                    return true;
                }
            }

            // Any other URL containing Invitation is looked up as a special's exact invitation
            // link.
            if (url.contains("Invitation")) {
                Special special = ArticleHelper.getInstance().findSpecialByLink(url);
                routeSpecial(special);
                return true;
            } else {
                String fileName = UrlConverter.getLastPart(url);
                Article article = ArticleHelper.getInstance().findArticleByHTML(fileName);

                if (article != null) {
                    routeArticle(article);
                }//URL does not match a known article
                return true;
            }
        }
    }
}
