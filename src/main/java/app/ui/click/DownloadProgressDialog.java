/*
 * Wraps a plain Dialog rather than extending it. The constructor inflates the layout, sizes the
 * window to the display and paints every background and bar from a ProgressDialogStyle, leaving
 * both bars hidden. updateProgress reveals the horizontal bar, sets the text and shows the dialog,
 * so nothing appears until its first call. The circular bar is styled but never made visible here.
 * The shorter method names delegate to the longer ones.
 */
package app.ui.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.customize.mndialoglibrary.view.MCircularProgressBar;

import app.resources.ClockFacePresenter;
import app.resources.ContentType;
import app.resources.ViewIds;
import telvemex.bridge.TelveMexUtils;

/**
 * Full-screen, non-cancelable dialog showing a horizontal progress bar and a status text.
 */

public final class  DownloadProgressDialog {

    /**
     * Created once in the constructor and not replaced here. The null checks in dismissDialog and
     * isDialogShowing only matter if a caller clears this public field.
     */
    public Dialog dialog;

    public LinearLayout windowBackground;
    public LinearLayout viewBackground;
    public TextView textView;
    public ProgressBar horizontalProgressBar;
    public MCircularProgressBar circularProgressBar;
    public final ProgressDialogStyle style;


    public DownloadProgressDialog(Context context) {
        // Uses the default colours and sizes that ProgressDialogStyle reads from resources.
        this(context, new ProgressDialogStyle(context));
    }

    public DownloadProgressDialog(Context context, ProgressDialogStyle style) {
        this.style = style;
        View view = LayoutInflater.from(context).inflate(ClockFacePresenter.mn_progress_bar_dialog_layout, null);
        dialog = new Dialog(context, ContentType.MNCustomDialog);
        // Neither back nor an outside tap closes it; dismissDialog or dismiss has to be called.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // The context must be an Activity, since the cast below throws ClassCastException
        // otherwise. The window is then given the display's full pixel width and height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes(params);

        windowBackground = view.findViewById(ViewIds.dialog_window_background);
        viewBackground = view.findViewById(ViewIds.dialog_view_bg);
        textView = view.findViewById(ViewIds.tvShow);
        horizontalProgressBar = view.findViewById(ViewIds.horizontalProgressBar);
        circularProgressBar = view.findViewById(ViewIds.circularProgressBar);

        // Both bars start hidden and empty and the text is blank, so a dialog shown before any
        // update shows only its backgrounds.
        horizontalProgressBar.setVisibility(View.GONE);
        circularProgressBar.setVisibility(View.GONE);
        horizontalProgressBar.setProgress(0);
        horizontalProgressBar.setSecondaryProgress(0);
        circularProgressBar.setProgress(0);
        textView.setText("");

        windowBackground.setBackgroundColor(style.windowBackgroundColor);
        textView.setTextColor(style.textColor);
        // The layout's dialog_view_bg background has to be a GradientDrawable or this cast throws.
        // The stroke is zero dp wide, so the stroke colour is passed but has nothing to draw on.
        GradientDrawable drawableView = (GradientDrawable) viewBackground.getBackground();
        drawableView.setColor(style.viewBackgroundColor);
        drawableView.setStroke(TelveMexUtils.INSTANCE.dpToPx(context, 0), style.strokeColor);
        drawableView.setCornerRadius(TelveMexUtils.INSTANCE.dpToPx(context, style.cornerRadius));
        viewBackground.setBackground(drawableView);
        // Horizontal progress bar background and progress bar color
        GradientDrawable progressBackground = new GradientDrawable();
        progressBackground.setColor(style.progressBackgroundColor);
        progressBackground.setCornerRadius(TelveMexUtils.INSTANCE.dpToPx(context, style.progressCornerRadius));

        GradientDrawable secondaryProgressDrawable = new GradientDrawable();
        secondaryProgressDrawable.setColor(style.progressBackgroundColor);
        secondaryProgressDrawable.setCornerRadius(TelveMexUtils.INSTANCE.dpToPx(context, style.progressCornerRadius));
        ClipDrawable secondaryClip = new ClipDrawable(secondaryProgressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setColor(style.progressColor);
        progressDrawable.setCornerRadius(TelveMexUtils.INSTANCE.dpToPx(context, style.progressCornerRadius));
        ClipDrawable progressClip = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        // ProgressBar finds its layers by these ids. The background layer is drawn whole, while
        // the two ClipDrawables are cut from the left to the bar's level. With the default max of
        // 100, progress 40 sets level 4000 of 10000 and shows the left 40% of the progress colour.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{progressBackground, secondaryClip, progressClip});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);

        horizontalProgressBar.setProgressDrawable(layerDrawable);
        ViewGroup.LayoutParams layoutParams = horizontalProgressBar.getLayoutParams();
        // Height comes from style.barHeight, 4 dp by default, overriding whatever the layout
        // declared.
        layoutParams.height = TelveMexUtils.INSTANCE.dpToPx(context, style.barHeight);
        horizontalProgressBar.setLayoutParams(layoutParams);

        // Circular Progress Bar background, progress bar color, width and background width

        circularProgressBar.setBackgroundColor(style.progressBackgroundColor);
        // Widths are converted like the other sizes, giving a 3 dp ring over a 1 dp track by
        // default.
        circularProgressBar.setColor(style.progressColor);
        circularProgressBar.setProgressBarWidth(TelveMexUtils.INSTANCE.dpToPx(context, style.circularBarWidth));
        circularProgressBar.setBackgroundProgressBarWidth(TelveMexUtils.INSTANCE.dpToPx(context, style.backgroundBarWidth));
    }

    public final void dismissDialog() {
        // Does nothing when the dialog is already hidden, so repeated calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void updateProgress(int progress, String status) {
        // Only the horizontal bar is revealed; the visibility check skips this step on later
        // calls.
        if (horizontalProgressBar.getVisibility() == View.GONE) {
            horizontalProgressBar.setVisibility(View.VISIBLE);
        }
        horizontalProgressBar.setProgress(progress);
        // The secondary layer uses the track colour and is held at zero, so only the primary fill
        // moves.
        horizontalProgressBar.setSecondaryProgress(0); // Ensure secondary progress is reset

        // Update the status text
        textView.setText(status);

        // Called on every update. The first call displays the dialog, later calls leave a showing
        // dialog as it is, and an update after dismissal shows it again.
        dialog.show();
    }

    /** The names the dial screens call these by. */
    public final void setProgress(int progress, String status) {
        updateProgress(progress, status);
    }

    public final boolean isShowing() {
        return isDialogShowing();
    }

    public final void dismiss() {
        dismissDialog();
    }
}
