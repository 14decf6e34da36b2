/*
 * Lazily creates one shared engine with double-checked locking. Each requested url is loaded into
 * the given ImageView through Glide, with the request tied to the context passed in.
 */
package com.bravalix.v.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine, loading with Glide.
 */
public class GlideEngine2 implements ImageEngine {

    private static GlideEngine2 instance;

    private GlideEngine2() {
    }

    public static GlideEngine2 createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine2.class) {
                if (instance == null) {
                    instance = new GlideEngine2();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // No placeholder, error image or size option is set, so the load uses Glide's defaults for
        // the target view.
        Glide.with(context).load(url).into(imageView);
    }
}
