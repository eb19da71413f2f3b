package app.handlers

import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.connect.MySmartDeviceAdapter
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveAdapter
import com.dradanor.orunningplus.function.quickReply.QuickReplyAdapter
import com.dradanor.orunningplus.function.trajectory.MyTrackHistoryAdapter
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.worldClock.WorldClockAdapter

/**
 * Touch handling of the screens' rows, told apart by mode: 0 the camera preview (pinch zoom),
 * 3 the drag handle of the Today card list (long-press dragging while held), and the swipe-delete
 * lists (1 devices, 2 world clocks, 4 quick replies, 5 tracks, 6 weather cities), where touching a
 * row while another row's delete button is open closes that row and takes the touch.
 */
class DragTouchListener(private val owner: Any, private val mode: Int = 2) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> zoomCamera(owner as CameraActivity, event)
            3 -> {
                val callback = (owner as ManagerSpecificMoveAdapter).touchHelperCallback
                val action = event.actionMasked
                callback.longPressDragEnabled = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                false
            }
            1 -> (owner as MySmartDeviceAdapter).let { closeOpenRow(event, it.selectable, it.leftDeleteView) }
            4 -> (owner as QuickReplyAdapter).let { closeOpenRow(event, it.swiped, if (it.swiped) it.swipeView else null) }
            5 -> (owner as MyTrackHistoryAdapter).let { closeOpenRow(event, it.isTrackSlidable, it.leftDeleteView) }
            6 -> (owner as NewWeatherAdapter).let { closeOpenRow(event, it.slideOpen, it.deleteView) }
            else -> (owner as WorldClockAdapter).let { closeOpenRow(event, it.editMode, if (it.editMode) it.deleteView else null) }
        }
    }

    /** On touch down with a row open, closes it (its listener resets the adapter's flag) and takes the touch. */
    private fun closeOpenRow(event: MotionEvent, open: Boolean, openRow: LeftDeleteView?): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_DOWN || !open || openRow == null) return false
        openRow.animateClose()
        return true
    }

    /** Two fingers moving apart or together zoom the preview in or out; other touches pass on to the click. */
    private fun zoomCamera(activity: CameraActivity, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                activity.zoomStartDistance = CameraActivity.getFingerSpacing(event)
                activity.zoomBaseDistance = activity.zoomStartDistance
                activity.mode = 1
            }
            MotionEvent.ACTION_MOVE -> if (activity.mode == 1 && event.pointerCount >= 2) {
                val camera = activity.camera ?: return true
                val parameters = camera.parameters
                if (!parameters.isZoomSupported || activity.zoomBaseDistance <= 0f) return true
                val distance = CameraActivity.getFingerSpacing(event)
                val maxZoom = parameters.maxZoom
                val step = ((distance - activity.zoomBaseDistance) / activity.zoomBaseDistance * maxZoom).toInt()
                if (step != 0) {
                    activity.zoomValue = (activity.zoomValue + step).coerceIn(0, maxZoom)
                    activity.currentZoom = activity.zoomValue.toFloat()
                    parameters.zoom = activity.zoomValue
                    camera.parameters = parameters
                    activity.zoomBaseDistance = distance
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activity.mode = 0
        }
        return false
    }
}
