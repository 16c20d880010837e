/*
 * Serves a single activity: message dialogs, one reused loading dialog and the latest toast.
 * showLoading and hideLoading share the loadingDialog field, which is created on first use and
 * kept. showToast cancels the previous toast before showing a new one. The dialog methods return
 * early while the activity is finishing, so no window is opened for it.
 */
package com.sylavel.pdl.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.sylavel.pdl.kuaikuaijie.R;

/**
 * The dialogs, loading dialog and toasts of one activity.
 */
public class DialogHelper {
    private final Activity activity;
    private ProgressDialog loadingDialog;
    /**
     * The last toast shown, kept so the next call can cancel it.
     */
    private Toast toast;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A message dialog. The right button (positive; "确定" when rightText is null) is always
     * there; the left one (negative; "取消" when leftText is null) when isTwoButton is true or
     * leftText is given. A button closes the dialog, then runs its listener if any.
     */
    public void showDialog(String title, String content, String rightText, final View.OnClickListener rightListener,
                           String leftText, final View.OnClickListener leftListener, Boolean isTwoButton) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(rightText != null ? rightText : activity.getString(R.string.ensure),
                        new ButtonListener(rightListener));
        // Boolean.TRUE.equals treats a null isTwoButton as false. A non-null leftText alone is
        // enough for the second button.
        if (Boolean.TRUE.equals(isTwoButton) || leftText != null) {
            builder.setNegativeButton(leftText != null ? leftText : activity.getString(R.string.cancel),
                    new ButtonListener(leftListener));
        }
        // The built dialog is not kept. It closes through its buttons or when the user cancels it.
        builder.show();
    }

    public void showToast(String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        // duration is passed through as given, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast = Toast.makeText(activity, text, duration);
        toast.show();
    }

    /**
     * Shows the loading dialog with msg, or changes its text when it is already showing.
     */
    public void showLoading(String msg, boolean cancelOutside, DialogInterface.OnCancelListener cancelListener) {
        if (activity.isFinishing()) {
            return;
        }
        // Created once and reused, so repeated calls update one dialog instead of stacking
        // several.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCanceledOnTouchOutside(cancelOutside);
        // Replaced on every call, so only the latest caller hears a cancel; null removes the
        // listener.
        loadingDialog.setOnCancelListener(cancelListener);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // The instance is kept for the next showLoading. A call with nothing showing does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs a dialog button's View listener with the button that was pressed.
     */
    private static class ButtonListener implements DialogInterface.OnClickListener {
        private final View.OnClickListener listener;

        ButtonListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The listener gets the Button that matches which, e.g. the positive button for
            // BUTTON_POSITIVE, so it receives a real view.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        }
    }
}
