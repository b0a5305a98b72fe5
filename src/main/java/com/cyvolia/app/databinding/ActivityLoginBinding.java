/*
 * Binding for activity_login holding one typed reference, the Google login button, in slot 1, with
 * the root at slot 0. The constructor maps the inflated tree into a two-slot array and marks the
 * binding dirty. The first executeBindings clears that flag, and nothing is ever bound. Instances
 * come from the static inflate overloads, or from bind on a view that still has this layout's tag.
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
import android.widget.RelativeLayout;
import com.cyvolia.app.R;

/**
 * Typed references for activity_login. No variables are bound.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final Button googleLogin;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the button's index in the array mapBindings returns.
        sViewsWithIds.put(R.id.google_login, 1);
    }

    public ActivityLoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 2 covers slot 0 for the root and slot 1 for the button; adding an id means raising
        // it.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, ActivityLoginBinding.sIncludes, ActivityLoginBinding.sViewsWithIds);
        this.googleLogin = (Button) mapBindings[1];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // After mapping, the root loses its layout tag, so bind cannot wrap the same view twice.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, replacing the -1 set above.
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
        // True from construction until executeBindings clears the flag.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // This layout has no variables; any id is reported as handled without being stored.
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
            // The only effect of a binding pass is resetting the flag to 0.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Falls back to the library's default component. The two-argument overload below inflates
        // without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag test rejects a view from another layout, or one already bound, with a
        // RuntimeException naming the tag found.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
