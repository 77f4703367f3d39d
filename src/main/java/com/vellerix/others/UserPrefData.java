package com.vellerix.others;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's data that the app keeps in its SharedPreferences "fcm".
 */
public class UserPrefData {

    private final SharedPreferences preferences;

    public UserPrefData(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        preferences = context.getSharedPreferences("fcm", Context.MODE_PRIVATE);
    }

    /**
     * The FCM token, "" while none is kept.
     */
    public String getFcmToken() {
        return preferences.getString("fcm_token", "");
    }
}
