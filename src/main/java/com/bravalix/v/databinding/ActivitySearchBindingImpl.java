/*
 * Concrete search-screen binding. The public constructor has mapBindings gather the layout's views
 * into an eight-slot array, and the private constructor sorts them into base and private fields. A
 * dirty-flag long tells executeBindings what to redo: the setter marks bit 0x1 and invalidateAll
 * marks bit 0x2. When either bit is set, executeBindings passes the same listener to all five
 * clickable views.
 */
package com.bravalix.v.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yjyjnsx.qpeos.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by their binding_N tags; the id-only views follow, so the
        // array size is 8.
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.rv_search_results, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1; // iv_back
    @NonNull
    private final TextView mboundView2; // btn_search
    @NonNull
    private final ImageView mboundView3; // iv_delete

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the view tagged binding_N at index N and the id-mapped views at 6 and
        // 7. Only the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.tvTag1.setTag(null);
        this.tvTag2.setTag(null);
        setRootTag(root);
        // Starts at flag 0x2, so the first pass sets the listeners even if setOnClickListener is
        // never called; the views then get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 2 is the onClickListener variable.
        if (2 == variableId) {
            // A non-null value that is not a listener fails the cast with ClassCastException. Any
            // other id is ignored and reported as false.
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear flags, so a
            // change made during a pass is not lost.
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
            // Copying and zeroing inside the lock lets the view calls below run unlocked. A setter
            // that runs meanwhile sets its bit again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // The 0x3 mask covers both the listener bit and the invalidate bit. Example: flags are 0x2
        // after construction and become 0x3 after setOnClickListener. One pass then applies the
        // listener to all five views and leaves flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.tvTag1.setOnClickListener(onClickListener);
            this.tvTag2.setOnClickListener(onClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
