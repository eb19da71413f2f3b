package com.dradanor.orunningplus.function.connect

/**
 * Flips the torch based on the activity's isTorchOn flag.
 */
class TorchToggleAction(private val activity: com.dradanor.orunningplus.function.connect.CustomScannerActivity) : Function0<Unit> {
    override fun invoke() {
        // The activity is the torch listener and keeps isTorchOn in step.
        if (!activity.isTorchOn) {
            activity.barcodeScannerView.setTorchOn()
        } else {
            activity.barcodeScannerView.setTorchOff()
        }
    }
}
