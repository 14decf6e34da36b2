/*
 * Draws a framed card background: a white rounded fill, four corner bitmaps pinned to the view's
 * corners, thin border lines joining those corners, and a badge bitmap at the bottom-right. The
 * five bitmaps are decoded once into static fields shared by all instances, and loadBitmaps copies
 * those references into each instance. onMeasure sizes the view from the corner and badge bitmaps.
 * onSizeChanged computes the inset bounds that onDraw fills. onDraw works out each border line's
 * extent from the sizes of the neighbouring corners.
 */
package com.bravalix.v.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yjyjnsx.qpeos.R;

public class PoetryItemBackgroundView extends View {
    private Bitmap topLeftImage;
    private Bitmap topRightImage;
    private Bitmap bottomLeftImage;
    private Bitmap bottomRightImage;
    private Bitmap badgeImage;
    /**
     * Default in pixels; init replaces this and strokeWidth with density-scaled values, so 10 at
     * density 3 becomes 30.
     */
    private int cornerRadius = 10;
    private int strokeWidth = 1;
    private int strokeColor = 0xffc4a679;
    private int fillColor = Color.WHITE;
    private Paint strokePaint;
    private Paint fillPaint;
    private RectF bounds;
    private Path clipPath;
    /**
     * Static, so the decoded bitmaps are shared by every instance while the class stays loaded; it
     * is set only after all five decodes have run.
     */
    private static boolean resourcesLoaded = false;
    private static Bitmap cornerTopLeftSource, cornerTopRightSource, cornerBottomLeftSource, cornerBottomRightSource, badgeSource;

    public PoetryItemBackgroundView(Context context) {
        this(context, null);
    }

    public PoetryItemBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoetryItemBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 初始化尺寸和其它属性
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = (int) (10 * density);
        // The cast truncates, so at density 1.5 the stroke is (int) 1.5 = 1 pixel.
        strokeWidth = (int) (1 * density);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        // 加载位图实例，确保资源可用
        loadBitmaps(context);

