/*
 * Draws a filled anti-aliased circle centred in the view, with colour and radius read from the
 * Cicle_View styleable at construction time. setColor can change the colour later and triggers a
 * redraw. The radius is never used to size the view, so its bounds come entirely from the layout.
 */
package com.bravalix.v.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravalix.v.R;

/**
 * 画圆形控件
 */
public class CicleView extends View {
    private int color = Color.WHITE;

    /**
     * Radius in pixels; getDimensionPixelOffset turns the attribute into an int by truncation.
     */
    private int radius=10;

    private Paint paint;

    public CicleView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reads the Cicle_View styleable: the fill colour and the radius; each keeps its field default
     * when the attribute is absent.
     */
    private void initAttributes(Context context, AttributeSet attributeSet) {

        // Below API 18 the view switches to a software layer; from API 18 on the default layer
        // type is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Cicle_View);
        color = typedArray.getColor(R.styleable.Cicle_View_cicleColor, color);
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicleRadius, radius);
        typedArray.recycle();

    }
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A new Paint is built on every draw, so it always carries the current colour field.
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);      //形状
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);    //笔的粗细
        // The centre uses integer division, so a 101-pixel-wide view gives x = 50. Any part of the
        // circle outside the view, when the radius exceeds half the smaller side, is clipped away.
        canvas.drawCircle((getWidth()/2), (getHeight()/2), radius,paint);//在中心画圆
    }
    public void setColor(int color){
        this.color = color;
        // invalidate schedules a redraw, so draw picks up the new colour.
        invalidate();
    }
}
