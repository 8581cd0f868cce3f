/*
 * Tracks a timed subscription to a special: the start time in date and the sorted, duplicate-free
 * list of article indexes the user has viewed. Counts are derived from the elapsed days, period
 * and size. The viewed list round-trips through a text form in which each index is followed by
 * DIVIDER, produced by getViewedString and parsed by setViewed.
 */
package org.bridedor.everystudent.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

@Parcel
public class Subscription extends Special {

    public static final String DIVIDER = ";";
    public static final int DEFAULT_SIZE = 1;
    //Stored value
    public ArrayList<Integer> viewed = new ArrayList<>();
    /**
     * Start time in milliseconds since the epoch, compared with Calendar's current time to count
     * elapsed days.
     */
    public long date;

    public Subscription() {
        super();
    }

    public void addViewed(int index) {
        // Skipping known indexes keeps the list free of duplicates; the sort keeps getViewedString
        // in ascending order.
        if (viewed.contains(index)) {
            return;
        }

        viewed.add(index);
        Collections.sort(viewed);
    }

    /**
     * One article is unlocked at the start and one more per elapsed period, capped at size.
     * Example: with period 7 and size 5, 15 days gives 1 + 15/7 = 3, while 40 days gives 6, capped
     * to 5. period must be nonzero here and in getDaysLeft.
     */
    public int getCurrentSubscriptionSize() {
        long currentDate = Calendar.getInstance().getTimeInMillis();
        long difference = currentDate - date;

        // The current date will be one greater than the days passed because the user will start
        // the subscription at 0 days.
        int currentSubscriptionSize = (int) (1 + TimeUnit.MILLISECONDS.toDays(difference) / period);
        return currentSubscriptionSize > size ? size : currentSubscriptionSize;
    }

    public long getDate() {
        return date;
    }

    public int getDaysLeft() {
        long currentDate = Calendar.getInstance().getTimeInMillis();
        long difference = currentDate - date;

        // Days until the next period boundary, from 1 to period. Example: with period 7, 15 days
        // elapsed gives 7 - 15 % 7 = 6.
        int daysPassed = (int) TimeUnit.MILLISECONDS.toDays(difference);
        // Days remaining until the next article of the current period becomes available.
        return period - (daysPassed % period);
    }

    public int getUnviewedSize() {
        // The result goes negative when viewed holds more entries than are currently unlocked.
        return getCurrentSubscriptionSize() - viewed.size();
    }

    public String getViewedString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each index is followed by the divider, so [1, 3] becomes "1;3;"; split in setViewed
        // drops the trailing empty piece.
        for (Integer integer : viewed) stringBuilder.append(integer).append(DIVIDER);

        return stringBuilder.toString();
    }

    public boolean isViewed(int index) {
        return viewed.contains(index);
    }

    public void setSubscription(long date, String viewed) {
        this.date = date;
        setViewed(viewed);
    }

    public void setViewed(String str) {
        // Clearing first means null or empty input leaves no viewed entries; a non-numeric piece
        // such as the empty one in "1;;3" makes parseInt throw NumberFormatException.
        viewed.clear();

        if (str == null || str.isEmpty()) {
            return;
        }

        String[] array = str.split(DIVIDER);
        for (String index : array) {
            viewed.add(Integer.parseInt(index));
        }

        Collections.sort(viewed);
    }

    public Subscription(Special special, long date, String viewed) {
        // Passes the special to the parent constructor, then applies the stored date and viewed
        // text.
        super(special);
        this.date = date;
        setViewed(viewed);
    }
}
