/*
 * Binding for activity_notification that gives typed access to the back text and the notification
 * list at slots 1 and 2, with the root layout at slot 0. The constructor asks the library to map
 * the inflated tree into three slots, casts each one, and marks everything dirty. executeBindings
 * then only clears that mark, since the layout binds no variables. Use inflate to create the views
 * together with the binding, or bind on a view already inflated from this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyvolia.app.R;

/**
 * Typed references for activity_notification. No variables are bound.
 */
public class ActivityNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView back;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recNotification;

    static {
        sIncludes = null;

        // Slots are indexes into the array mapBindings fills; 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        ActivityNotificationBinding.sViewsWithIds.put(R.id.rec_notification, 2);
    }

    public ActivityNotificationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots, for the root, back and the list. The count must grow with any id added
        // above.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 3, ActivityNotificationBinding.sIncludes, ActivityNotificationBinding.sViewsWithIds);
        this.back = (TextView) mapBindings[1];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The root's layout tag is dropped after mapping, so bind rejects this view from then on.
        this.mboundView0.setTag(null);
        this.recNotification = (RecyclerView) mapBindings[2];
        this.setRootTag(root);
        // Replaces the -1 set above with a single dirty bit and schedules the first pass.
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
            // Stays true until the first executeBindings has run.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables, yet every id is answered as accepted.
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
            // A pass has nothing to update, so it only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.activity_notification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for a view without this layout's tag.
        if ("layout/activity_notification_0".equals(view.getTag())) {
            return new ActivityNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
