// Stand-in for the picture selector library (com.luck.picture.lib), written from its caller
// AddWriteActivity: it hands the picking to Android's own content picker.
package com.luck.picture.lib.config;

/** Choose-mode constants. */
public final class SelectMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    /** The image choose mode. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
