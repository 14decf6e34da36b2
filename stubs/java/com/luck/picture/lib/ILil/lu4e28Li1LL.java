// Stand-in for the picture selector library (com.luck.picture.lib, an obfuscated build), written
// from its caller AddWriteActivity: it hands the picking to Android's own content picker.
package com.luck.picture.lib.ILil;

/** Choose-mode constants (obfuscated names kept as the caller uses them). */
public final class lu4e28Li1LL {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    private lu4e28Li1LL() {
    }

    /** The image choose mode. */
    public static int I1I() {
        return TYPE_IMAGE;
    }
}
