/*
 * Holds one article entry. Gson fills the public fields from the JSON keys named in
 * SerializedName, and Parceler's @Parcel marks it for the Article$$Parcelable wrapper. The getters
 * only return the fields.
 */
package org.bridedor.everystudent.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Article {
    /**
     * Article$$Parcelable.read creates instances with this no-argument constructor and then sets
     * fields directly.
     */
    public Article() {}

    /**
     * Leaves isDivider and hidden at false.
     */
    public Article(String title, String link, String share, boolean isSpecial) {
        this.title = title;
        this.link = link;
        this.share = share;
        this.isSpecial = isSpecial;
    }

    public String getLink() {
        return link;
    }

    public String getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public boolean isHidden() { return hidden; }

    public boolean isSpecial() {
        return isSpecial;
    }

    @SerializedName("title")
    public String title;
    /**
     * The JSON key is "divider", not the field name.
     */
    @SerializedName("divider")
    public boolean isDivider;
    @SerializedName("special")
    public boolean isSpecial;
    @SerializedName("link")
    public String link;
    @SerializedName("share")
    public String share;
    /**
     * The boolean getter for this field is isHidden.
     */
    @SerializedName("hidden")
    public boolean hidden;
}
