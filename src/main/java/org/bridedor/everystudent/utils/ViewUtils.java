/*
 * Enables or disables a view and dims it to 40% opacity while it is disabled.
 */
package org.bridedor.everystudent.utils;

import android.view.View;

public class ViewUtils {
    public static void setEnable(View view, boolean enable) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1 : .4f);
    }
}
