/*
 * Exposes the invite fragment layout's banner, referral text, user code text, copy container and
 * invite text as typed fields. All four inflate overloads and both bind overloads end in the
 * constructor. The constructor fills a six-slot array from one walk of the view tree, casts each
 * slot, and stores this binding on the root. The instance lock guards the one dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears. The flag is the only
 * work executeBindings does, since there are no variables.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvolia.app.R;

public class FragmentInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout copy;
    @NonNull
    public final TextView invite;
    @NonNull
    public final RelativeLayout inviteBanner;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtRefer;
    @NonNull
    public final TextView userCode;

    static {
        sIncludes = null;

        // Slots 1 to 5 go to the five id'd views in this order. Slot 0 is the root, so the
        // constructor asks mapBindings for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_banner, 1);
        FragmentInviteBinding.sViewsWithIds.put(R.id.txt_refer, 2);
        FragmentInviteBinding.sViewsWithIds.put(R.id.user_code, 3);
        FragmentInviteBinding.sViewsWithIds.put(R.id.copy, 4);
        FragmentInviteBinding.sViewsWithIds.put(R.id.invite, 5);
    }

    public FragmentInviteBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts fully set so the binding counts as dirty before invalidateAll replaces the value
        // with 1.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, FragmentInviteBinding.sIncludes, FragmentInviteBinding.sViewsWithIds);
        // copy is registered under 4, so the LinearLayout with R.id.copy comes from
        // mapBindings[4]. Each other field reads its own registered slot in the same way.
        this.copy = (LinearLayout) mapBindings[4];
        this.invite = (TextView) mapBindings[5];
        this.inviteBanner = (RelativeLayout) mapBindings[1];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the marker tag checked in bind, which leaves the root's tag free for setRootTag.
        this.mboundView0.setTag(null);
        this.txtRefer = (TextView) mapBindings[2];
        this.userCode = (TextView) mapBindings[3];
        // Attaches this binding to the root view for later lookup from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock covers all three flag accessors, so none of them sees a half-updated
        // state.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than calling it directly.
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
        // Always answers true and discards the value, because the class stores no variables.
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
            // Clearing while holding the lock lets a later invalidateAll mark the binding dirty
            // again.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes the parent and attach choice straight to DataBindingUtil along with the invite
        // layout id.
        return DataBindingUtil.<FragmentInviteBinding>inflate(inflater, R.layout.fragment_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and left unattached for the caller.
        return bind(inflater.inflate(R.layout.fragment_invite, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry exactly this marker. A null tag or another layout's tag throws
        // below, with the actual tag in the message.
        if ("layout/fragment_invite_0".equals(view.getTag())) {
            return new FragmentInviteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
