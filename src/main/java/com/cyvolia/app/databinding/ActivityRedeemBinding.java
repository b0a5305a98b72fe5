/*
 * Binding for activity_redeem exposing the redeem form's nine views as typed fields: the amount
 * inputs, the payment-method choices and the redeem button. The static table assigns those ids to
 * slots 1 to 9, and the root takes slot 0. The constructor maps the inflated tree into a ten-slot
 * array and casts each slot. No variables are bound, so the only state is a dirty flag set at
 * construction and cleared by the first binding pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.cyvolia.app.R;

/**
 * Typed references for activity_redeem. No variables are bound.
 */
public class ActivityRedeemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final Spinner amountSpinner;
    @NonNull
    public final TextView back;
    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbBitcoin;
    @NonNull
    public final RadioButton rbPaypal;
    @NonNull
    public final RadioButton rbPaytm;
    @NonNull
    public final Button redeem;
    @NonNull
    public final RadioGroup rgPaymentMethod;

    static {
        sIncludes = null;

        // Each value is the slot where mapBindings puts the view with that id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.amount_spinner, 2);
        // The radio group and its three buttons each get their own slot, so a button is reachable
        // without going through the group.
        ActivityRedeemBinding.sViewsWithIds.put(R.id.rg_payment_method, 3);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.rb_paytm, 4);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.rb_paypal, 5);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.rb_bitcoin, 6);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.edt_number, 7);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.edt_amount, 8);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.redeem, 9);
    }

    public ActivityRedeemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots: the root plus nine ids. The count must stay one more than the highest slot.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 10, ActivityRedeemBinding.sIncludes, ActivityRedeemBinding.sViewsWithIds);
        this.amountSpinner = (Spinner) mapBindings[2];
        this.back = (TextView) mapBindings[1];
        this.edtAmount = (EditText) mapBindings[8];
        this.edtNumber = (EditText) mapBindings[7];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Drops the root's layout tag once mapped, so this view cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.rbBitcoin = (RadioButton) mapBindings[6];
        this.rbPaypal = (RadioButton) mapBindings[5];
        this.rbPaytm = (RadioButton) mapBindings[4];
        this.redeem = (Button) mapBindings[9];
        this.rgPaymentMethod = (RadioGroup) mapBindings[3];
        this.setRootTag(root);
        // Overwrites the -1 above with one dirty bit and requests a pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the binding's lock, which executeBindings also takes before reading
            // the flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction, including the -1 state, until a pass resets the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no variables to set, yet every id is reported as accepted.
        boolean b = true;
        return b;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The whole pass is this reset; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityRedeemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot to the library's inflate. The overload without them
        // inflates detached and calls bind.
        return DataBindingUtil.<ActivityRedeemBinding>inflate(inflater, R.layout.activity_redeem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRedeemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_redeem, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRedeemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; a view from a different layout, or one
        // already bound, throws.
        if ("layout/activity_redeem_0".equals(view.getTag())) {
            return new ActivityRedeemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
