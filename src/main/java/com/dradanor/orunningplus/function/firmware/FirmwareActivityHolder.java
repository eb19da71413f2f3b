/*
 * Wraps FirmwareUpdateActivity as a FirmwareCallback, so FirmwareCheckClickListener can cast the
 * dialog's listener back and reach the activity.
 */
package com.dradanor.orunningplus.function.firmware;

public final class FirmwareActivityHolder implements FirmwareCallback {
    public final FirmwareUpdateActivity activity;

    public FirmwareActivityHolder(FirmwareUpdateActivity firmwareUpdateActivity) {
        this.activity = firmwareUpdateActivity;
    }
}
