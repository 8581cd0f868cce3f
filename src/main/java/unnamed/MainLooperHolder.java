package unnamed;

import android.content.Context;

/** Keeps the context whose main looper runs the timeouts, and the token their messages carry. */
public final class MainLooperHolder {
    /**
     * One shared instance; only messages tagged with this same object match it by identity.
     */
    public static final Object MESSAGE_TOKEN = new Object();
    public final Context context;

    public MainLooperHolder(Context context) {
        this.context = context;
    }

    /**
     * Throws NullPointerException when holder is null.
     */
    public static Context getContext(MainLooperHolder holder) {
        return holder.context;
    }

    public static Object getMessageToken() {
        return MESSAGE_TOKEN;
    }
}
