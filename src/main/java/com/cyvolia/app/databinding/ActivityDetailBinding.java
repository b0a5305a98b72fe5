/*
 * Binding for activity_detail that only holds typed view references. The static table maps six
 * view ids to slots 1 to 6, and the constructor has the data binding library fill a slot array
 * from the inflated tree and casts each slot to its field. The static inflate and bind methods are
 * the ways to obtain an instance. With no variables, the dirty flag is set once and cleared by the
 * first executeBindings, after which nothing changes.
 */
package com.cyvolia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyvolia.app.R;

/**
 * Typed references for activity_detail. No variables are bound.
 */
public class ActivityDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView description;
    @NonNull
    public final Button install;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        // Each id's slot number is its index in the array mapBindings fills; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        ActivityDetailBinding.sViewsWithIds.put(R.id.app_icon, 2);
        ActivityDetailBinding.sViewsWithIds.put(R.id.app_name, 3);
        ActivityDetailBinding.sViewsWithIds.put(R.id.description, 4);
        ActivityDetailBinding.sViewsWithIds.put(R.id.install, 5);
        ActivityDetailBinding.sViewsWithIds.put(R.id.ad_view, 6);
    }

    public ActivityDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are dirty until invalidateAll below narrows the flag to its single bit and
        // schedules the first binding pass.
        this.mDirtyFlags = -1L;
        // Seven slots: the root at 0 plus the six ids. The size must stay one more than the
        // largest slot in sViewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 7, ActivityDetailBinding.sIncludes, ActivityDetailBinding.sViewsWithIds);
        this.adView = (LinearLayout) mapBindings[6];
        this.appIcon = (ImageView) mapBindings[2];
        this.appName = (TextView) mapBindings[3];
        this.back = (TextView) mapBindings[1];
        this.description = (TextView) mapBindings[4];
        this.install = (Button) mapBindings[5];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's layout tag once it has been mapped, so a later bind on the same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this binding's lock, the same one executeBindings
        // takes.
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

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id and stores nothing, since the layout binds no variables.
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
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent, the library's own inflate is used and attachToRoot is honoured. The
        // overload below inflates detached and binds directly.
        return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view still carrying this layout's tag is accepted; any other tag, or none,
        // throws.
        if ("layout/activity_detail_0".equals(view.getTag())) {
            return new ActivityDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
