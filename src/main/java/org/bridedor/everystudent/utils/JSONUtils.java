/*
 * Reads a text asset into a UTF-8 string and appends .json to names that lack it. It returns null
 * for a null or empty name or when opening or reading fails.
 */
package org.bridedor.everystudent.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class JSONUtils {
    public static String loadJSONFromAsset(Context context, String file) {
        String json = null;

        if (file == null || file.isEmpty()) return json;
        if (!file.endsWith(".json")) file += ".json";

        try {

            InputStream is = context.getAssets().open(file);

            // The buffer is sized from available() and filled by one read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
}
