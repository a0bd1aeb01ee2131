/* Replacement for the fwan utility library (served nowhere): a key's value as a string, "" when it is missing. */
package com.fwan.util;

import org.json.JSONObject;

public class JsonParser {
    public static String getString(JSONObject jo, String key) {
        return jo.optString(key, "");
    }
}
