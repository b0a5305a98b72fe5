/*
 * Binds the completed-offer fragment layout, exposing its list as a typed field. The inflate
 * overloads either go through DataBindingUtil or inflate detached and pass the root to bind. bind
 * accepts the view only if its tag marks it as this layout, then constructs the binding. The
 * constructor maps the root and the one id'd list in a single walk, tags the root, and raises the
 * shared dirty flag. executeBindings clears that flag under the lock, since there is nothing else
 * to bind.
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

public class FragmentCompletedOfferBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recCompletedOffer;

    static {
        sIncludes = null;

        // Only one id is registered, under slot 1, so mapBindings is given size 2: the root at 0
        // and the list at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_completed_offer, 1);
    }

    public FragmentCompletedOfferBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is set so hasPendingBindings is true during construction. The invalidateAll
        // call below then leaves just flag 1.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, FragmentCompletedOfferBinding.sIncludes, FragmentCompletedOfferBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Drops the layout marker tag after mapping, freeing the tag for setRootTag.
        this.mboundView0.setTag(null);
        // If rec_completed_offer were not a RecyclerView in the layout, this cast would throw when
        // the binding is built.
        this.recCompletedOffer = (RecyclerView) mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues a rebind, so executeBindings runs later rather than inside this call.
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
        // Reports success for every variable id without recording the value, as the class has no
        // variable fields.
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
            // The flag is read and reset together, so an invalidateAll after this point re-marks
            // the binding dirty.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentCompletedOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompletedOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which is given the parent and the attach choice along with
        // the layout id.
        return DataBindingUtil.<FragmentCompletedOfferBinding>inflate(inflater, R.layout.fragment_completed_offer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCompletedOfferBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompletedOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is left unattached for the caller to add.
        return bind(inflater.inflate(R.layout.fragment_completed_offer, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCompletedOfferBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompletedOfferBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check and triggers the
        // exception.
        if ("layout/fragment_completed_offer_0".equals(view.getTag())) {
            return new FragmentCompletedOfferBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
