/*
 * Gives typed access to the update screen's icon, skip text and update text after inflating or
 * binding its layout. Each entry point reaches the constructor, which resolves the three widgets
 * plus the root in one tree walk through mapBindings and then stores this binding on the root. A
 * single flag, guarded by the instance lock, marks a pending rebind. executeBindings only resets
 * that flag, because this class binds no variables.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvolia.app.R;

public class ActivityUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView loginIcon;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView skip;
    @NonNull
    public final TextView update;

    static {
        sIncludes = null;

        // Assigns array slots 1 to 3 to the three id'd views, keeping slot 0 for the root. That is
        // why mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_icon, 1);
        ActivityUpdateBinding.sViewsWithIds.put(R.id.skip, 2);
        ActivityUpdateBinding.sViewsWithIds.put(R.id.update, 3);
    }

    public ActivityUpdateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set so the binding counts as pending until invalidateAll replaces this with
        // 1.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 4, ActivityUpdateBinding.sIncludes, ActivityUpdateBinding.sViewsWithIds);
        // mapBindings[1] holds the view registered under R.id.login_icon, and slots 2 and 3 hold
        // skip and update in the same way.
        this.loginIcon = (ImageView) mapBindings[1];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Removes the layout marker that bind matched, so setRootTag can reuse the root's tag.
        this.mboundView0.setTag(null);
        this.skip = (TextView) mapBindings[2];
        this.update = (TextView) mapBindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all touch the flag only inside
        // this lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks for a later executeBindings pass instead of binding at once.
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
        // Returns true for any id and keeps nothing, because there are no variable fields to set.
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
            // Zeroing inside the lock means an invalidateAll that arrives after this point raises
            // the flag again and schedules a new pass.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUpdateBinding>inflate(inflater, R.layout.activity_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached: with no parent, the root's parent layout parameters are not resolved
        // until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_update, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The string compare handles a null tag without throwing there, and such a view reaches
        // the RuntimeException below.
        if ("layout/activity_update_0".equals(view.getTag())) {
            return new ActivityUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
