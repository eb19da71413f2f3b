/*
 * Sets the vibration mode on the vibration screen from three option views, with each listener
 * instance bound to one option by its index. Index 0 sets mode 0, index 1 sets the activity's weak
 * mode, and any other index sets its strong mode, all through setVibrationMode.
 */
package app.ref;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity;

// Click listener for vibration options
public final class VibrationClickListener implements View.OnClickListener {

    public final int index;
    public final VibrationActivity activity;

    public VibrationClickListener(VibrationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 or 1 selects the strong mode.
        switch (index) {
            case 0:
                invoke$lambda$0(activity, view);
                break;
            case 1:
                invoke$lambda$1(activity, view);
                break;
            default:
                invoke$lambda$2(activity, view);
                break;
        }
    }

    private static final void invoke$lambda$0(VibrationActivity vibrationActivity, View view) {
        int i = VibrationActivity.MODE_OFF;
        // Passes the literal 0 rather than reading a mode value from the activity.
        vibrationActivity.setVibrationMode(0);
    }

    private static final void invoke$lambda$1(VibrationActivity vibrationActivity, View view) {
        int i = VibrationActivity.MODE_OFF;
        // The weak and strong mode values are read from activity getters at tap time.
        vibrationActivity.setVibrationMode(vibrationActivity.getMODE_WEAK());
    }

    private static final void invoke$lambda$2(VibrationActivity vibrationActivity, View view) {
        int i = VibrationActivity.MODE_OFF;
        vibrationActivity.setVibrationMode(vibrationActivity.getMODE_STRONG());
    }
}
