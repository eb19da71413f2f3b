/*
 * Handles clicks on the direction panel; each listener instance is bound to one action code and
 * acts on its fragment. Scale actions call the fragment's funcScale with 0 or 1. Arrangement and
 * battery actions swap the paired selected and unselected icons, store the choice in the
 * fragment's index fields and notify the fragment's optional callbacks. Any other code closes the
 * panel through the hosting CustomDialActivity.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.dradanor.orunningplus.R

class DirectionClickListener(
    private val fragment: DirectionFragment,
    private val action: Int,
) : View.OnClickListener {
    /**
     * These are the action codes passed to the constructor. A value outside 0 to 5 falls to the
     * else branch and closes the panel.
     */
    companion object {
        const val SCALE_DOWN = 0
        const val SCALE_UP = 1
        const val VERTICAL_COLUMN = 2
        const val HORIZONTAL_ROW = 3
        const val BATTERY_VERTICAL = 4
        const val BATTERY_HORIZONTAL = 5
    }

    override fun onClick(view: View) {
        when (action) {
            SCALE_DOWN -> {
                fragment.funcScale.invoke(0)
            }

            SCALE_UP -> {
                fragment.funcScale.invoke(1)
            }

            VERTICAL_COLUMN -> {
                // The guard skips the icon swap and callback when vertical, stored as index 0, is
                // already selected.
                if (fragment.selectedColorIndex != 0) {
                    fragment.mBind.ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical_selected)
                    fragment.mBind.ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal)
                    fragment.selectedColorIndex = 0
                    // The callback gets the opposite of the stored index: vertical stores 0 but
                    // sends 1, and horizontal stores 1 but sends 0.
                    fragment.onBackgroundSelected?.invoke(1)
                }
            }

            HORIZONTAL_ROW -> {
                if (fragment.selectedColorIndex != 1) {
                    fragment.mBind.ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical)
                    fragment.mBind.ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal_selected)
                    fragment.selectedColorIndex = 1
                    fragment.onBackgroundSelected?.invoke(0)
                }
            }

            BATTERY_VERTICAL -> {
                if (fragment.selectedStyleIndex != 0) {
                    fragment.mBind.ivBatteryVertical.setImageResource(R.drawable.battery_orientation_vertical_selected)
                    fragment.mBind.ivBatteryHorizontal.setImageResource(R.drawable.battery_orientation_horizontal)
                    fragment.selectedStyleIndex = 0
                    // Battery orientation uses the same mapping: vertical stores 0 in
                    // selectedStyleIndex but passes 1 to onTextSelected.
                    fragment.onTextSelected?.invoke(1)
                }
            }

            BATTERY_HORIZONTAL -> {
                if (fragment.selectedStyleIndex != 1) {
                    fragment.mBind.ivBatteryVertical.setImageResource(R.drawable.battery_orientation_vertical)
                    fragment.mBind.ivBatteryHorizontal.setImageResource(R.drawable.battery_orientation_horizontal_selected)
                    fragment.selectedStyleIndex = 1
                    fragment.onTextSelected?.invoke(0)
                }
            }

            else -> {
                (fragment.activity as? CustomDialActivity)?.closeDirectionPanel()
            }
        }
    }
}
