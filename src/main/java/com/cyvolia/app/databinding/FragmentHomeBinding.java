/*
 * Connects the home fragment layout's tab strip and page container to typed fields. Inflation
 * either goes through DataBindingUtil or inflates detached and hands the root to bind. bind checks
 * the root's layout tag before it constructs the binding. The constructor gets the root, the tab
 * layout and the pager from one mapBindings walk, tags the root and marks a rebind pending.
 * executeBindings only clears the flag under the instance lock, as no variables are bound.
 */
package com.cyvolia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyvolia.app.R;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ViewPager mainPager;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;

    static {
        sIncludes = null;

        // tab_layout takes slot 1 and mainPager slot 2, with slot 0 left for the root. That gives
        // the array size of 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        FragmentHomeBinding.sViewsWithIds.put(R.id.mainPager, 2);
    }

    public FragmentHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Setting all bits keeps the binding marked pending until invalidateAll narrows the flag
        // to 1.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 3, FragmentHomeBinding.sIncludes, FragmentHomeBinding.sViewsWithIds);
        // mapBindings[2] is the view found under R.id.mainPager, cast here to a ViewPager.
        this.mainPager = (ViewPager) mapBindings[2];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the marker tag that bind verified so the root's tag can hold this binding
        // instead.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag in the three methods below all share this lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers executeBindings to a later scheduled pass.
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
        // Any id yields true and nothing is stored, since this class declares no bound variables.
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
            // A single locked read-and-clear, so a concurrent invalidateAll is never lost; it
            // either lands before the clear or sets the flag again after it.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The parent and attach flag are forwarded unchanged together with the home layout id.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root unattached and its parent layout parameters
        // unapplied.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // If a view from a different layout is passed, or one whose tag is null, the compare fails
        // and the exception below reports that tag.
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
