/*
 * Builds asset URLs for special articles and takes the last path segment of a URL.
 */
package org.bridedor.everystudent.utils;

import org.bridedor.everystudent.model.Special;

public class UrlConverter {
    public static final String ASSETS_URL = "file:///android_asset/site/";
    public static final String DIV = "/";
    public static final String POINT = ".";
    public static final String SPECIAL_FOLDER = "DoneSpecial" + DIV;
    public static final String HTML = "html";

    public static String getLastPart(String url) {

        // Gives the text after the last slash; for a URL ending in a slash it gives the piece
        // before it, since split drops trailing empty strings.
        String[] array = url.split(DIV);
        return array[array.length - 1];
    }

    public static String getSpecialUrl(Special special, int num) {
        return ASSETS_URL + SPECIAL_FOLDER + special.getTag() + DIV + special.getTag() + num + POINT + HTML;
    }
}
