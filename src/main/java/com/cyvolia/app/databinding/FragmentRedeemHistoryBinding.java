/*
 * Gives typed fields for the views of the fragment_redeem_history layout: its RelativeLayout root
 * and one RecyclerView. The two-argument inflate overloads inflate the layout themselves and pass
 * the root to bind, which checks its tag before calling the constructor; the other inflate
 * overloads go through DataBindingUtil. The constructor maps the view tree once and casts each
 * array slot to its field. Nothing is observed, so executeBindings only clears the dirty flag and
 * leaves the views as inflated.
 */
package com.cyvolia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.cyvolia.app.R;

/**
 * Typed references for fragment_redeem_history. No variables are bound.
 */
public class FragmentRedeemHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings returns: rec_redeem_history goes to
     * slot 1, while slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recRedeemHistory;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_redeem_history, 1);
    }

    public FragmentRedeemHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count 2 covers the root at 0 and rec_redeem_history at 1; the casts below rely
        // on these slots matching sViewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, FragmentRedeemHistoryBinding.sIncludes, FragmentRedeemHistoryBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the layout tag on the root once the views are mapped, so bind called again on
        // this same view no longer matches its tag and throws.
        this.mboundView0.setTag(null);
        this.recRedeemHistory = (RecyclerView) mapBindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule a first pass of
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id and value and stores nothing.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        return b;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRedeemHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRedeemHistoryBinding>inflate(inflater, R.layout.fragment_redeem_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRedeemHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_redeem_history, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRedeemHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this exact tag; any other tag, including
        // null, ends in the RuntimeException below.
        if ("layout/fragment_redeem_history_0".equals(view.getTag())) {
            return new FragmentRedeemHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
