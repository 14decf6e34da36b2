/*
 * Concrete FraMain03Binding. mapBindings fills a twenty-slot array, and the private constructor
 * passes slots 1 to 19 in parameter order to the base constructor, keeping only the root. A
 * dirty-flag long records a listener change (bit 0x1) or a full invalidation (bit 0x2). When
 * either bit is set, executeBindings gives the current listener to the six click targets.
 */
package com.bravalix.v.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.yjyjnsx.qpeos.R;

public class FraMain03BindingImpl extends FraMain03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 (tags binding_1..6) are the click targets; the id-only views take 7 to 19.
        sViewsWithIds.put(R.id.btn_annotation, 7);
        sViewsWithIds.put(R.id.con1, 8);
        sViewsWithIds.put(R.id.con2, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.player_container, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.statusBarView, 13);
        sViewsWithIds.put(R.id.tv_author, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.tv_current_time, 16);
        sViewsWithIds.put(R.id.tv_poem_name, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_total_time, 19);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than the highest slot in sViewsWithIds (19), or mapBindings
        // would have no slot for the last id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FraMain03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the FraMain03Binding constructor's parameter order. Each
        // cast assumes the layout declares that widget type; for example, slot 12 must be a
        // SeekBar and slot 17 a MediumBoldTextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (SeekBar) bindings[12]
                , (StatusBarView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (MediumBoldTextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
        );
        // The six click targets had binding tags, which are cleared once the views are captured.
        // The id-mapped views need no such step.
        this.btnAppreciation.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrev.setTag(null);
        this.btnTranslation.setTag(null);
        this.ivPlayStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it asks for executeBindings, which
        // dereferences the six click-target fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the listener block in executeBindings even if no listener was ever
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is known; other ids return false without change. A non-null value of
        // the wrong type throws ClassCastException.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Set under the lock that executeBindings reads and clears with. A change made during
            // a pass leaves 0x1 behind for the next pass that requestRebind asks for.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // btn_annotation is not wired: the fragment handles no click on it.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: construction plus one setOnClickListener call leave flags at 0x3, which
            // passes the mask. One pass wires all six views with that listener, and flags end at
            // 0.
            this.btnAppreciation.setOnClickListener(onClickListener);
            this.btnNext.setOnClickListener(onClickListener);
            this.btnPlayPause.setOnClickListener(onClickListener);
            this.btnPrev.setOnClickListener(onClickListener);
            this.btnTranslation.setOnClickListener(onClickListener);
            this.ivPlayStart.setOnClickListener(onClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
