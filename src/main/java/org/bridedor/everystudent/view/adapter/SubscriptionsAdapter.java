package org.bridedor.everystudent.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.RowSubscriptionBinding;
import org.bridedor.everystudent.model.Subscription;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder>
{
    /**
     * The adapter owns this list, and loadSpecials copies entries into it rather than adopting the
     * caller's list.
     */
    public ArrayList<Subscription> subscriptions = new ArrayList<>();
    public OnSubscriptionClickListener listener;

    public SubscriptionsAdapter(OnSubscriptionClickListener listener)
    {
        this.listener = listener;
    }

    public void loadSpecials(ArrayList<Subscription> subscriptions)
    {
        // The old rows are cleared first, so the list holds only the latest load and none of the
        // earlier one.
        this.subscriptions.clear();
        this.subscriptions.addAll(subscriptions);

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return subscriptions.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.setSubscription(subscriptions.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subscription, parent, false);
        return new ViewHolder(root, listener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public RowSubscriptionBinding binding;
        public OnSubscriptionClickListener listener;

        /**
         * This is null until setSubscription runs, and the click handler reports it as it stands.
         */
        public Subscription subscription;


        public ViewHolder(View itemView, OnSubscriptionClickListener listener)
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
                listener.onSubscriptionClicked(subscription);
            }
        }

        public final void setSubscription(Subscription subscription)
        {
            this.subscription = subscription;
            binding.textView.setText(subscription.getArticleTitle());

            // The badge is computed from the subscription at bind time, so it changes only when
            // the row is rebound.
            int unviewedCount = subscription.getUnviewedSize();
            if(unviewedCount == 0)
            {
                // A zero count hides the badge entirely rather than showing "0".
                binding.unviewedCount.setVisibility(View.GONE);
            }else
            {
                // %d formats with the default locale, so the digits follow the device's locale
                // settings.
                binding.unviewedCount.setText(String.format("%d", unviewedCount));
                binding.unviewedCount.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnSubscriptionClickListener
    {
        void onSubscriptionClicked(Subscription subscription);
    }
}
