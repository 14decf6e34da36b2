// Stand-in for the picture selector library (com.luck.picture.lib), written from its caller
// AddWriteActivity: it hands the picking to Android's own content picker.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image into a view for the picker (GlideEngine2 implements it). */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
