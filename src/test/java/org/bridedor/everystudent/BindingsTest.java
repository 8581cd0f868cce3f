package org.bridedor.everystudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.bridedor.everystudent.databinding.FragmentArticleBinding;
import org.bridedor.everystudent.databinding.FragmentArticleBindingImpl;
import org.bridedor.everystudent.view.ArticleFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingsTest extends RobolectricBase {
    @Test
    public void everyLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String tag : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.keySet()) {
            String layout = tag.substring("layout/".length(), tag.length() - 2);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag), null, false);

            StringBuilder name = new StringBuilder();
            for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout + "." + field.getName(), field.get(binding));
                }
            }
        }
        assertEquals(16, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
    }

    @Test
    public void theArticleListenerWiresItsThreeButtons() {
        List<String> clicks = new ArrayList<>();
        ArticleFragment listener = new ArticleFragment() {
            @Override public void closeClicked(View view) { clicks.add("close"); }
            @Override public void favoriteClicked(View view) { clicks.add("favorite"); }
            @Override public void shareClicked(View view) { clicks.add("share"); }
        };
        FragmentArticleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_article, null, false);
        binding.setListener(listener);
        binding.executePendingBindings();

        ((FragmentArticleBindingImpl) binding).mboundView1.performClick();
        binding.favorite.performClick();
        binding.share.performClick();
        assertEquals(List.of("close", "favorite", "share"), clicks);
    }
}
