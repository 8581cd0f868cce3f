/*
 * Holds one special entry that Gson fills from the JSON keys in SerializedName and that Parceler
 * wraps through Special$$Parcelable. A copy constructor duplicates all seven fields through the
 * getters. getPeriodInMillis converts the period, taken as days, into milliseconds.
 */
package org.bridedor.everystudent.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Special {
    public Special() {}
    /**
     * Equals 86,400,000, computed in int arithmetic and then widened to long.
     */
    public static final long MILLIS_IN_DAY = 24 * 60 * 60 * 1000;

    /**
     * Copies all seven fields through the source's getters. The string fields share the same
     * String instances as the source.
     */
    public Special(Special special) {
        id = special.getId();
        title = special.getTitle();
        articleTitle = special.getArticleTitle();
        tag = special.getTag();
        size = special.getSize();
        invitationLink = special.getInvitationLink();
        period = special.getPeriod();
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public int getId() {
        return id;
    }

    public String getInvitationLink() {
        return invitationLink;
    }

    public int getPeriod() {
        return period;
    }

    public long getPeriodInMillis() {
        // Multiplies days by 86,400,000. For example, a period of 7 gives 604,800,000 and a period
        // of 30 gives 2,592,000,000.
        return (long)period*MILLIS_IN_DAY;
    }

    public int getSize() {
        return size;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    @SerializedName("id")
    public int id;
    @SerializedName("period")
    public int period;
    @SerializedName("size")
    public int size;
    @SerializedName("article_title")
    public String articleTitle;
    @SerializedName("tag")
    public String tag;
    @SerializedName("title")
    public String title;
    /**
     * The JSON key is "invitation".
     */
    @SerializedName("invitation")
    public String invitationLink;
}
