/*
 * Binds the offer fragment layout and exposes its list as a typed field. Callers either inflate
 * through DataBindingUtil or inflate detached and pass the root to bind. bind checks the layout
 * marker tag before it builds the binding. The constructor takes the root and the list from one
 * mapBindings pass, tags the root with this object and marks a rebind pending. executeBindings
 * only resets that lock-guarded flag, because no variables exist.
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

public class FragmentOfferBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recOffer;

    static {
        sIncludes = null;

        // rec_offer is the only id'd view, at slot 1, so the array size is 2 with the root at slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_offer, 1);
    }

    public FragmentOfferBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below reduces the flag to 1, so the binding reads
        // as pending throughout construction.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, FragmentOfferBinding.sIncludes, FragmentOfferBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Removing the marker tag here frees the root's tag for setRootTag.
        this.mboundView0.setTag(null);
        // This cast fails at construction if the view with id rec_offer is not a RecyclerView.
        this.recOffer = (RecyclerView) mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings touch the flag only under this
        // lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requests a later executeBindings run instead of binding synchronously.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and stores nothing, since there are no variable fields.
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
            // The read and the reset happen together, so a later invalidateAll raises the flag
            // again and schedules another pass.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOfferBinding>inflate(inflater, R.layout.fragment_offer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is supplied, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.fragment_offer, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOfferBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, including null, reaches the RuntimeException below.
        if ("layout/fragment_offer_0".equals(view.getTag())) {
            return new FragmentOfferBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
