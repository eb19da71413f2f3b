package guide

import action.DismissAction
import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.task.BaseTask
import zhy.com.highlight.view.HightLightView

/**
 * A first-run guide over a screen: show() dims the screen except one view and puts a tip layout
 * beside it; the guide closes by dismiss(), by a tap on the tip (when its DismissAction says so) or
 * on the dimmed area (when cancelable and canceledOnTouchOutside).
 */
class HighlightController(private val activity: Activity) {
    var isCancelable: Boolean = true
    var isCanceledOnTouchOutside: Boolean = true

    @set:JvmName("setCancelableValue")
    var cancelable: Boolean
        get() = isCancelable
        set(value) {
            isCancelable = value
        }

    @set:JvmName("setCanceledOnTouchOutsideValue")
    var canceledOnTouchOutside: Boolean
        get() = isCanceledOnTouchOutside
        set(value) {
            isCanceledOnTouchOutside = value
        }

    private var onDismiss: (() -> Unit)? = null
    private var onShown: (() -> Unit)? = null
    private var highlightView: HightLightView? = null

    /** The screen's decor view, which the overlay covers. */
    val rootView: ViewGroup?
        get() = activity.window?.decorView as? ViewGroup

    val isShowing: Boolean
        get() = highlightView?.parent != null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    /** Called each time a highlight is shown. */
    fun setCallback(listener: () -> Unit) {
        onShown = listener
    }

    fun setOnGuideListener(listener: () -> Unit) = setCallback(listener)

    /** The overlay of the highlight on screen, or null before show() and after dismiss(). */
    fun createHighlight(): HightLightView? = highlightView

    /**
     * Highlights the view [anchorId] of the screen and shows the layout [tipLayoutId] below it (or
     * above it, as [placement] says). Does nothing when the screen has no such view.
     */
    fun show(anchorId: Int, tipLayoutId: Int, placement: BaseTask?, dismissAction: DismissAction?) {
        val root = rootView ?: return
        val anchor = root.findViewById<View>(anchorId) ?: return
        dismissView()
        val overlay = HightLightView(activity)
        val anchorBounds = Rect()
        anchor.getGlobalVisibleRect(anchorBounds)
        val rootOrigin = IntArray(2)
        root.getLocationOnScreen(rootOrigin)
        anchorBounds.offset(-rootOrigin[0], -rootOrigin[1])
        overlay.hole.set(anchorBounds)

        val tip = LayoutInflater.from(activity).inflate(tipLayoutId, overlay, false)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = anchorBounds.left
        if (placement?.placement == BaseTask.ABOVE) {
            params.gravity = android.view.Gravity.BOTTOM
            params.bottomMargin = root.height - anchorBounds.top
        } else {
            params.topMargin = anchorBounds.bottom
        }
        overlay.addView(tip, params)
        if (dismissAction == null || dismissAction.dismissOnTap) {
            tip.setOnClickListener { dismiss() }
        }
        overlay.setOnClickListener {
            if (isCancelable && isCanceledOnTouchOutside) dismiss()
        }
        root.addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        highlightView = overlay
        onShown?.invoke()
    }

    /** Takes the highlight off the screen and tells the dismiss listener. */
    fun dismiss() {
        if (highlightView == null) return
        dismissView()
        onDismiss?.invoke()
    }

    private fun dismissView() {
        val overlay = highlightView ?: return
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        highlightView = null
    }
}
