/*
 * Clears the currently selected element from the dial preview. It flips the model's selected flag,
 * refreshes that adapter row, then chooses what to clear by the element type's ordinal.
 */
package com.dradanor.orunningplus.function.dialNewDesign

class ResetElementLambda(private val fragment: ElementFragment) : () -> Unit {
    override fun invoke() {
        val pe = fragment.currentElementModel
        // The flag is inverted rather than set to false, so two calls in a row restore it.
        pe.selected = !pe.selected
        fragment.adapter.notifyItemChanged(fragment.selectedIndex)
        // Ordinals 0, 1 and 2 clear bitmaps held by both the preview view and the activity, and
        // invalidate the view so it redraws. Ordinal 2 also resets pointerType to -1. Any other
        // type removes its child view.
        when (fragment.currentElementModel.elementType.ordinal) {
            0 -> {
                fragment.dialActivity.mBind.customDialView.run {
                    backgroundBitmap = null
                    invalidate()
                }
                fragment.dialActivity.backgroundBitmap = null
            }

            1 -> {
                fragment.dialActivity.mBind.customDialView.run {
                    scale = null
                    invalidate()
                }
                fragment.dialActivity.scaleBitmap = null
            }

            2 -> {
                fragment.dialActivity.mBind.customDialView.run {
                    overlayBitmap = null
                    pointerBitmap = null
                    invalidate()
                }
                fragment.dialActivity.pointerType = -1
                fragment.dialActivity.hourPointerBitmap = null
                fragment.dialActivity.secondPointerBitmap = null
            }

            else -> {
                // element views are keyed by the element type's ordinal
                val key = fragment.currentElementModel.elementType.ordinal
                // Nothing is removed when elementMap has no view under that ordinal.
                if (fragment.elementMap.containsKey(key)) {
                    val view = fragment.elementMap[key]!!
                    fragment.dialActivity.removeChildView(view)
                }
            }
        }
    }
}
