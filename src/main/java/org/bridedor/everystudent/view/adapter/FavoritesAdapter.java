package org.bridedor.everystudent.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.RowFavoriteBinding;
import org.bridedor.everystudent.model.Article;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder>
{
    public ArrayList<Article> favorites;

    public OnFavoriteSelectedListener listener;

    public FavoritesAdapter(OnFavoriteSelectedListener listener)
    {
        // The adapter starts with a list it alone owns.
        this(new ArrayList<Article>(), listener);
    }

    public FavoritesAdapter(ArrayList<Article> favorites, OnFavoriteSelectedListener listener)
    {
        // The caller's list is kept by reference, so setFavorites and the remove methods change
        // that same list.
        this.favorites = favorites;
        this.listener = listener;
    }

    public void setFavorites(ArrayList<Article> favorites)
    {
        // The contents are replaced rather than the reference, which keeps the list held by the
        // constructor.
        this.favorites.clear();
        this.favorites.addAll(favorites);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return favorites.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.setArticle(favorites.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_favorite, parent, false);

        return new ViewHolder(root, listener);
    }

    public void deleteFavorite(String link)
    {
        // Matching is by link text. Only the first matching article is removed, and the break
        // stops the loop right after removal, before the iterator advances.
        for(Article article : favorites)
        {
            // This calls equals on the stored article's link, so an article with a null link would
            // throw here.
            if(article.getLink().equals(link))
            {
                favorites.remove(article);
                break;
            }
        }

        // The redraw happens even when no article matched.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public RowFavoriteBinding binding;

        public Article article;
        public OnFavoriteSelectedListener listener;

        public ViewHolder(View itemView, OnFavoriteSelectedListener listener)
        {
            super(itemView);

            this.listener = listener;
            binding = DataBindingUtil.bind(itemView);
            // Clicks are wired to the title and the favorite button rather than to the whole row.
            binding.textView.setOnClickListener(this);
            binding.favorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            if (listener != null)
            {
                // The tapped view is told apart by reference identity with the bound child views.
                if(v == binding.textView)
                {
                    listener.onArticleClicked(article);
                }
                else if(v == binding.favorite)
                {
                    listener.onFavoriteButtonClicked(article);
                }

            }
        }

        public void setArticle(Article article)
        {
            this.article = article;
            binding.textView.setText(article.getTitle());
        }
    }

    public void removeArticle(Article article)
    {
        // This removes by Article.equals, and unlike deleteFavorite it does not notify the
        // adapter.
        favorites.remove(article);
    }

    public interface OnFavoriteSelectedListener
    {
        void onArticleClicked(Article article);

        void onFavoriteButtonClicked(Article article);

    }
}
