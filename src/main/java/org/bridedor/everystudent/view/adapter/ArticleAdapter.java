package org.bridedor.everystudent.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.RowArticleBinding;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.ArticleGroup;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder>
{
    /**
     * This is a snapshot taken in the constructor, so later changes to the group's articles do not
     * show up here.
     */
    public ArrayList<Article> articles;
    public OnArticleSelectedListener listener;

    public ArticleAdapter(ArticleGroup articleGroup, OnArticleSelectedListener listener)
    {
        this.listener = listener;

        this.articles = new ArrayList<>();
        for (Article article : articleGroup.getArticles())
        {
            if (!article.isHidden())
            {
                this.articles.add(article);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.setArticle(articles.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_article, parent, false);
        // Every holder gets the same listener the adapter was built with.
        return new ViewHolder(root, listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public RowArticleBinding binding;

        /**
         * This stays null until setArticle runs, and a click reports whatever value is here.
         */
        public Article article;
        public OnArticleSelectedListener listener;

        public ViewHolder(View itemView,  OnArticleSelectedListener listener)
        {
            super(itemView);

            this.listener = listener;

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // A null listener turns taps into no-ops.
            if (listener != null)
            {
                listener.onArticleSelected(article);
            }
        }

        public void setArticle(Article article)
        {
            this.article = article;
            binding.textView.setText(article.getTitle());
            binding.star.setVisibility(article.isSpecial() ? View.VISIBLE : View.GONE);

            // This assumes the row already carries RecyclerView.LayoutParams, and the margin is
            // changed in place.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if(article.isDivider())
            {
                layoutParams.topMargin = (int)itemView.getResources().getDimension(R.dimen.padding_large);
            }else
            {
                // The margin must be reset because holders are recycled, and a row that once
                // showed a divider would otherwise keep the large gap.
                layoutParams.topMargin = 0;
            }
        }
    }

    public interface OnArticleSelectedListener
    {
        void onArticleSelected(Article article);
    }
}
