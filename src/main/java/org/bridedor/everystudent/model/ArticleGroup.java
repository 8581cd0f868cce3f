package org.bridedor.everystudent.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * A titled group of articles, as read by Gson from the "main" array of the content JSON.
 */
@Parcel
public class ArticleGroup {
    /**
     * ArticleGroup$$Parcelable.read builds it through this constructor and then fills the public
     * fields.
     */
    public ArticleGroup() {}

    public ArrayList<Article> getArticles() {
        return articles;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The fields are public because the Parcelable wrapper reads and writes them directly.
     */
    @SerializedName("title")
    public String title;
    @SerializedName("articles")
    public ArrayList<Article> articles;
}
