/*
 * Fills the fra_main_02 handle from the inflated tree and keeps three views (btnSearch, ivBanner,
 * searchLayout) pointed at the shared click listener. The constructor resolves thirteen slots,
 * clears lookup tags, registers the binding on the root and calls invalidateAll.
 * setOnClickListener stores the listener, sets flag 0x1, announces property 2 and requests a
 * rebind. executeBindings snapshots and zeroes the flags under the lock, then rebinds the three
 * listeners when either known flag is set.
 */
package com.bravalix.v.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.yjyjnsx.qpeos.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views occupy slots 4 to 12. Slots 1 to 3 (ivBanner, searchLayout, btnSearch)
        // are absent from this map and are found by their binding tags, and slot 0 is the
        // NestedScrollView root.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.statusBarView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.iv_search_icon, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.rv_horizontal_cards, 10);
        sViewsWithIds.put(R.id.tv_list_title, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (StatusBarView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
        );
        // Clears the marker tags set on the tag-located views once they are resolved, so those
        // tags can be reused.
        this.btnSearch.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout.setTag(null);
        // Records this binding on the root, which lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, which asks executeBindings to refresh every
            // binding on its next run.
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
        // Property id 2 is the click listener; other ids return false so the caller knows the
        // variable was not taken. A wrong value type fails the cast with ClassCastException.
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
            // OR-ing keeps a pending 0x2 full-refresh bit, so both causes survive until
            // executeBindings reads them.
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
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all three
        // views get the new listener; with flags 0, none of them is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSearch.setOnClickListener(onClickListener);
            this.ivBanner.setOnClickListener(onClickListener);
            this.searchLayout.setOnClickListener(onClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
