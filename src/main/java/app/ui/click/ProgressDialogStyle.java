/*
 * Collects the colours and sizes DownloadProgressDialog paints with. Six colours are read from
 * resources and the sizes are fixed constants.
 */
package app.ui.click;

import android.content.Context;

import com.dradanor.orunningplus.ColorRes;

/**
 * Default look for DownloadProgressDialog. Radii and widths are raw numbers passed through
 * TelveMexUtils.dpToPx before use.
 */
public final class ProgressDialogStyle {
    public final int windowBackgroundColor;
    public final int viewBackgroundColor;
    public final int strokeColor;
    public final int textColor;
    public final float cornerRadius;
    public final int progressBackgroundColor;
    public final float progressCornerRadius;
    public final int circularBarWidth;
    public final int backgroundBarWidth;
    public final int barHeight;
    /**
     * This is the only non-final field, so the bar colour can be changed after construction.
     * DownloadProgressDialog copies it into its drawables in its constructor, so any change must
     * happen before that dialog is built.
     */
    public int progressColor;

    public ProgressDialogStyle(Context context) {
        this.windowBackgroundColor = context.getResources().getColor(ColorRes.mn_colorDialogWindowBg);
        this.viewBackgroundColor = context.getResources().getColor(ColorRes.mn_colorDialogViewBg);
        this.strokeColor = context.getResources().getColor(ColorRes.mn_colorDialogTrans);
        this.textColor = context.getResources().getColor(ColorRes.mn_colorDialogTextColor);
        // Sizes are in dp: 6 for the panel corners and 2 for the bar corners, then below 3 for the
        // ring width, 1 for the track width and 4 for the bar height.
        this.cornerRadius = 6f;
        this.progressBackgroundColor = context.getResources().getColor(ColorRes.mn_colorDialogProgressBarBgColor);
        this.progressColor = context.getResources().getColor(ColorRes.mn_colorDialogProgressBarProgressColor);
        this.progressCornerRadius = 2f;
        circularBarWidth = 3;
        backgroundBarWidth=1;
        barHeight = 4;
    }
}
