package org.bridedor.everystudent.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.RowSubscriptionArticleBinding;
import org.bridedor.everystudent.model.Subscription;

public class SubscriptionArticlesAdapter extends RecyclerView.Adapter<SubscriptionArticlesAdapter.ViewHolder>
{
    public OnSpecialClickListener listener;
    public Subscription subscription;

    public SubscriptionArticlesAdapter(Subscription subscription, OnSpecialClickListener listener)
    {
        this.subscription = subscription;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        // The count is read from the subscription each time, so it follows that object's current
        // state.
        return subscription.getCurrentSubscriptionSize();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Adapter positions start at 0, and issue numbers start at 1. For example, position 0 is
        // bound as #1.
        holder.setId(position+1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subscription_article, parent, false);
        return new ViewHolder(root, listener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public RowSubscriptionArticleBinding binding;

        /**
         * Despite its name, this holds the 1-based issue number passed to setId, not the adapter
         * position.
         */
        public int position;
        public OnSpecialClickListener listener;

        public ViewHolder(View itemView,  OnSpecialClickListener listener)
        {
            super(itemView);

            this.listener = listener;
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            if (listener != null)
            {
                listener.onSpecialClicked(position);
            }
        }

        public void setId(int id)
        {
            this.position = id;
            // For example, a title "Tips" with id 3 shows as "Tips #3".
            binding.textView.setText(String.format("%s #%d", subscription.getArticleTitle(), id));
            // Visibility is set in both cases because recycled holders would otherwise keep the
            // previous row's label.
            binding.newLabel.setVisibility(subscription.isViewed(id) ? View.GONE : View.VISIBLE);
        }
    }

    public interface OnSpecialClickListener
    {
        void onSpecialClicked(int id);
    }
}
