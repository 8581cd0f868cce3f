/*
 * Shows the home tab's list of article groups and hands a chosen group to the hosting activity.
 * The recycler uses ArticalsLinearLayoutManager and an ArticleGroupAdapter that reports selections
 * back here, and each resume logs a screen event.
 */
package org.bridedor.everystudent.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.databinding.FragmentHomeBinding;
import org.bridedor.everystudent.model.ArticleGroup;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.bridedor.everystudent.view.adapter.ArticalsLinearLayoutManager;
import org.bridedor.everystudent.view.adapter.ArticleGroupAdapter;

/**
 * The home tab: the banner and the article groups; a chosen group opens in MainActivity's content.
 */
public class HomeFragment extends Fragment implements ArticleGroupAdapter.OnArticleGroupSelectedListener {

    public FragmentHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        binding.recyclerView.setLayoutManager(new ArticalsLinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ArticleGroupAdapter(this));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to the tab counts as a new view.
        AppAnalytics.handleScreenEvent(getContext(), "home");
    }

    /**
     * The host is cast to MainActivity, so this fragment works only inside it. The group fragment
     * goes on the back stack, so Back returns to the home list.
     */
    @Override
    public void onArticleGroupSelected(ArticleGroup group) {
        ((MainActivity) getActivity()).showFragment(ArticleGroupFragment.getInstance(group), true);
    }
}
