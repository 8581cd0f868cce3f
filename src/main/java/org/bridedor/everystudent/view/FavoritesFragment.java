/*
 * Shows the stored favorite articles in a list and keeps that list in step with the favorites
 * store. The view is built with a FavoritesAdapter that reports row clicks back here. Each resume
 * asks FavoritesDOA for all favorites, and they arrive in onFavoritesLoaded. Tapping a title opens
 * ArticleActivity. The favorite button starts an asynchronous delete, and its onFavoriteDelete
 * callback removes that row from the adapter by link.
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

import java.util.ArrayList;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.database.FavoritesDOA;
import org.bridedor.everystudent.databinding.FragmentFavoritesBinding;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.view.adapter.FavoritesAdapter;

/**
 * The favorites tab: the stored articles by title; a title opens its article and the favorite
 * button removes it.
 */
public class FavoritesFragment extends Fragment implements
        FavoritesAdapter.OnFavoriteSelectedListener, FavoritesDOA.FavoritesDAOListener {

    public FragmentFavoritesBinding binding;
    public FavoritesAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is the adapter's listener, so clicks on any row land in onArticleClicked or
        // onFavoriteButtonClicked.
        adapter = new FavoritesAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppAnalytics.handleScreenEvent(getContext(), "favorites");
        // Reloaded on every resume, so a favorite added from an article shows on return.
        FavoritesDOA.loadAll(getActivity(), this);
    }

    @Override
    public void onArticleClicked(Article article) {
        ArticleActivity.start(getActivity(), article);
    }

    @Override
    public void onFavoriteButtonClicked(Article article) {
        // Only the link is passed. The row stays until the store reports the delete through
        // onFavoriteDelete.
        FavoritesDOA.deleteAsync(getActivity(), article.getLink(), this);
    }

    @Override
    public void onFavoriteDelete(String link) {
        adapter.deleteFavorite(link);
    }

    /**
     * This screen takes no action on insert results or favorite checks.
     */
    @Override
    public void onFavoriteInsert(Article favorite) {

    }

    @Override
    public void onIsFavorite(boolean favorite) {

    }

    @Override
    public void onFavoritesLoaded(ArrayList<Article> favorites) {
        // The loaded list is handed to the adapter, which shows it in place of what it held.
        adapter.setFavorites(favorites);
    }
}
