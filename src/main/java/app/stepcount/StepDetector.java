/*
 * Counts steps from accelerometer samples by detecting peaks in the magnitude of the three axes.
 * Each sample is compared with the previous magnitude to track rising runs: a switch to falling
 * marks a peak, and a switch to rising marks a valley. A peak becomes a candidate step when at
 * least 250 ms have passed since the last accepted peak and the peak-valley difference reaches the
 * threshold. The shared StepCallbackState then counts it if it came within 3000 ms of the previous
 * candidate, and passes the count to the running sport activity. Peak-valley differences feed a
 * four-slot buffer from which the threshold is recomputed.
 */
package app.stepcount;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms;
import com.dradanor.orunningplus.function.main.startSport.StepChangeListener;
import com.dradanor.orunningplus.utils.LogConfig;

import app.resources.StringResources;

import androidx.viewpager.widget.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class StepDetector implements SensorEventListener {
    /**
     * Latest raw x, y and z values copied from the sensor event.
     */
    public final float[] accelValues = new float[3];
    /**
     * Fills with the first four peak-valley differences, then acts as a sliding window whose
     * average sets the threshold.
     */
    public final float[] stepIntervals = new float[4];

    @Override
    // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Must be set before the first step is accepted; a null value fails the not-null check there.
     */
    public StepCallbackState callbackState;
    /**
     * True while the magnitude is not falling; peakCount counts consecutive rising samples, and
     * lastPeakCount keeps the length of the run that just ended.
     */
    public boolean inStep;
    public int bufferIndex;
    public int lastPeakCount;
    public int peakCount;
    public long currentTime;
    public long prevTime;
    /**
     * Time of the last accepted peak; prevTime and currentTime hold the previous and current peak
     * times for the 250 ms checks.
     */
    public long lastStepTime;

    public float previousMagnitude;
    /**
     * Minimum peak-valley difference for a peak to count; starts at 1.0 and only changes once the
     * buffer is full.
     */
    public float threshold = 1.0f;
    public float peakValue;
    public float valleyValue;

    @Override
    // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float level;
        Intrinsics.checkNotNullParameter(sensorEvent, "event");
        int index = 0;
        while (true) {
            if (index >= 3) {
                break;
            }
            this.accelValues[index] = sensorEvent.values[index];
            index++;
        }
        float[] values = this.accelValues;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Euclidean magnitude of the three axes; for example (3, 4, 0) gives 5.
        float magnitude = (float) Math.sqrt((double) ((y * y) + (x * x)) + (z * z));
        float previous = this.previousMagnitude;
        // The first sample only seeds the previous magnitude, because there is nothing yet to
        // compare it with.
        if (previous == 0.0f) {
            this.previousMagnitude = magnitude;
            return;
        }
        boolean wasRising = this.inStep;
        // Equal magnitudes count as rising, so a flat stretch extends the current run.
        if (magnitude >= previous) {
            this.inStep = true;
            this.peakCount++;
        } else {
            this.lastPeakCount = this.peakCount;
            this.peakCount = 0;
            this.inStep = false;
        }
        // a peak is a switch from rising to falling after a long enough rise or a strong value
        boolean isPeak = false;
        // Example: five or more rising samples followed by a drop make a peak at the previous
        // magnitude; a shorter run counts only if that value is at least 38.
        if (!this.inStep && wasRising && (this.lastPeakCount >= 5 || previous >= 38.0f)) {
            this.peakValue = previous;
            isPeak = true;
        } else if (!wasRising && this.inStep) {
            this.valleyValue = previous;
        }
        if (isPeak) {
            this.prevTime = this.lastStepTime;
            this.currentTime = System.currentTimeMillis();
            // Example: peak 12.0 and valley 10.5 give 1.5, which passes the starting threshold of
            // 1.0 if 250 ms or more have passed since lastStepTime.
            if (this.currentTime - this.prevTime >= 250 && this.peakValue - this.valleyValue >= this.threshold) {
                this.lastStepTime = this.currentTime;
                StepCallbackState stepCallbackState = this.callbackState;
                Intrinsics.checkNotNull(stepCallbackState);
                stepCallbackState.lastStepTime = stepCallbackState.stepTime;
                stepCallbackState.stepTime = System.currentTimeMillis();
                // Both times shift on every accepted peak, but the count rises only when the gap
                // is at most 3000 ms, so the first peak after a pause only restarts the timing.
                if (stepCallbackState.stepTime - stepCallbackState.lastStepTime <= 3000) {
                    StepChangeListener handler;
                    StepCallbackState stepCallbackState2 = stepCallbackState;
                    int steps = stepCallbackState2.stepCount + 1;
                    stepCallbackState2.stepCount = steps;
                    if (stepCallbackState2.callback != null) {
                        PermissionCallback stepCallbackInterface = stepCallbackState2
                                .callback;
                        if (stepCallbackInterface == null) {
                            handler = null;
                        } else {
                            // The callback is expected to be a StepChangeListener, whose mode
                            // picks the activity type to update.
                            handler = (StepChangeListener) stepCallbackInterface;
                        }
                        int mode = handler.mode;
                        BaseActivity baseActivity = handler.activity;
                        // Mode 0 updates a GpsSportActivity and any other mode a
                        // GpsSportActivityHms; both store the count, refresh stat row 9 with the
                        // count and unit, and fill the steps view only when the count is positive
                        // and showSteps is set.
                        switch (mode) {
                            case 0:
                                GpsSportActivity activity = (GpsSportActivity) baseActivity;
                                activity.stepCount = steps;
                                String separator = LogConfig.LINE_SEPARATOR;
                                a_2.o("stepChanged  ", steps);
                                String stepText = String.valueOf(activity.stepCount);
                                String unit = activity.getString(StringResources.steps_unit);
                                Intrinsics.checkNotNullExpressionValue(unit, "getString(RU.string.steps_unit)");
                                activity.updateSportValues(9, stepText, unit);
                                if (activity.stepCount > 0 && activity.showSteps) {
                                    activity.getMBind().layoutSportData.tvSteps.setText(
                                            String.valueOf(activity.stepCount));
                                }
                                break;
                            default:
                                GpsSportActivityHms hmsActivity = (GpsSportActivityHms) baseActivity;
                                hmsActivity.stepCount = steps;
                                String separator2 = LogConfig.LINE_SEPARATOR;
                                a_2.o("stepChanged  ", steps);
                                String stepText2 = String.valueOf(hmsActivity.stepCount);
                                String unit2 = hmsActivity.getString(StringResources.steps_unit);
                                Intrinsics.checkNotNullExpressionValue(unit2, "getString(R.string.steps_unit)");
                                hmsActivity.updateStatRow(9, stepText2, unit2);
                                if (hmsActivity.stepCount > 0 && hmsActivity.showSteps) {
                                    hmsActivity.getMBind().layoutSportData.tvSteps.setText(
                                            String.valueOf(hmsActivity.stepCount));
                                }
                                break;
                        }
                    }
                }
            }
            // Runs on every peak, accepted or not, with prevTime still holding the time from
            // before this peak; any difference of 0.3 or more feeds the buffer and advances
            // lastStepTime, even below the threshold.
            long now = this.currentTime;
            if (now - this.prevTime >= 250) {
                float diff = this.peakValue - this.valleyValue;
                if (diff >= 0.3f) {
                    this.lastStepTime = now;
                    float newThreshold = this.threshold;
                    int bufferPos = this.bufferIndex;
                    float[] intervals = this.stepIntervals;
                    // The first four differences only fill the buffer and leave the threshold
                    // unchanged.
                    if (bufferPos < 4) {
                        intervals[bufferPos] = diff;
                        this.bufferIndex = bufferPos + 1;
                    } else {
                        // threshold follows the average of the last four peak-valley differences
                        Intrinsics.checkNotNullParameter(intervals, "value");
                        int idx = 0;
                        float sum = 0.0f;
                        while (true) {
                            if (idx >= 4) {
                                break;
                            }
                            sum += intervals[idx];
                            idx++;
                        }
                        // The level comes from the four buffered values before the current
                        // difference is added. Example: 5, 6, 7, 6 average 6.0, giving 2.3; an
                        // average of 3.5 gives 2.0; anything below 3 gives 1.3.
                        float average = sum / ((float) intervals.length);
                        if (average >= 8.0f) {
                            level = 4.3f;
                        } else if (7.0f <= average && average < 8.0f) {
                            level = 3.3f;
                        } else if (4.0f <= average && average < 7.0f) {
                            level = 2.3f;
                        } else if (3.0f > average || average >= 4.0f) {
                            level = 1.3f;
                        } else {
                            level = 2.0f;
                        }

                        // Shifts entries one slot toward the front, dropping the oldest, so the
                        // newest difference can take the last slot.
                        int last = 4 - 1;
                        int pos = 1;
                        if (1 <= last) {
                            while (true) {
                                int next = pos + 1;
                                intervals[pos - 1] = intervals[pos];
                                if (pos == last) {
                                    break;
                                }
                                pos = next;
                            }
                        }
                        intervals[3] = diff;
                        newThreshold = level;
                    }
                    this.threshold = newThreshold;
                }
            }
        }

        // Stored on every sample after the first, so the next comparison is made against this one.
        this.previousMagnitude = magnitude;
    }
}
