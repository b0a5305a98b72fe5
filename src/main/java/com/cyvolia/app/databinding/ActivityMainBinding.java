/*
 * Binding for activity_main, exposing the drawer root and seven views found by id as typed fields.
 * Slots 1 to 7 come from the static id table and slot 0 is the root DrawerLayout, so the
 * constructor's eight-slot array covers them all. It binds no variables: the constructor sets the
 * dirty flag and schedules a pass, and that pass only clears the flag. Instances are obtained
 * through inflate or bind.
 */
package com.cyvolia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyvolia.app.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Typed references for activity_main. No variables are bound.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView imgSetting;
    @NonNull
    public final ViewPager mainPager;
    @NonNull
    public final TextView menu;
    @NonNull
    public final TextView notification;
    @NonNull
    public final RecyclerView recDrawer;
    @NonNull
    public final CommonTabLayout tabLayout;

    static {
        sIncludes = null;

        // Slot numbers here fix where each view lands in the mapped array, and the casts in the
        // constructor read the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 1);
        ActivityMainBinding.sViewsWithIds.put(R.id.notification, 2);
        ActivityMainBinding.sViewsWithIds.put(R.id.imgSetting, 3);
        ActivityMainBinding.sViewsWithIds.put(R.id.main_pager, 4);
        ActivityMainBinding.sViewsWithIds.put(R.id.ad_view, 5);
        ActivityMainBinding.sViewsWithIds.put(R.id.tab_layout, 6);
        ActivityMainBinding.sViewsWithIds.put(R.id.rec_drawer, 7);
    }

    public ActivityMainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is dirty until invalidateAll at the end of the constructor sets the single
        // real flag.
        this.mDirtyFlags = -1L;
        // Eight slots: the root plus seven ids. A new id needs both a table entry and a larger
        // count.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 8, ActivityMainBinding.sIncludes, ActivityMainBinding.sViewsWithIds);
        this.adView = (LinearLayout) mapBindings[5];
        // The root at slot 0 is the DrawerLayout itself, exposed publicly rather than held in a
        // private field.
        this.drawerLayout = (DrawerLayout) mapBindings[0];
        // Removing its layout tag after mapping makes a second bind on the same root throw.
        this.drawerLayout.setTag(null);
        this.imgSetting = (TextView) mapBindings[3];
        this.mainPager = (ViewPager) mapBindings[4];
        this.menu = (TextView) mapBindings[1];
        this.notification = (TextView) mapBindings[2];
        this.recDrawer = (RecyclerView) mapBindings[7];
        this.tabLayout = (CommonTabLayout) mapBindings[6];
        // Stores this binding on the root so the library can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the binding's lock, matching executeBindings, so the flag write and read
        // cannot interleave.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Always reports the variable as set, even though none is stored.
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
            // Resetting the flag to 0 ends the pending state; there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Delegates to the library so that attachToRoot and the parent's layout params apply.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else throws, with the tag in the
        // message.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
