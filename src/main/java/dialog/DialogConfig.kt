package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dradanor.orunningplus.function.trajectory.ProgressInterface

/**
 * The modal progress dialog of the route-send screens (created as DialogConfig(0)): a spinner, a
 * line of text and a cancel button that reports [CANCEL] to the listener. The back key does not
 * close it (BackKeyListener); the screen dismisses it when the send ends or is cancelled.
 */
class DialogConfig(val mode: Int) {
    private var dialog: Dialog? = null

    fun show(context: Context, textRes: Int, cancelRes: Int, listener: ProgressInterface) {
        dismiss()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(ProgressBar(context))
        layout.addView(TextView(context).apply {
            setText(textRes)
            gravity = Gravity.CENTER
        })
        layout.addView(Button(context).apply {
            setText(cancelRes)
            setOnClickListener { listener.dialogInterface(CANCEL) }
        })
        val newDialog = Dialog(context)
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDialog.setContentView(layout)
        newDialog.setCancelable(false)
        newDialog.setOnKeyListener(BackKeyListener())
        newDialog.show()
        dialog = newDialog
    }

    /** The same modal spinner with a plain message and no cancel button (the save-track screen while the watch is busy). */
    fun show(context: Context, text: String) {
        dismiss()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(ProgressBar(context))
        layout.addView(TextView(context).apply {
            setText(text)
            gravity = Gravity.CENTER
        })
        val newDialog = Dialog(context)
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDialog.setContentView(layout)
        newDialog.setCancelable(false)
        newDialog.setOnKeyListener(BackKeyListener())
        newDialog.show()
        dialog = newDialog
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    companion object {
        /** The value the cancel button reports. */
        const val CANCEL = 22
    }
}
