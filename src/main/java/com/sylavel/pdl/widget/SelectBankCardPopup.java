/*
 * A dialog with no title whose window sits at the bottom of the screen at full width and content
 * height. The caller supplies the content view with its buttons.
 */
package com.sylavel.pdl.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bottom sheet of the bank card screen; its content view holds the change-card and cancel
 * buttons.
 */
public class SelectBankCardPopup extends android.app.Dialog {
    public SelectBankCardPopup(Context context) {
        super(context);
        // The no-title feature must be requested before any content is added, so it is done in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set here, after the content view has set up the window, so the theme does not undo it.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
