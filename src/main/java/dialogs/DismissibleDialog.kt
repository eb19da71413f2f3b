package dialogs

/** A dialog that a click closes: the platform's dialog interface, whose dismiss() the click calls. */
typealias DismissibleDialog = android.content.DialogInterface
