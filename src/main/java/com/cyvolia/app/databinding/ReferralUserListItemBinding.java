/*
 * Gives typed fields for the referral_user_list_item layout: a LinearLayout root and four
 * TextViews. The two-argument inflate overloads inflate the layout and pass the root through
 * bind's tag check before constructing, while the other inflate overloads go through
 * DataBindingUtil. The constructor fills every field from one mapBindings pass. The binding holds
 * no variables and observes no fields; its only state, the dirty flag, is set by invalidateAll and
 * cleared by executeBindings.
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
import android.widget.TextView;
import com.cyvolia.app.R;

/**
 * Typed references for referral_user_list_item. No variables are bound.
 */
public class ReferralUserListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView copyNumber;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView whatsappNumber;

    static {
        sIncludes = null;

        // Id-to-slot table: txt_name 1, txt_email 2, whatsapp_number 3, copy_number 4, with the
        // root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 1);
        ReferralUserListItemBinding.sViewsWithIds.put(R.id.txt_email, 2);
        ReferralUserListItemBinding.sViewsWithIds.put(R.id.whatsapp_number, 3);
        ReferralUserListItemBinding.sViewsWithIds.put(R.id.copy_number, 4);
    }

    public ReferralUserListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor resets it to 1.
        this.mDirtyFlags = -1L;
        // Five slots hold the root and the four TextViews; the array exists only for the casts
        // that follow.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 5, ReferralUserListItemBinding.sIncludes, ReferralUserListItemBinding.sViewsWithIds);
        // Casting slot 4 rests on copy_number mapping to 4 in the static table; changing one
        // without the other puts the wrong view in this field.
        this.copyNumber = (TextView) mapBindings[4];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.txtEmail = (TextView) mapBindings[2];
        this.txtName = (TextView) mapBindings[1];
        this.whatsappNumber = (TextView) mapBindings[3];
        // Registers this binding on the root view so the library can find it from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the lock so this write cannot interleave with executeBindings reading and
            // zeroing the flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means invalidateAll has run since the last executeBindings, or the first pass is
        // still due.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        return b;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so any change notice is ignored.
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
    public static ReferralUserListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReferralUserListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReferralUserListItemBinding>inflate(inflater, R.layout.referral_user_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReferralUserListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReferralUserListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a parent, then checks
        // its tag through bind.
        return bind(inflater.inflate(R.layout.referral_user_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ReferralUserListItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReferralUserListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root lacking this exact tag, a null tag included, leads to the RuntimeException below.
        if ("layout/referral_user_list_item_0".equals(view.getTag())) {
            return new ReferralUserListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
