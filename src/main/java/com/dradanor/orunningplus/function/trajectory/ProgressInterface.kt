package com.dradanor.orunningplus.function.trajectory

/** What the route-send progress dialog (dialog.DialogConfig) reports: 22 when its cancel button is pressed. */
interface ProgressInterface {
    fun dialogInterface(value: Int)
}
