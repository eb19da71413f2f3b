/*
 * Runnable that saves one record through RemindRepository.saveStepRecord, stamped with the time it
 * runs rather than when it was built, using the type code and two values fixed at construction.
 */
package com.dradanor.orunningplus.manager;

import java.util.Date;

public final class RecordSaveTask implements Runnable {
    public final int typeCode;
    public final float firstValue;
    public final float secondValue;

    public RecordSaveTask(int i, float f, float f2) {
        this.typeCode = i;
        this.firstValue = f;
        this.secondValue = f2;
    }

    @Override
    public final void run() {
        RemindRepository.saveStepRecord(new Date(), this.typeCode, this.firstValue, this.secondValue);
    }
}
