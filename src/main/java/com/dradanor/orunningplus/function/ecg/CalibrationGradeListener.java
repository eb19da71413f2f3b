/*
 * Turns the checked button of a five-grade radio group into a fixed pair of values for the
 * calibration activity, with one setCalibrationStep call and one setProgressValue call per grade.
 */
package com.dradanor.orunningplus.function.ecg;

import android.widget.RadioGroup;

import com.dradanor.orunningplus.ViewIds;

public final class CalibrationGradeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The activity that receives the values, held for as long as the radio group keeps this
     * listener.
     */
    public final CalibrationActivity activity;

    public CalibrationGradeListener(CalibrationActivity calibrationActivity) {
            this.activity = calibrationActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // The id is compared with each grade in turn; an id that matches none of the five
            // buttons, such as -1 when the group is cleared, leaves both values as they were.
            CalibrationActivity activity = this.activity;
            // Each grade sets a systolic/diastolic reference pair (the step and the progress the save writes).
            if (checkedId == ViewIds.rbtn_grade1) {
                activity.setCalibrationStep(90);
                activity.setProgressValue(70);
            } else if (checkedId == ViewIds.rbtn_grade2) {
                activity.setCalibrationStep(100);
                activity.setProgressValue(80);
            } else if (checkedId == ViewIds.rbtn_grade3) {
                activity.setCalibrationStep(120);
                activity.setProgressValue(80);
            } else if (checkedId == ViewIds.rbtn_grade4) {
                activity.setCalibrationStep(130);
                activity.setProgressValue(90);
            } else if (checkedId == ViewIds.rbtn_grade5) {
                activity.setCalibrationStep(140);
                activity.setProgressValue(100);
            }
    }
}
