/*
 * Observes a WorkManager job's info and passes each update to WorkStateLogger, which writes its
 * state to the debug log.
 */
package com.dradanor.orunningplus.function.todayQuote

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

internal class FunctionObserver : Observer<WorkInfo?> {
    private val function = WorkStateLogger
    override fun onChanged(value: WorkInfo?) {
        function.invoke(value)
    }
}
