/*
 * Handles taps on the home pop-up style options: the index fixed at construction maps to a style
 * number. That number is both stored as the today type and passed to the row selection, so the
 * saved choice and the highlighted row always match.
 */
package display;

import android.view.View;

import com.dradanor.orunningplus.function.display.DisplayPopHomeActivity;

public final class PopHomeClickListener implements View.OnClickListener {
    public final int index;
    public final DisplayPopHomeActivity activity;

    public PopHomeClickListener(DisplayPopHomeActivity displayPopHomeActivity, int index) {
        this.index = index;
        this.activity = displayPopHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DisplayPopHomeActivity displayPopHomeActivity = this.activity;
        // Index 0 maps to style 3, index 1 to style 0, and any other index to style 2.
        switch (index) {
            case 0:
                {
                    int defaultStyle = DisplayPopHomeActivity.DEFAULT_STYLE;
                    // Stores the type before updating the selection, using the same value.
                    displayPopHomeActivity.setTodayType(3);
                    displayPopHomeActivity.updateStyleSelection(3);
                    break;
                }
            case 1:
                {
                    int defaultStyle = DisplayPopHomeActivity.DEFAULT_STYLE;
                    displayPopHomeActivity.setTodayType(0);
                    displayPopHomeActivity.updateStyleSelection(0);
                    break;
                }
            default:
                {
                    int defaultStyle = DisplayPopHomeActivity.DEFAULT_STYLE;
                    displayPopHomeActivity.setTodayType(2);
                    displayPopHomeActivity.updateStyleSelection(2);
                    break;
                }
        }
    }
}
