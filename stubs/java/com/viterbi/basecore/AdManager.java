// Stand-in for the ads & analytics library (com.viterbi.basecore), written from its callers.
// It shows no ad: the show/load calls do nothing and the gated actions run at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {

    public interface AdCallback {
        void onFinish();
    }

    public interface OnCheckPassListener {
        void onPass();
    }

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }

    public void loadListBanner(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, AdPlacement placement) {
    }

    public void showPageAd(Activity activity) {
    }

    public void loadPageAd(Activity activity) {
    }

    public void showSceneAd(Activity activity, AdScene scene) {
    }

    /** No ad to show first: the action runs at once. */
    public void showAdBeforeAction(Activity activity, AdCallback callback) {
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** No check to pass: the action runs at once. */
    public void checkThenRun(Activity activity, OnCheckPassListener listener) {
        if (listener != null) {
            listener.onPass();
        }
    }
}
