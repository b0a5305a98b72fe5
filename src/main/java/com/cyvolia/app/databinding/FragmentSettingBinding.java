/*
 * Gives typed fields for the views of the fragment_setting layout: a LinearLayout root, four
 * TextViews and a RecyclerView. Every inflate and bind path ends with a binding whose fields come
 * from one pass of mapBindings over the view tree. The dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * With no variables and no observed fields, a rebind changes no views.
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
 * Typed references for fragment_setting. No variables are bound.
 */
public class FragmentSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; after construction it is read and written only while
     * holding this binding's lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView expectedEarning;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myNetwork;
    @NonNull
    public final RecyclerView recNetwork;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final TextView userName;

    static {
        sIncludes = null;

        // Each id gets the slot its field is cast from; for example rec_network maps to 5, so
        // recNetwork is taken from mapBindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        FragmentSettingBinding.sViewsWithIds.put(R.id.user_email, 2);
        FragmentSettingBinding.sViewsWithIds.put(R.id.my_network, 3);
        FragmentSettingBinding.sViewsWithIds.put(R.id.expected_earning, 4);
        FragmentSettingBinding.sViewsWithIds.put(R.id.rec_network, 5);
    }

    public FragmentSettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll at the end of the constructor replaces the
        // value with 1.
        this.mDirtyFlags = -1L;
        // Six slots hold the root at 0 and the five views with ids at 1 to 5, matching
        // sViewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, FragmentSettingBinding.sIncludes, FragmentSettingBinding.sViewsWithIds);
        this.expectedEarning = (TextView) mapBindings[4];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clearing the root's tag means bind on this same view would now throw, since the tag
        // check there no longer matches.
        this.mboundView0.setTag(null);
        this.myNetwork = (TextView) mapBindings[3];
        this.recNetwork = (RecyclerView) mapBindings[5];
        this.userEmail = (TextView) mapBindings[2];
        this.userName = (TextView) mapBindings[1];
        // Registers this binding on the root view so the library can find it from that view later.
        this.setRootTag(root);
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole pass: with no variables, no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the root through bind so its
        // tag is checked before constructing.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/fragment_setting_0".equals(view.getTag())) {
            return new FragmentSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
