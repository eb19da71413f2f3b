/*
 * Handles a dialog that confirms a reading typed as two numbers joined by a slash. On OK, valid
 * input is saved through RemindRepository.saveBloodPressure, and anything else is only logged. The
 * dialog is closed on every path.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.RemindRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.List;

public final class ParseRangeDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final String text;

    public ParseRangeDialogListener(CommonDialog commonDialog, String str) {
        this.text = str;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        // Null text skips parsing and logging entirely and just closes the dialog.
        String str = this.text;
        if (str != null) {
            // Text without a slash gives a single part, so there is no second number.
            List parts = kotlin.text.StringsKt.split(str, new String[]{"/"}, false, 0);
            // toIntOrNull gives null for empty parts, non-digits or surrounding spaces, so
            // "120/80" saves 120 and 80, while "120 / 80" and "120/" are logged as invalid.
            Integer first = kotlin.text.StringsKt.toIntOrNull((String) parts.get(0));
            // Parts after the second are ignored, so "120/80/5" still saves 120 and 80.
            Integer second = parts.size() > 1 ? kotlin.text.StringsKt.toIntOrNull((String) parts.get(1)) : null;
            if (first == null || second == null) {
                MainEventHandler.logDebugObject("Invalid input");
            } else {
                MainEventHandler.logDebugObject("Number 1: " + first);
                MainEventHandler.logDebugObject("Number 2: " + second);
                RemindRepository.INSTANCE.saveBloodPressure(first, second);
            }
        }
        this.dialog.dismiss();
    }
}
