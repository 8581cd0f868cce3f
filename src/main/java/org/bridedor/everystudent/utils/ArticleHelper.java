/*
 * Holds the app's catalog of article groups and specials, parsed from the bundled
 * EveryStudentContentLinks.json asset, and looks entries up by link ending, title or invitation
 * link. init must run before getInstance is used, because getInstance returns the static field,
 * which stays null until then. Each lookup scans in list order and returns the first match, or
 * null when the key is null, empty or unmatched.
 */
package org.bridedor.everystudent.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.bridedor.everystudent.model.Article;
import org.bridedor.everystudent.model.ArticleGroup;
import org.bridedor.everystudent.model.Special;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleHelper {
    public static ArticleHelper instance;
    public ArrayList<ArticleGroup> articleGroups;
    public ArrayList<Special> specials;

    public ArticleHelper(Context context) {
        // The lists start empty, so a JSONException leaves empty catalogs instead of null ones.
        articleGroups = new ArrayList<>();
        specials = new ArrayList<>();

        try {
            JSONObject tree = new JSONObject(JSONUtils.loadJSONFromAsset(context, "EveryStudentContentLinks.json"));
            // The "main" and "specials" arrays are turned back into strings so Gson can map them
            // onto typed lists through TypeToken.
            articleGroups = new Gson().fromJson(
                    tree.getJSONArray("main").toString(),
                    new TypeToken<ArrayList<ArticleGroup>>(){}.getType()
            );

            specials = new Gson().fromJson(
                    tree.getJSONArray("specials").toString(),
                    new TypeToken<ArrayList<Special>>(){}.getType()
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static ArticleHelper getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Replaces any earlier instance and rereads the asset.
        instance = new ArticleHelper(context);
    }

    public Article findArticleByHTML(String html) {
        if (html == null || html.isEmpty()) return null;

        // A suffix match lets a bare file name taken from a URL find the article whose link ends
        // with it; the first group and article in order win ties.
        for (ArticleGroup group : articleGroups)
            for (Article article : group.getArticles()) if (article.getLink().endsWith(html)) return article;

        return null;
    }

    public Article findArticleByTitle(String title) {
        if (title == null || title.isEmpty()) return null;

        for (ArticleGroup group : articleGroups)
            for (Article article : group.getArticles()) if (article.getTitle().equals(title)) return article;

        return null;
    }

    public Special findSpecialByLink(String link) {
        if (link == null || link.isEmpty()) return null;

        // Exact, case-sensitive match on the invitation link.
        for (Special special : specials) if (special.getInvitationLink().equals(link)) return special;

        return null;
    }

    public Special findSpecialByTitle(String title) {
        if (title == null || title.isEmpty()) return null;

        for (Special special : specials) if (special.getTitle().equals(title)) return special;

        return null;
    }

    public ArrayList<ArticleGroup> getArticleGroups() {
        return articleGroups;
    }

    public ArrayList<Special> getSpecials() {
        return specials;
    }
}
