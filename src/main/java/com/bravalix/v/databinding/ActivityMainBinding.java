package com.bravalix.v.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_main: the page frame and the bottom bar of five tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final RadioGroup rgTab;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContent, RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.rgTab = rgTab;
    }
}
