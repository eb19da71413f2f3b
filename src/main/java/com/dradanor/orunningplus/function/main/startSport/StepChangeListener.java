package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.base.BaseActivity;

import app.stepcount.PermissionCallback;

/**
 * Step callback of the GPS workout screens: app.stepcount.StepDetector reads mode and activity
 * when a step is counted (mode 0: GpsSportActivity, any other: GpsSportActivityHms).
 */
public final class StepChangeListener implements PermissionCallback {
    public final int mode;
    public final BaseActivity activity;

    public StepChangeListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }
}
