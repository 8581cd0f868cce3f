/*
 * Lists the articles of one stored subscription and lets the user open them or unsubscribe. The
 * subscription title and article title arrive as intent extras. Each onResume reloads the
 * subscription through SubscriptionsDAO, and onSubscriptionLoaded stores it, builds or refreshes
 * the adapter, and shows either a countdown to the next article or a notice that none remain.
 * Opening an article marks it viewed. Switching the receive switch off asks for confirmation, and
 * confirming deletes the subscription and closes the screen.
 */
package org.bridedor.everystudent.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.databinding.ActivitySubscriptionArticlesBinding;
import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.Subscription;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.utils.UrlConverter;
import org.bridedor.everystudent.view.adapter.SubscriptionArticlesAdapter;
import org.bridedor.everystudent.view.dialog.ConformationDialog;

public class SubscriptionArticlesActivity extends AppCompatActivity implements
        SubscriptionArticlesAdapter.OnSpecialClickListener, CompoundButton.OnCheckedChangeListener,
        SubscriptionsDAO.SubscriptionLoadListener, SubscriptionsDAO.SubscriptionDeleteListener, View.OnClickListener,
        ConformationDialog.ConformationDialogListener{

    /**
     * Request code handed to the confirmation dialog when asking about unsubscribing.
     */
    public static final int UNSUBSCRIBE_DIALOG_ID = 1;

    public static final String TITLE_KEY = "title";
    public static final String ARTICLE_TITLE_KEY = "article_title";

    public ActivitySubscriptionArticlesBinding binding;
    public SubscriptionArticlesAdapter adapter;
    public Subscription subscription;
    /**
     * Index of the last opened article. It is -1 until the first click, and onSubscriptionLoaded
     * uses it to choose between creating the adapter and refreshing it.
     */
    public int selectedIndex;

    public static void start(Activity activity, String title, String articleTitle){
        Intent intent = new Intent(activity, SubscriptionArticlesActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(ARTICLE_TITLE_KEY, articleTitle);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_articles);
        setupViews();
        // Set after setupViews and before the first onResume, so the first load always creates the
        // adapter.
        selectedIndex = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppAnalytics.handleScreenEvent(this, getIntent().getStringExtra(TITLE_KEY));
        // Loads on every resume, so returning from an opened article triggers another load, which
        // goes down the adapter-refresh branch. The current subscription is passed along and is
        // null on the first resume.
        SubscriptionsDAO.load(subscription, this, getIntent().getStringExtra(TITLE_KEY), this);
    }

    public final void setupViews(){
        String articleTitle = getIntent().getStringExtra(ARTICLE_TITLE_KEY);
        binding.title.setText(articleTitle);
        binding.close.setOnClickListener(this);

        // setup recycler view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll callback rebinds every row of the adapter.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows that no more articles are coming.
     */
    public final void showNoMoreArticles(){
        binding.label1.setText(getString(R.string.no_more_articles));
        binding.daysLeft.setVisibility(View.GONE);
    }

    public final void showDaysLeft(){
        binding.label1.setText(getString(R.string.next_message_in));
        binding.daysLeft.setVisibility(View.VISIBLE);
        int days = subscription.getDaysLeft();
        // A value of 0 shows the today string and 1 shows the single-day string. Any other value,
        // for example 5, shows "5 " followed by the days string.
        switch (days){
            case 0:
                binding.daysLeft.setText(getString(R.string.today));
                break;
            case 1:
                binding.daysLeft.setText(getString(R.string.day));
                break;
            default:
                binding.daysLeft.setText(String.format("%d " + getString(R.string.days), days));
                break;
        }
    }

    //region On specials click listener implementation

    @Override
    public void onSpecialClicked(int index) {
        // The viewed update is fired without a listener. selectedIndex is set so the load on the
        // next resume refreshes the existing adapter instead of replacing it.
        SubscriptionsDAO.updateViewedAsync(this, subscription, index, null);
        selectedIndex = index;

        // For index 3 the title becomes the article title followed by " #3".
        String title = subscription.getArticleTitle() + " #" + index;
        String link = UrlConverter.getSpecialUrl(subscription, index);

        ArticleActivity.start(this, new Article(title, link, null, true));
    }
    //endregion

    //region switch button listener implementation
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only turning the switch off opens the dialog; turning it on does nothing here.
        if(!isChecked){
            // unsubscribe user
            ConformationDialog dialog = ConformationDialog.getInstance(R.string.dialog_unsubscribe, UNSUBSCRIBE_DIALOG_ID);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), ConformationDialog.class.getSimpleName());
        }
    }
    //endregion

    //region Conformation Dialog Listener Implementation
    @Override
    public void onConformation(int requestCode, boolean select, Object[] extra) {
        // Confirming starts the asynchronous delete, whose callback closes the screen. Declining
        // turns the switch back on, and the resulting checked=true callback is ignored by
        // onCheckedChanged.
        if(select)
            SubscriptionsDAO.deleteAsync(this, subscription, this);
        else
            binding.receiveSwitch.setChecked(true);
    }

    //endregion

    //region onSubscriptionLoadListener implementation
    @Override
    public void onSubscriptionLoaded(Subscription subscription) {
        this.subscription = subscription;

        // create the adapter on first load, otherwise refresh it
        if(selectedIndex == -1) {
            adapter = new SubscriptionArticlesAdapter(this.subscription, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // receiveSwitch
        binding.receiveSwitch.setOnCheckedChangeListener(this);

        // daysLeft
        if(subscription.getCurrentSubscriptionSize() == subscription.getSize()){
            showNoMoreArticles();
        } else {
            showDaysLeft();
        }
    }
    //endregion

    //region onSubscriptionDeleteListener implementation

    @Override
    public void onSubscriptionDeleted(Subscription subscription) {
        finish();
    }
    //endregion

    //region onClick listener implementation

    @Override
    public void onClick(View view) {
        // Compares the view instance itself rather than its id.
        if (view == binding.close) {
            finish();
        }
    }
    //endregion
}
