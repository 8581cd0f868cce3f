package org.bridedor.everystudent.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.RowGroupBinding;
import org.bridedor.everystudent.model.ArticleGroup;
import org.bridedor.everystudent.utils.ArticleHelper;

public class ArticleGroupAdapter extends RecyclerView.Adapter<ArticleGroupAdapter.ViewHolder>
{
    public OnArticleGroupSelectedListener listener;

    public ArticleGroupAdapter(OnArticleGroupSelectedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        // This is read from the shared list on each call rather than from a copy.
        return ArticleHelper.getInstance().getArticleGroups().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // The position indexes the same shared list that getItemCount sized.
        holder.setArticleGroup(ArticleHelper.getInstance().getArticleGroups().get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group, parent, false);
        return new ViewHolder(root, listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public RowGroupBinding binding;

        /**
         * This is set only by setArticleGroup, and it is what a click reports.
         */
        public ArticleGroup group;
        public OnArticleGroupSelectedListener listener;


        public ViewHolder(View itemView, OnArticleGroupSelectedListener listener)
        {
            super(itemView);

            this.listener = listener;

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // With no listener the row can still be tapped but nothing happens.
            if (listener != null)
            {
                listener.onArticleGroupSelected(group);
            }
        }

        public void setArticleGroup(ArticleGroup group)
        {
            this.group = group;
            binding.textView.setText(group.getTitle());
        }
    }

    public interface OnArticleGroupSelectedListener
    {
        void onArticleGroupSelected(ArticleGroup group);
    }
}
