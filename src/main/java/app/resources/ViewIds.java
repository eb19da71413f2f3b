package app.resources;

import com.dradanor.orunningplus.R;

/** View ids of the progress dialogs in app.ui.click (their layouts mn_progress_bar_dialog_layout*). */
public final class ViewIds {
    public static final int circularProgressBar = R.id.circularProgressBar;
    public static final int dialog_view_bg = R.id.dialog_view_bg;
    public static final int dialog_window_background = R.id.dialog_window_background;
    public static final int gps_icon = R.id.gps_icon;
    public static final int horizontalProgressBar = R.id.horizontalProgressBar;
    public static final int ll_agps_bg = R.id.ll_agps_bg;
    public static final int minimize_button = R.id.minimize_button;
    public static final int popupCircularProgressBar = R.id.popupCircularProgressBar;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_text = R.id.progress_text;
    public static final int status_label = R.id.status_label;
    public static final int status_text = R.id.status_text;
    public static final int title = R.id.title;
    public static final int tvPopupShow = R.id.tvPopupShow;
    public static final int tvShow = R.id.tvShow;
    public static final int update_time = R.id.update_time;

    private ViewIds() {
    }
}
