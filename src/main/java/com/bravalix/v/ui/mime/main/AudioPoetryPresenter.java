/*
 * Runs a two-step download off the main thread. The first GET returns text that is trimmed and
 * used as the second address, and the second body goes to the view together with the original url.
 * A failure in either step is printed, and only hideLoading is called, so the view receives no
 * JSON on error.
 */
package com.bravalix.v.ui.mime.main;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The given url answers the address of the data file; the file's JSON goes to the view. Both
 * requests run on the io scheduler, the answer comes back on the main thread.
 */
public class AudioPoetryPresenter extends AudioPoetryBasePresenter {
    /**
     * Ten seconds, used as both the connect timeout and the read timeout of each request.
     */
    private static final int TIMEOUT_MS = 10000;

    private final AudioPoetryView view;

    public AudioPoetryPresenter(AudioPoetryView view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryJson(String url) {
        // The inner get runs first. trim removes any surrounding whitespace or newline in the
        // address reply, which would otherwise become part of the second address.
        Single.fromCallable(() -> get(get(url).trim()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> view.queryJsonSuccess(url, json), throwable -> {
                    throwable.printStackTrace();
                    view.hideLoading();
                });
    }

    /**
     * GET address, body as UTF-8; any answer but 200 throws.
     */
    private static String get(String address) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            // getResponseCode performs the request. Any code other than 200, including 204 or a
            // redirect left unfollowed, ends here as an IOException carrying the code and address.
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + address);
            }
            // Bytes are collected first and decoded once, so a multibyte UTF-8 character split
            // across two reads stays intact.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs whether the body was returned or an exception was thrown, so the connection is
            // released in both cases.
            conn.disconnect();
        }
    }
}
