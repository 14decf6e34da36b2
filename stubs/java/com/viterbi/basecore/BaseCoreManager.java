// Stand-in for the ads & analytics library (com.viterbi.basecore), written from its callers.
// It shows no ad and reports nothing; only the personalization setting is real.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class BaseCoreManager {

    private static final String PREFS = "basecore_settings";
    private static final String KEY_PERSONALIZED = "personalized_enabled";

    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    private BaseCoreManager() {
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    /** No ad to show: the container stays empty. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** No analytics: nothing is reported. */
    public void onPageShown(Activity activity, PageKey pageKey) {
    }

    /** Personalized content setting, persisted; true until the user turns it off. */
    public boolean isPersonalizedEnabled(Context context) {
        if (context == null) {
            return true;
        }
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
