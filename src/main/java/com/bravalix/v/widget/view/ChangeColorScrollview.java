/*
 * Extends ScrollView so that one registered listener is told of every scroll offset change,
 * receiving this view along with the new and previous x and y offsets.
 */
package com.bravalix.v.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滑动的ScrollView
 */
public class ChangeColorScrollview extends ScrollView {

    public interface ScrollViewListener {
        void onScrolled(ChangeColorScrollview scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Holds at most one listener; while it is null, scroll changes are handled by ScrollView but
     * not forwarded.
     */
    private ScrollViewListener listener = null;

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview(Context context) {super(context);}

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so ScrollView has finished its own handling before the
        // listener is told.
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            listener.onScrolled(this, x, y, oldx, oldy);
        }

    }

    /**
     * 设置滚动监听
     */
    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

}
