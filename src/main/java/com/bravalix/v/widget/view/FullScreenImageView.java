/*
 * Stretches a bitmap to exactly the view's laid-out width and height, ignoring the aspect ratio.
 * setImageBitmap only stores the bitmap and requests a layout pass. onLayout then builds a scaled
 * copy and hands it to the superclass. The pending flag makes the scaling happen once per bitmap
 * rather than on every layout.
 */
package com.bravalix.v.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 全屏的图像视图控件。在布局后按控件尺寸缩放图像再显示。
 */
public class FullScreenImageView extends AppCompatImageView {
    public final static String TAG = FullScreenImageView.class.getSimpleName();
    // src bitmap
    private Bitmap mBitmap;

    // set when a new bitmap waits to be scaled on the next layout
    private boolean mScalePending;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no bitmap set, or with this bitmap already scaled, a layout pass leaves the
        // displayed image as it is.
        if (mBitmap != null && mScalePending) {
            mScalePending = false;
            final float dw = getWidth();
            final float dh = getHeight();
            final Matrix matrix = new Matrix();
            // Each axis gets its own factor. A 200x100 bitmap in a 1080x540 view gives 5.4 for
            // both, but in a 1080x1080 view sh becomes 10.8 and the image is stretched vertically.
            final float sw = dw / mBitmap.getWidth();
            final float sh = dh / mBitmap.getHeight();
            matrix.postScale(sw, sh);
            final Bitmap scaled = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // Calls the superclass directly so the scaled copy is shown without re-entering the
            // override, which would store it and schedule yet another scale.
            super.setImageBitmap(scaled);
        }
    }

    @Override
    public void setImageBitmap(Bitmap b) {
        // Nothing is shown yet. The bitmap appears after the layout pass requested here.
        mBitmap = b;
        mScalePending = true;
        requestLayout();
    }
}
