/*
 * Shows the user's saved subscriptions in a list and opens the article list of a subscription when
 * it is tapped. onCreateView inflates the bound layout and builds the adapter, and each onResume
 * asks SubscriptionsDAO to load all subscriptions. The load callback gives the list both to the
 * adapter and to the binding's subscriptionList variable. A tapped subscription starts
 * SubscriptionArticlesActivity with its title and article title.
 */
package org.bridedor.everystudent.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.databinding.FragmentSubscriptionsBinding;
import org.bridedor.everystudent.model.Subscription;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.view.adapter.SubscriptionsAdapter;

/**
 * Loads the list of subscriptions the user may
 * be subscribed to
 */
public class SubscriptionsListFragment extends Fragment implements
        SubscriptionsAdapter.OnSubscriptionClickListener, SubscriptionsDAO.SubscriptionLoadAllListener {

    public FragmentSubscriptionsBinding binding;
    public SubscriptionsAdapter adapter;

    public final void setupRecyclerView(){
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout when they change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SubscriptionsAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // The empty-list text resource is parsed as HTML, so its markup is shown as styled text.
        binding.subscriptionsEmptyText.setText(Html.fromHtml(getString(R.string.subscriptions_empty_text)));
    }

    public final void loadSubscriptions(){
        SubscriptionsDAO.loadAll(getActivity(), this);
    }

    //region Lifecycle methods
    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is attached to the container by the
        // fragment machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions,
                container, false);

        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions are reloaded on every resume, so the list reflects changes made in other
        // screens, such as unsubscribing in SubscriptionArticlesActivity.
        AppAnalytics.handleScreenEvent(getContext(), "subscriptions list");
        // load subscriptions
        loadSubscriptions();
    }
    //endregion

    //region onSubscriptionClickListener implementation
    @Override
    public void onSubscriptionClicked(Subscription subscription) {
        SubscriptionArticlesActivity.start(getActivity(), subscription.getTitle(), subscription.getArticleTitle());
    }
    //endregion

    //region OnSubscriptionLoadAllListener

    @Override
    public void onSubscriptionsLoaded(ArrayList<Subscription> subscriptions) {
        // The same list goes to the adapter for the rows and to the binding for any layout
        // expressions that use it.
        adapter.loadSpecials(subscriptions);
        binding.setSubscriptionList(subscriptions);
    }
    //endregion
}
