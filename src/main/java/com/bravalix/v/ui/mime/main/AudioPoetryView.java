package com.bravalix.v.ui.mime.main;

/**
 * Screen side of the JSON data requests.
 */
public interface AudioPoetryView {

    void queryJsonSuccess(String url, String json);

    void hideLoading();
}
