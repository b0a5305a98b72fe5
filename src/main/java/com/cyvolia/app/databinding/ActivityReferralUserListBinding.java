/*
 * Wraps the referral user list screen so callers get typed references to its header, back button,
 * level text, swipe-refresh container and list without looking views up by id. Every static
 * inflate and bind method ends in the constructor. The constructor walks the inflated tree once
 * through mapBindings, casts each slot to its widget type and tags the root with this object. One
 * dirty flag, read and written under the instance lock, records whether a rebind is pending.
 * Because the class holds no variables, executeBindings only clears that flag.
 */
package com.cyvolia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvolia.app.R;

public class ActivityReferralUserListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView back;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recReferralUserList;
    @NonNull
    public final RelativeLayout relMainheader;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView txtLevel;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the ids use 1 through 5, and the array size passed in the constructor is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_mainheader, 1);
        ActivityReferralUserListBinding.sViewsWithIds.put(R.id.back, 2);
        ActivityReferralUserListBinding.sViewsWithIds.put(R.id.txt_level, 3);
        ActivityReferralUserListBinding.sViewsWithIds.put(R.id.swipe_refresh, 4);
        ActivityReferralUserListBinding.sViewsWithIds.put(R.id.rec_referral_user_list, 5);
    }

    public ActivityReferralUserListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so hasPendingBindings reports true while construction is
        // still under way. invalidateAll at the end narrows this to the single flag 1.
        this.mDirtyFlags = -1L;
        // For example, R.id.back is registered under 2, so the view with that id lands in
        // mapBindings[2] and is cast into back. If the layout's widget type for an id changes and
        // this class does not, the matching cast throws.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, ActivityReferralUserListBinding.sIncludes, ActivityReferralUserListBinding.sViewsWithIds);
        this.back = (ImageView) mapBindings[2];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the marker tag that bind checked, which frees the root's tag for setRootTag
        // below.
        this.mboundView0.setTag(null);
        this.recReferralUserList = (RecyclerView) mapBindings[5];
        this.relMainheader = (RelativeLayout) mapBindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) mapBindings[4];
        this.txtLevel = (TextView) mapBindings[3];
        // Stores this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads all happen under the same lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // Accepts any variable id and returns true without storing anything, since this class
        // keeps no variable fields.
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
            // Reading and zeroing the flag in one locked step means a later invalidateAll sets it
            // again and causes another pass.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityReferralUserListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReferralUserListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReferralUserListBinding>inflate(inflater, R.layout.activity_referral_user_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReferralUserListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReferralUserListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is not added to any parent, and the
        // layout parameters for a parent from the XML are not applied.
        return bind(inflater.inflate(R.layout.activity_referral_user_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReferralUserListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReferralUserListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this marker tag. A null tag, or the tag of
        // another screen's layout, falls through to the exception.
        if ("layout/activity_referral_user_list_0".equals(view.getTag())) {
            return new ActivityReferralUserListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
