/*
 * Builds a small popup holding a circular progress bar and a percentage label. The whole layout is
 * clickable and hands control to PopupClickListener, which reads host and progress from this
 * object. updateProgress is the only writer of progress here, so the full dialog comes back at the
 * last value set.
 */
package app.ui.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.customize.mndialoglibrary.view.MCircularProgressBar;
import com.dradanor.orunningplus.function.main.MainNavigationListener;

import app.resources.ClockFacePresenter;
import app.resources.ViewIds;

public final class PopupProgress {
    public PopupWindow popupWindow;
    public MCircularProgressBar circularBar;
    public TextView percentText;
    public MainNavigationListener host;
    public int progress;

    public PopupProgress(Context context) {
        // Built only for the lookups in its constructor; the reference is not kept.
        ColorResourceLoader colorLoader = new ColorResourceLoader(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupLayout = layoutInflater.inflate(ClockFacePresenter.mn_progress_bar_dialog_layout3, null);

        // Created focusable, then switched to non-focusable below before it is ever shown, so the
        // later setting is the one in effect.
        popupWindow = new PopupWindow(popupLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupLayout.setOnClickListener(new PopupClickListener(this));

        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        circularBar = popupLayout.findViewById(ViewIds.popupCircularProgressBar);
        percentText = popupLayout.findViewById(ViewIds.tvPopupShow);
    }

    /**
     * There is no range check here. PopupClickListener clamps the stored value when handing it
     * back to the dialog.
     */
    public final void updateProgress(int newProgress) {
        this.progress = newProgress;
        circularBar.setProgress(newProgress);
        percentText.setText(newProgress + "%");
    }
}
