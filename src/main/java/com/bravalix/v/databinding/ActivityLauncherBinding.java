package com.bravalix.v.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_launcher (the start screen); it holds no views beyond the root.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {

    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
