/*
 * Lists the articles of one ArticleGroup and opens whichever one the user picks. The group travels
 * wrapped in the fragment arguments under ARTICLE_GROUP_KEY. It is unwrapped when the list is
 * built in onCreateView and again when a screen event is logged in onResume. Picks come back
 * through onArticleSelected. A special is looked up in ArticleHelper by the article's title and
 * opens its article list if already subscribed, or the subscription screen otherwise. Every other
 * article goes through ArticleActivity.start, which decides between the in-app view and an
 * external viewer.
 */
package org.bridedor.everystudent.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.databinding.FragmentArticleGroupBinding;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.ArticleGroup;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.bridedor.everystudent.view.adapter.ArticleAdapter;
import org.parceler.Parcels;

public class ArticleGroupFragment extends Fragment
        implements ArticleAdapter.OnArticleSelectedListener {

    public static final String ARTICLE_GROUP_KEY = "article_group";
    public ArticleAdapter adapter;
    public FragmentArticleGroupBinding binding;

    /**
     * Use this factory so the arguments hold the group; setupRecyclerView and onResume read it
     * back and need it present.
     */
    public static ArticleGroupFragment getInstance(ArticleGroup articleGroup) {
        ArticleGroupFragment fragment = new ArticleGroupFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARTICLE_GROUP_KEY, Parcels.wrap(articleGroup));

        fragment.setArguments(args);

        return fragment;
    }

    public final void setupRecyclerView() {
        // Must run after binding is inflated, since it writes to the bound views.
        ArticleGroup articleGroup = Parcels.unwrap(getArguments().getParcelable(ARTICLE_GROUP_KEY));

        binding.titleTextView.setText(articleGroup.getTitle());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter reports taps back to this fragment through onArticleSelected.
        adapter = new ArticleAdapter(articleGroup, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_group, container, false);

        setupRecyclerView();

        return binding.getRoot();
    }

    @Override
    public void onArticleSelected(Article article) {
        if (article.isSpecial()) {
            // Relies on a special article's title matching a special's title in the catalog;
            // findSpecialByTitle returns null when none does.
            Special special = ArticleHelper.getInstance().findSpecialByTitle(article.getTitle());

            if (SubscriptionsDAO.isSubscription(getActivity(), special.getTitle())) {
                //Already subscribed: show the articles of this special
                SubscriptionArticlesActivity.start(getActivity(), special.getTitle(), special.getArticleTitle());
            } else {
                SubscriptionActivity.start(getActivity(), special);
            }
        } else {
            ArticleActivity.start(getActivity(), article);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ArticleGroup articleGroup = Parcels.unwrap(getArguments().getParcelable(ARTICLE_GROUP_KEY));
        // Logs the group title as the screen name on every resume.
        AppAnalytics.handleScreenEvent(getContext(), articleGroup.getTitle());
    }
}
