/*
 * Renders custom views off-screen and checks their pixels, measured sizes, scroll callbacks and
 * drawables. Each test builds its view on one shared activity. The draw helper measures the view
 * with exact specs, lays it out at the origin and draws it into a fresh ARGB bitmap, so single
 * pixels can be read. The scroll test calls that helper only to give the view a size. The last
 * test instead attaches the image to the activity and idles the main looper, so a real layout pass
 * runs.
 */
package com.bravalix.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bravalix.v.widget.view.ChangeColorScrollview;
import com.bravalix.v.widget.view.CicleView;
import com.bravalix.v.widget.view.FullScreenImageView;
import com.bravalix.v.widget.view.PoetryItemBackgroundView;
import com.yjyjnsx.qpeos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;

/**
 * Native graphics mode makes Canvas drawing write real pixels into the bitmap, which every
 * getPixel check below relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own resumed activity to use
     * as the views' context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Exact specs force a w by h size, and layout at 0,0 gives the view those bounds; without
     * layout it would draw into zero-sized bounds.
     */
    private static Bitmap draw(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void cicleViewDrawsItsCircleInTheColourAndRadiusFromXml() {
        // The colour arrives as a hex string and the radius as 10px, so in the 40x40 bitmap the
        // circle centred at (20,20) reaches x=30: x=28 lies 8 px out and is red, x=32 lies 12 px
        // out and stays transparent.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicleColor, "#FF0000").addAttribute(R.attr.cicleRadius, "10px").build();
        Bitmap bitmap = draw(new CicleView(activity, attrs), 40, 40);
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        assertEquals(Color.RED, bitmap.getPixel(28, 20));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(32, 20));
    }

    @Test
    public void poetryCardFrameMeasuresAndDrawsFromItsCornerImages() {
        PoetryItemBackgroundView view = new PoetryItemBackgroundView(activity);
        // UNSPECIFIED in both directions lets the view take its natural size from its images:
        // twice a corner image wide, and two corners plus the badge image high.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Bitmap corner = ((BitmapDrawable) activity.getDrawable(R.mipmap.aa_gs_1)).getBitmap();
        Bitmap badge = ((BitmapDrawable) activity.getDrawable(R.mipmap.aa_gs_5)).getBitmap();
        assertEquals(corner.getWidth() * 2, view.getMeasuredWidth());
        assertEquals(corner.getHeight() * 2 + badge.getHeight(), view.getMeasuredHeight());
        // wrap_content: the height wraps the images within the parent's limit.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // The expected value assumes that natural height fits under the 1000 limit.
        assertEquals(corner.getHeight() * 2 + badge.getHeight(), view.getMeasuredHeight());

        // At 300x200, larger than the natural size, the centre (150,100) falls in the fill and
        // (1,1) in the top-left corner image.
        Bitmap drawn = draw(view, 300, 200);
        // Inside: the white fill; the top-left corner: the corner image.
        assertEquals(Color.WHITE, drawn.getPixel(150, 100));
        // Only a difference from white is required here, not a particular colour.
        assertNotEquals(Color.WHITE, drawn.getPixel(1, 1));
    }

    @Test
    public void scrollViewReportsEachScrollToItsListener() {
        ChangeColorScrollview scroll = new ChangeColorScrollview(activity);
        // A minimum height of 1000 gives the content room to scroll within the 200 px viewport.
        View tall = new View(activity);
        tall.setMinimumHeight(1000);
        scroll.addView(tall);
        // The lambda can't assign local variables, so it writes the newest y and oldy into this
        // two-slot array.
        int[] seen = new int[2];
        scroll.setScrollViewListener((view, x, y, oldx, oldy) -> {
            seen[0] = y;
            seen[1] = oldy;
        });
        // Only the measure and layout matter here; the returned bitmap is discarded.
        draw(scroll, 100, 200);
        scroll.scrollTo(0, 50);
        assertEquals(50, seen[0]);
        // Scrolling from 50 to 120 checks that oldy carries the previous position.
        scroll.scrollTo(0, 120);
        assertEquals(120, seen[0]);
        assertEquals(50, seen[1]);
    }

    @Test
    public void fullScreenImageScalesTheBitmapToTheViewAfterLayout() {
        FullScreenImageView image = new FullScreenImageView(activity);
        image.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        // Before any layout the view has no size, and the test expects no drawable to be set yet.
        assertTrue(image.getDrawable() == null);
        // After a 200x100 layout the drawable's bitmap matches the view: twice the 100x50 source
        // in each direction.
        draw(image, 200, 100);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(100, shown.getHeight());
    }

    @Test
    public void fullScreenImageShowsABitmapSetAfterItWasLaidOut() {
        FullScreenImageView image = new FullScreenImageView(activity);
        // Attaching the view and idling runs a layout pass, so the view already has a width when
        // the bitmap is set.
        activity.setContentView(image);
        shadowOf(Looper.getMainLooper()).idle();
        image.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        // A second idle lets work the view queued for the new bitmap run before the widths are
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(image.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
