// Stand-in for the picture selector library (com.luck.picture.lib), written from its caller
// AddWriteActivity: it hands the picking to Android's own content picker.
package com.luck.picture.lib.entity;

/** One picked item; the path is the picked content Uri as a string. */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
