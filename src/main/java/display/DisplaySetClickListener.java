/*
 * One listener class serves several rows of the display-settings screen: the index fixed at
 * construction chooses which screen to open, and onClick asks the owning DisplaySetActivity to
 * start it.
 */
package display;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.display.DisplayPopHomeActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.display.DisplayThemeActivity;

public final class DisplaySetClickListener implements View.OnClickListener {
    public final int index;
    public final DisplaySetActivity activity;

    public DisplaySetClickListener(DisplaySetActivity displaySetActivity, int index) {
        this.index = index;
        this.activity = displaySetActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // The activity is held through its BaseActivity type, and startTo is called on that type.
        BaseActivity displaySetActivity = this.activity;
        // Index 0 opens the home pop-up style screen; any other index, not just 1, opens the theme
        // screen.
        switch (index) {
            case 0:
                {
                    int defaultValue = DisplaySetActivity.DEFAULT_VALUE;
                    displaySetActivity.startTo(DisplayPopHomeActivity.class);
                    break;
                }
            default:
                {
                    int defaultValue = DisplaySetActivity.DEFAULT_VALUE;
                    displaySetActivity.startTo(DisplayThemeActivity.class);
                    break;
                }
        }
    }
}
