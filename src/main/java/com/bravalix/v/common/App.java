package com.bravalix.v.common;

import android.app.Application;

import com.viterbi.common.utils.ToastUtils;

/**
 * The application: holds the channel and the policy addresses that the mine page hands to the
 * privacy and terms screens.
 */
public class App extends Application {
    public static String channel = "official";
    public static String privacyUrl = "http://resource.example/privacy.html";
    public static String termsUrl = "http://resource.example/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
