/*
 * Click handler for the ECG measuring screen: index 0 closes the screen, and any other index flips
 * the measuring flag and then asks the activity to act on it.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

public final class EcgMeasurClickListener implements View.OnClickListener {
    public final int index;
    public final EcgMeasurActivity activity;

    public EcgMeasurClickListener(EcgMeasurActivity ecgMeasurActivity, int n) {
            this.index = n;
            this.activity = ecgMeasurActivity;
    }

    @Override
    public final void onClick(View view) {
        EcgMeasurActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // Flipping the flag with XOR lets repeated taps alternate between measuring and stopped.
                activity.isMeasuring ^= true;
                // Runs after the flip, so the activity sees the new value of isMeasuring when this
                // is called.
                activity.toggleMeasure();
                return;
            }
        }

    }
}
