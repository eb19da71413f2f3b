/*
 * Gives a ViewPager a depth effect. A page at or left of center is shown at full size and opacity.
 * A page coming in from the right fades and shrinks toward MIN_SCALE while held in place. Pages
 * more than one width away are hidden.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.view.View

import androidx.viewpager.widget.ViewPager

class WeeklyDepthPageTransformer() : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.getWidth()
        when {
            position < -1 -> {
                page.alpha = 0f
            }
            position <= 0 -> {
                // 这里保持初始状态，只有当前页才显示在屏幕内
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            position <= 1 -> {
                // 只是做一个缩放的淡入淡出的效果
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
                page.alpha = 1 - position
                page.translationX = pageWidth * -position
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }
            else -> {
                page.alpha = 0f
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
