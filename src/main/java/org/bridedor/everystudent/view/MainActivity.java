package org.bridedor.everystudent.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.ActivityMainBinding;
import org.bridedor.everystudent.utils.ViewUtils;

/**
 * The launcher: a content area with three tabs, the article groups, the favorites and the
 * subscriptions. The current tab's button is shown disabled.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.home.setOnClickListener(this);
        binding.favorites.setOnClickListener(this);
        binding.subscriptions.setOnClickListener(this);

        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            // The first tab is chosen through the same path as a tap, so the buttons and fragment
            // start out consistent.
            onClick(binding.home);
        }
    }

    /**
     * Shows the fragment in the content area; with addToStack, Back returns to the one before.
     */
    public final void showFragment(Fragment fragment, boolean addToStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (addToStack) ft.addToBackStack(null);
        // replace removes whatever fragment was in the content area.
        ft.replace(binding.content.getId(), fragment);
        // commit runs later, not at once, and throws if the activity has already saved its state.
        ft.commit();
    }

    @Override
    public void onClick(View view) {
        // A tab starts afresh, so a group opened from the home tab is dropped.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // The pressed tab's button is turned off and the other two on.
        ViewUtils.setEnable(binding.home, view != binding.home);
        ViewUtils.setEnable(binding.favorites, view != binding.favorites);
        ViewUtils.setEnable(binding.subscriptions, view != binding.subscriptions);

        if (view == binding.favorites) {
            // Tabs are not put on the back stack, so Back leaves the activity instead of stepping
            // through tabs.
            showFragment(new FavoritesFragment(), false);
        } else if (view == binding.subscriptions) {
            showFragment(new SubscriptionsListFragment(), false);
        } else {
            showFragment(new HomeFragment(), false);
        }
    }
}
