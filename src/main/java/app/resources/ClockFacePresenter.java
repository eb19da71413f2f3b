package app.resources;

import com.dradanor.orunningplus.R;

/** Layout ids of the progress dialogs in app.ui.click (MNProgressHUD's layouts). */
public final class ClockFacePresenter {
    public static final int mn_progress_bar_dialog_layout = R.layout.mn_progress_bar_dialog_layout;
    public static final int mn_progress_bar_dialog_layout3 = R.layout.mn_progress_bar_dialog_layout3;
    public static final int mn_progress_bar_dialog_layout4 = R.layout.mn_progress_bar_dialog_layout4;

    private ClockFacePresenter() {
    }
}
