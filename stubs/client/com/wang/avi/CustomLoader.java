/* Stand-in for com.wang.avi.CustomLoader, a progress dialog from a library that is not served here. */
package com.wang.avi;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A small dialog with a progress spinner.
 */
public class CustomLoader {
    private final Dialog dialog;

    public CustomLoader(Context context, boolean cancelable) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
    }

    public void showLoader() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoader() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
