/*
 * Holds the poem display views: name and author text, four radio tabs, and the text area they
 * switch between, plus a bindable click listener for the implementing subclass to set.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_poetry_show: name, author line, the four tabs of one RadioGroup and the text.
 */
public abstract class ActivityPoetryShowBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbFour;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbThree;
    @NonNull
    public final RadioButton rbTwo;
    @NonNull
    public final TextView tvContext;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeople;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameters follow field-name order (rbFour, rbOne, rbThree, rbTwo, tvContext, tvName,
     * tvPeople), not the layout's slot order, so the radio buttons arrive out of display order.
     */
    protected ActivityPoetryShowBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbFour, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo, TextView tvContext, TextView tvName, TextView tvPeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbFour = rbFour;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
        this.tvContext = tvContext;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
