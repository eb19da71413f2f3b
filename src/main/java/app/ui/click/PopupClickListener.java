/*
 * Handles a tap on the progress popup. It switches the main activity back to the full progress
 * dialog at the popup's last percentage and then closes the popup. Nothing happens until the
 * popup's host is set.
 */
package app.ui.click;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.MainNavigationListener;

public final class PopupClickListener implements View.OnClickListener {
    public final PopupProgress owner;

    public PopupClickListener(PopupProgress owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MainNavigationListener host = owner.host;
        if (host != null) {
            int progress = owner.progress;
            // switch from the popup back to the full progress dialog
            MainActivity activity = host.activity;
            activity.setProgressDisplayMode(1);
            Dialog dialog = activity.getProgressDialog();
            if (dialog != null) {
                // Showing first runs the dialog's onCreate on its first display, so progressBar
                // exists when updateProgress is called below; otherwise that update would be
                // dropped.
                dialog.show();
            }
            // BottomProgressDialog.updateProgress throws outside 0 to 100, so the value is clamped
            // first: 130 becomes 100 and -5 becomes 0.
            int clamped = Math.max(0, Math.min(progress, 100));
            BottomProgressDialog progressDialog = activity.getProgressDialog();
            if (progressDialog != null) {
                progressDialog.updateProgress(clamped);
            }
            PopupProgress popup = activity.getProgressPopup();
            if (popup != null) {
                PopupWindow popupWindow = popup.popupWindow;
                if (popupWindow != null && popupWindow.isShowing()) {
                    popup.popupWindow.dismiss();
                }
            }
        }
    }
}
