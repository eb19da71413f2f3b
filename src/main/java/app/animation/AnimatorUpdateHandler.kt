/*
 * Drives per-frame updates for several animations from one ValueAnimator listener, picking the
 * work by the kind code fixed at construction. Kind 0 updates one slot of a ripple view's alpha
 * and radius arrays and redraws it. Kinds 1 to 6 move a map marker along the segment from a list
 * entry at index to the next entry, on the Google or Huawei map types, and copy each new position
 * into latitude and longitude text and a stored field. Kind 7 sets a center label, and kind 8 and
 * every other value hand the frame to a progress circle helper.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLng as HmsLatLng
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.HalfCircleScaleView
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle

/**
 * target, index and kind stay fixed for the listener's life, so one instance serves one animation.
 * Depending on kind, index selects the ripple slot, the segment start, the count's start value or
 * a value passed to a helper. The target must be the class that kind casts to, or the first frame
 * throws ClassCastException.
 */
class AnimatorUpdateHandler(
    val target: KeyEvent.Callback,
    val index: Int,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Takes the arguments in a different order and accepts a View, which already implements
     * KeyEvent.Callback, so callers holding a view can pass it directly.
     */
    constructor(index: Int, view: View, kind: Int) : this(view, index, kind)

    /**
     * Called once per animation frame. Nothing is kept between calls, so each frame is worked out
     * again from the animator's current value or fraction.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Fade out and expand the ripple at this index
                val rippleView = target as RippleView
                val alphas = rippleView.alphas
                // as binds tighter than minus, so this is 1 minus the animated value, which must
                // be a Float. At 0.25 the alpha is 0.75 × 255 = 191.25, truncated to 191, and it
                // reaches 0 as the value reaches 1.
                alphas[index] = ((1 - animation.animatedValue as Float) * 255).toInt()
                val radii = rippleView.radii
                val floatValue = rippleView.width / 2.0f
                // The radius grows toward half the view width. With width 200 and value 0.25, it
                // is 0.25 × 100 = 25.
                radii[index] = animation.animatedValue as Float * floatValue
                // Redrawing after both arrays are written means the next draw sees a matching
                // alpha and radius.
                rippleView.invalidate()
            }
            1 -> {
                // Move the marker between two consecutive path points
                val pointActivity = target as AutomaticPlanningDetailedHistoryPointActivity
                val animatedFraction = animation.animatedFraction
                val point = pointActivity.pathPoints
                // index + 1 must be a valid position. An index on the last point has no following
                // segment and throws IndexOutOfBoundsException.
                val point2: LatLng = point[index]
                val point3: LatLng = point[index + 1]
                val fraction = animatedFraction.toDouble()
                // The longitude comes from this helper, given the end longitude, the start
                // longitude, the fraction and the start longitude again. The latitude is computed
                // inline on the next line.
                val d1 = androidx.constraintlayout.core.a_2.a(
                    point3.longitude,
                    point2.longitude,
                    fraction,
                    point2.longitude
                )
                // The latitude moves linearly. From 30.00 to 30.01 at fraction 0.5, it is 0.01 ×
                // 0.5 + 30.00 = 30.005.
                val latLng = LatLng((point3.latitude - point2.latitude) * fraction + point2.latitude, d1)
                val locationIcon = pointActivity.iconFactory
                // With no marker yet, the frame still updates the text fields and the stored
                // position.
                if (locationIcon != null) {
                    locationIcon.setPosition(latLng)
                }
                // Shows six fixed decimals of the value after it is narrowed to Float.
                pointActivity.mBind.latitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.latitude.toFloat(), "0.000000")
                pointActivity.mBind.longitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.longitude.toFloat(), "0.000000")
                // This is written last on every frame, so once the animation ends it holds the
                // final frame's position.
                pointActivity.currentLatLng = latLng
            }
            2 -> {
                // Same steps as kind 1 with the Huawei types: points come from distances and
                // currentMarker is moved.
                val hms = target as AutomaticPlanningDetailedHistoryPointActivityHms
                val animatedFraction = animation.animatedFraction
                val point = hms.distances
                val latLng: HmsLatLng = point[index]
                val latLng2: HmsLatLng = point[index + 1]
                val fraction = animatedFraction.toDouble()
                val d1 = androidx.constraintlayout.core.a_2.a(
                    latLng2.longitude,
                    latLng.longitude,
                    fraction,
                    latLng.longitude
                )
                val position = HmsLatLng((latLng2.latitude - latLng.latitude) * fraction + latLng.latitude, d1)
                val currentMarker = hms.currentMarker
                if (currentMarker != null) {
                    currentMarker.setPosition(position)
                }
                hms.mBind.latitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(position.latitude.toFloat(), "0.000000")
                hms.mBind.longitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(position.longitude.toFloat(), "0.000000")
                hms.currentLatLng = position
            }
            3 -> {
                // Same steps as kind 1, moving mapMarker and storing the result in selectedLatLng.
                val activity = target as AutomaticPlanningSearchFirstActivity
                val animatedFraction = animation.animatedFraction
                val point = activity.pathPoints[index]
                val point2 = activity.pathPoints[index + 1]
                val fraction = animatedFraction.toDouble()
                val d2 = androidx.constraintlayout.core.a_2.a(
                    point2.longitude,
                    point.longitude,
                    fraction,
                    point.longitude
                )
                val latLng = LatLng((point2.latitude - point.latitude) * fraction + point.latitude, d2)
                val tempMarker = activity.mapMarker
                if (tempMarker != null) {
                    tempMarker.setPosition(latLng)
                }

                activity.mBind.latitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.latitude.toFloat(), "0.000000")
                activity.mBind.longitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.longitude.toFloat(), "0.000000")
                activity.selectedLatLng = latLng
            }
            4 -> {
                // Huawei counterpart of kind 3: it reads distances, moves tempMarker and stores
                // selectedLatLng.
                val hms = target as AutomaticPlanningSearchFirstActivityHms
                val animatedFraction = animation.animatedFraction
                // The !! throws NullPointerException if distances is null when a frame runs.
                val point: HmsLatLng = hms.distances!![index]
                val point2: HmsLatLng = hms.distances!![index + 1]
                val fraction = animatedFraction.toDouble()
                val d2 = androidx.constraintlayout.core.a_2.a(
                    point2.longitude,
                    point.longitude,
                    fraction,
                    point.longitude
                )
                val latLng = HmsLatLng((point2.latitude - point.latitude) * fraction + point.latitude, d2)
                val tempMarker = hms.tempMarker
                if (tempMarker != null) {
                    tempMarker.setPosition(latLng)
                }

                hms.mBind.latitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.latitude.toFloat(), "0.000000")
                hms.mBind.longitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.longitude.toFloat(), "0.000000")
                hms.selectedLatLng = latLng
            }
            5 -> {
                // Same steps as kind 1 over markerPositions, moving pendingMarker and storing
                // pendingLatLng. The !! below throws if the list is null.
                val activity = target as TrajectoryManualPlanningActivity
                val animatedFraction = animation.animatedFraction
                val point2 = activity.markerPositions!![index]
                val markerPosition = activity.markerPositions!![index + 1]
                val fraction = animatedFraction.toDouble()
                val d2 = androidx.constraintlayout.core.a_2.a(
                    markerPosition.longitude,
                    point2.longitude,
                    fraction,
                    point2.longitude
                )
                val latLng =
                    LatLng((markerPosition.latitude - point2.latitude) * fraction + point2.latitude, d2)
                val pendingMarker = activity.pendingMarker
                if (pendingMarker != null) {
                    pendingMarker.setPosition(latLng)
                }

                activity.mBind.latitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.latitude.toFloat(), "0.000000")
                activity.mBind.longitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(latLng.longitude.toFloat(), "0.000000")
                activity.pendingLatLng = latLng
            }
            6 -> {
                // Huawei counterpart of kind 5: it moves selectedMarker and stores the result in
                // pendingPoint.
                val hms = target as TrajectoryManualPlanningActivityHms
                val animatedFraction = animation.animatedFraction
                val latLng: HmsLatLng = hms.markerPositions!![index]
                val latLng2: HmsLatLng = hms.markerPositions!![index + 1]
                val fraction = animatedFraction.toDouble()
                val d2 = androidx.constraintlayout.core.a_2.a(
                    latLng2.longitude,
                    latLng.longitude,
                    fraction,
                    latLng.longitude
                )
                val position = HmsLatLng((latLng2.latitude - latLng.latitude) * fraction + latLng.latitude, d2)
                val tempMarker = hms.selectedMarker
                if (tempMarker != null) {
                    tempMarker.setPosition(position)
                }
                hms.mBind.latitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(position.latitude.toFloat(), "0.000000")
                hms.mBind.longitudeText.text =
                    "" + ZenmefenUtils.formatDecimal(position.longitude.toFloat(), "0.000000")
                hms.pendingPoint = position
            }

            7 -> {
                // The per-frame work is delegated to the view's own helper, with index passed
                // through.
                // index is the count's start value; the text changes once the count moves off it.
                val value = animation.animatedValue as Int
                // The animator must produce Int values for the cast above. With index 0, frames at
                // 0 leave the label alone and a frame at 3 sets it to "3".
                if (index != value) {
                    (target as HalfCircleScaleView).setCenterText(value.toString())
                }
            }

            8 -> {
                // Passes index, the view and the animator to the helper on ProgressCircle from the
                // homeProgress package.
                ProgressCircle.updateProgressFromAnimator(index, target as ProgressCircle, animation)
            }

            else -> {
                // Any kind outside 0 to 8, negative values included, ends here. The target must
                // then be the ProgressCircle from the progress package, which is a different class
                // from the one kind 8 uses.
                com.dradanor.orunningplus.view.progress.ProgressCircle.updateProgressFromAnimator(
                    index,
                    target as com.dradanor.orunningplus.view.progress.ProgressCircle,
                    animation
                )
            }

        }
    }
}