        bounds = new RectF();
        clipPath = new Path();
    }

    /**
     * Decodes the five mipmap resources only on the first call. Later calls, from any instance,
     * just copy the shared references into this view's fields.
     */
    private synchronized void loadBitmaps(Context context) {
        if (!resourcesLoaded) {
            cornerTopLeftSource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.aa_gs_1);
            cornerTopRightSource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.aa_gs_2);
            cornerBottomLeftSource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.aa_gs_3);
            cornerBottomRightSource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.aa_gs_4);
            badgeSource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.aa_gs_5);
            // Set whether or not each decode returned a bitmap, so a decode that returned null is
            // not repeated by later calls.
            resourcesLoaded = true;
        }

        // 将共享的位图赋给当前实例
        topLeftImage = cornerTopLeftSource;
        topRightImage = cornerTopRightSource;
        bottomLeftImage = cornerBottomLeftSource;
        bottomRightImage = cornerBottomRightSource;
        badgeImage = badgeSource;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 确保位图已加载
        if (topLeftImage == null || topRightImage == null || bottomLeftImage == null || bottomRightImage == null || badgeImage == null) {
            // Any null field triggers another load. Because resourcesLoaded is already true by
            // then, this only recopies the shared references.
            loadBitmaps(getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // 确保在进行进一步绘制操作之前进行有效的布局。
        if (w <= 0 || h <= 0) {
            // Nothing is drawn until layout has given the view a positive width and height.
            return;
        }


        // Lines are stroked centred on their coordinates, so offsetting by half the stroke keeps
        // the whole stroke inside the view: a 3-pixel stroke at y = 1.5 covers 0 to 3. The bounds
        // filled next were inset by the same amount in onSizeChanged.
        float halfStroke = strokeWidth / 2.0F;

        // 绘制背景填充
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);

        // 在角落绘制图像
        int topLeftWidth = 0, topRightHeight = 0, topRightWidth = 0, bottomLeftHeight = 0, bottomLeftWidth = 0;
        // A missing corner bitmap leaves its sizes at 0, so the border lines then run right into
        // that corner.
        int topLeftHeight = 0, bottomRightWidth = 0, bottomRightHeight = 0;

        if (topLeftImage != null) {
            topLeftWidth = topLeftImage.getWidth();
            topLeftHeight = topLeftImage.getHeight();
        }
        if (topRightImage != null) {
            topRightWidth = topRightImage.getWidth();
            topRightHeight = topRightImage.getHeight();
        }
        if (bottomLeftImage != null) {
            bottomLeftWidth = bottomLeftImage.getWidth();
            bottomLeftHeight = bottomLeftImage.getHeight();
        }
        if (bottomRightImage != null) {
            bottomRightWidth = bottomRightImage.getWidth();
            bottomRightHeight = bottomRightImage.getHeight();
        }

        if (topLeftImage != null) {
            // Corners are drawn after the fill, so they cover it; they use their decoded pixel
            // size, unscaled, with a null paint.
            canvas.drawBitmap(topLeftImage, 0, 0, null);
        }
        if (topRightImage != null) {
            canvas.drawBitmap(topRightImage, w - topRightWidth, 0, null);
        }
        if (bottomLeftImage != null) {
            canvas.drawBitmap(bottomLeftImage, 0, h - bottomLeftHeight, null);
        }
        if (bottomRightImage != null) {
            // The bottom-right corner is anchored by its own size: a 40x30 bitmap in a 300x200
            // view lands at (260, 170).
            canvas.drawBitmap(bottomRightImage, w - bottomRightWidth, h - bottomRightHeight, null);
        }

        // 绘制笔划线
        float startX, startY, endX, endY;

        // 顶行
        startX = topLeftWidth;
        // Each edge line spans the gap between its two corner bitmaps. The check below skips the
        // line when the corners meet or overlap, for example when the view is narrower than the
        // two widths combined.
        endX = w - topRightWidth;
        if (endX > startX) {
            canvas.drawLine(startX, halfStroke, endX, halfStroke, strokePaint);
        }

        // 底部行
        startX = bottomLeftWidth;
        endX = w - bottomRightWidth;
        if (endX > startX) {
            canvas.drawLine(startX, h - halfStroke, endX, h - halfStroke, strokePaint);
        }

        // 左边
        startY = topLeftHeight;
        // Vertical edges use corner heights: a 40-pixel-high top-left and a 30-pixel-high
        // bottom-left in a 200-pixel-high view give a left line from y = 40 to y = 170.
        endY = h - bottomLeftHeight;
        if (endY > startY) {
            canvas.drawLine(halfStroke, startY, halfStroke, endY, strokePaint);
        }

        // 右边
        startY = topRightHeight;
        endY = h - bottomRightHeight;
        if (endY > startY) {
            canvas.drawLine(w - halfStroke, startY, w - halfStroke, endY, strokePaint);
        }
        if (badgeImage != null) {
            // The badge uses the same bottom-right anchoring as that corner and is drawn last, so
            // it sits on top of it.
            float x = w - badgeImage.getWidth();
            float y = h - badgeImage.getHeight();
            canvas.drawBitmap(badgeImage, x, y, null);
        }
    }

    /**
     * The desired width is twice the widest corner. The desired height stacks the tallest top
     * corner, the tallest bottom corner and the badge. For example, 40x30 corners and a 50-pixel
     * badge give a width of 80 and a height of 30 + 30 + 50 = 110.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 基于模式和大小计算测量宽度和高度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth = 0;
        int desiredHeight = 0;

        // 计算所有拐角大小中的最大宽度

        int maxLeftSize = 0;
        int maxRightSize = 0;
        int maxTopSize = 0;
        int maxBottomSize = 0;
        int badgeHeight = 0;
        if (topLeftImage != null) {
            maxLeftSize = Math.max(maxLeftSize, topLeftImage.getWidth());
            maxTopSize = Math.max(maxTopSize, topLeftImage.getHeight());
        }

        if (topRightImage != null) {
            maxRightSize = Math.max(maxRightSize, topRightImage.getWidth());
            maxTopSize = Math.max(maxTopSize, topRightImage.getHeight());
        }

        if (bottomLeftImage != null) {
            maxLeftSize = Math.max(maxLeftSize, bottomLeftImage.getWidth());
            maxBottomSize = Math.max(maxBottomSize, bottomLeftImage.getHeight());
        }

        if (bottomRightImage != null) {
            maxRightSize = Math.max(maxRightSize, bottomRightImage.getWidth());
            maxBottomSize = Math.max(maxBottomSize, bottomRightImage.getHeight());
        }
        if (badgeImage != null) {
            badgeHeight = badgeImage.getHeight();
        }


        // 宽度取最大拐角宽度的两倍
        desiredWidth = Math.max(maxLeftSize, maxRightSize) * 2;

        desiredHeight = maxTopSize + maxBottomSize + badgeHeight;
        // 如果模式是最大值，就确保尺寸不超过最大值
        if (widthMode == MeasureSpec.AT_MOST) {
            // In EXACTLY mode the width keeps the given size, unlike the height below.
            widthSize = Math.min(widthSize, desiredWidth);
        }
        // 如果模式未指定，则将尺寸设置为所需的尺寸
        else if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = desiredWidth;
        }

        // 如果模式是最大值，就确保尺寸不超过最大值
        if (heightMode == MeasureSpec.AT_MOST) {
            // With AT_MOST, the height wraps to desiredHeight but stays within the limit.
            heightSize = Math.min(desiredHeight, heightSize);
        }
        // 如果模式未指定，则将尺寸设置为所需的尺寸
        else if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = desiredHeight;
        }else if (heightMode == MeasureSpec.EXACTLY) {
            // 高度取两者中较大的值
            heightSize = Math.max(heightSize, desiredHeight);
        }

        // Under EXACTLY the height can grow past the given size: a 100-pixel spec with a desired
        // height of 110 is measured as 110.
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 如果大小发生变化，则进行更新
        float halfStroke = strokeWidth / 2.0F;
        // Insets the bounds by half the stroke so the rounded fill lines up with the border line
        // centres; a stroke of 3 in a 300x200 view gives (1.5, 1.5, 298.5, 198.5).
        bounds.set(halfStroke, halfStroke, w - halfStroke, h - halfStroke);

        // 更新圆角矩形路径
        clipPath.reset();
        // Rebuilt on every size change so the rounded path follows the current bounds.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
