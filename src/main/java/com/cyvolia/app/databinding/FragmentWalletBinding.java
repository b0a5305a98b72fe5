/*
 * Gives typed fields for the fragment_wallet layout: a LinearLayout root holding a TextView, a
 * Button, a NestedScrollView, a TabLayout and a ViewPager. The constructor runs mapBindings once
 * and casts each slot to its field, so these public final fields stay fixed for the binding's
 * life. Nothing is bound to the views; the dirty flag set by invalidateAll is cleared by
 * executeBindings without any view update.
 */
package com.cyvolia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyvolia.app.R;

/**
 * Typed references for fragment_wallet. No variables are bound.
 */
public class FragmentWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table shared by every instance and filled once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no rebind is pending; it is set to -1 in the constructor, to 1 by invalidateAll
     * and back to 0 by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final ViewPager mainPager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NestedScrollView nestScrollview;
    @NonNull
    public final Button redeem;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView totalCoins;

    static {
        sIncludes = null;

        // Slots follow the puts: total_coins 1, redeem 2, nest_scrollview 3, tab_layout 4 and
        // mainPager 5; the casts in the constructor rely on each view having the type named there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_coins, 1);
        FragmentWalletBinding.sViewsWithIds.put(R.id.redeem, 2);
        FragmentWalletBinding.sViewsWithIds.put(R.id.nest_scrollview, 3);
        FragmentWalletBinding.sViewsWithIds.put(R.id.tab_layout, 4);
        FragmentWalletBinding.sViewsWithIds.put(R.id.mainPager, 5);
    }

    public FragmentWalletBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, FragmentWalletBinding.sIncludes, FragmentWalletBinding.sViewsWithIds);
        // A slot holding a view of a different type than the cast fails here with a
        // ClassCastException.
        this.mainPager = (ViewPager) mapBindings[5];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The root's layout tag is cleared once mapped, so bind refuses this view afterwards.
        this.mboundView0.setTag(null);
        this.nestScrollview = (NestedScrollView) mapBindings[3];
        this.redeem = (Button) mapBindings[2];
        this.tabLayout = (TabLayout) mapBindings[4];
        this.totalCoins = (TextView) mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a rebind through the base class; the flag above is what hasPendingBindings
        // reports until that rebind runs.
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
            // Reads and zeroes the flags in one locked step; nothing else follows, since no view
            // depends on a variable.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWalletBinding>inflate(inflater, R.layout.fragment_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        // Falls back to the library's default component, which is null when none was ever set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Exact match on the tag string; a view from any other layout, or with no tag, ends in the
        // RuntimeException.
        if ("layout/fragment_wallet_0".equals(view.getTag())) {
            return new FragmentWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
