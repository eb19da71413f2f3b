/*
 * Shows a progress dialog anchored to the bottom of the screen and stretched across it, taking its
 * text colours, icon, progress tint and panel fill from a DialogStyle. onCreate builds and styles
 * the views when the dialog is first shown. Until then every view field is null, so updateProgress
 * ignores calls made earlier. The minimize button passes the current percentage to the host
 * activity's progress popup and dismisses the dialog. PopupClickListener reverses this.
 */
package app.ui.click;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.MainNavigationListener;

import app.resources.ClockFacePresenter;
import app.resources.ContentType;
import app.resources.ViewIds;

public final class BottomProgressDialog extends Dialog {
    /**
     * Must be assigned from outside before the minimize button does anything; while it is null a
     * click is ignored.
     */
    public MainNavigationListener host;
    public final DialogStyle style;
    public TextView statusLabel;
    public TextView minimizeButton;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView updateTimeView;
    public ImageView iconView;
    public TextView titleView;

    /**
     * Last percentage accepted by updateProgress. The minimize handler passes it to the popup so
     * the popup resumes at the same value.
     */
    public int progress = 0;

    public TextView statusText;

    public BottomProgressDialog(Context context, DialogStyle style) {
        super(context, ContentType.BottomDialog);
        this.style = style;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ClockFacePresenter.mn_progress_bar_dialog_layout4);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window is only as tall as its
            // content while spanning the full width.
            params.height = -2;
            window.setAttributes(params);
        }

        titleView = findViewById(ViewIds.title);
        iconView = findViewById(ViewIds.gps_icon);
        statusLabel = findViewById(ViewIds.status_label);
        statusText = findViewById(ViewIds.status_text);
        updateTimeView = findViewById(ViewIds.update_time);
        progressBar = findViewById(ViewIds.progress_bar);
        progressText = findViewById(ViewIds.progress_text);
        minimizeButton = findViewById(ViewIds.minimize_button);

        titleView.setTextColor(style.primaryColor);
        statusLabel.setTextColor(style.primaryColor);
        updateTimeView.setTextColor(style.primaryColor);
        progressText.setTextColor(style.primaryColor);
        statusText.setTextColor(style.accentColor);
        minimizeButton.setTextColor(style.accentColor);

        iconView.setImageDrawable(style.iconDrawable);
        // SRC_IN keeps the shape of the progress drawable but paints it entirely in the accent
        // colour.
        progressBar.getProgressDrawable().setColorFilter(
                style.accentColor, PorterDuff.Mode.SRC_IN);

        View gpsLayout = findViewById(ViewIds.ll_agps_bg);
        if (gpsLayout != null) {
            Drawable bg = gpsLayout.getBackground();
            // Only a GradientDrawable background can be recoloured in place. Any other background,
            // or a missing view, keeps the layout's own look.
            if (bg instanceof GradientDrawable) {
                ((GradientDrawable) bg).setColor(style.backgroundColor);
            }
        }

        minimizeButton.setOnClickListener(this::onMinimizeClicked);
    }

    private void onMinimizeClicked(View view) {
        if (host != null) {
            // switch from this dialog to the minimized progress view
            MainActivity activity = host.activity;
            // Mode 2 is the value PopupClickListener switches away from by setting 1. The popup
            // opens at the stored progress, then the activity's current progress dialog is
            // dismissed.
            activity.setProgressDisplayMode(2);
            activity.showProgressPopup(progress);
            Dialog dialog = activity.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    public void updateProgress(int percent) {
        // Out-of-range values throw rather than clamp, so 120 fails here; PopupClickListener
        // clamps before calling.
        if (percent < 0 || percent > 100) {
            throw new IllegalArgumentException("Progress must be between 0 and 100");
        }
        // progressBar is null before onCreate. In that case the value is dropped entirely, and the
        // stored progress field is not updated either.
        if (progressBar != null) {
            this.progress = percent;
            progressBar.setProgress(percent);
            progressText.setText(percent + "%");
        }
    }
}
