package com.dradanor.orunningplus.view.navigationtabstrip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A row of titled tabs with a line under the active one. A tap selects a tab: the listener hears
 * onStartTabSelected, then onEndTabSelected with the tab's title and index.
 */
class NavigationTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnTabStripSelectedIndexListener {
        fun onStartTabSelected(title: String?, index: Int)
        fun onEndTabSelected(title: String?, index: Int)
    }

    private var titles: Array<String> = emptyArray()
    private var index = 0
    private var activeColor = Color.BLACK
    private var inactiveColor = Color.GRAY
    private var listener: OnTabStripSelectedIndexListener? = null
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * density }

    fun setTitles(vararg titleResIds: Int) {
        setTitles(*titleResIds.map { context.getString(it) }.toTypedArray())
    }

    fun setTitles(vararg titles: String) {
        this.titles = arrayOf(*titles)
        if (index >= this.titles.size) index = 0
        invalidate()
    }

    fun getTitles(): Array<String> = titles

    fun getTabIndex(): Int = index

    fun setActiveColor(color: Int) { activeColor = color; invalidate() }

    fun setInactiveColor(color: Int) { inactiveColor = color; invalidate() }

    fun setOnTabStripSelectedIndexListener(listener: OnTabStripSelectedIndexListener?) {
        this.listener = listener
    }

    fun getOnTabStripSelectedIndexListener(): OnTabStripSelectedIndexListener? = listener

    /** Selects tab [tabIndex]; the listener hears it when the tab changes or [force] is set. */
    @JvmOverloads
    fun setTabIndex(tabIndex: Int, force: Boolean = false) {
        if (tabIndex < 0 || tabIndex >= titles.size) return
        if (tabIndex == index && !force) return
        index = tabIndex
        val title = titles[tabIndex]
        listener?.onStartTabSelected(title, tabIndex)
        invalidate()
        listener?.onEndTabSelected(title, tabIndex)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (titles.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val tab = (event.x / (width.toFloat() / titles.size)).toInt().coerceIn(0, titles.size - 1)
            performClick()
            setTabIndex(tab)
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Without an exact height the strip is one row of titles high (48dp), leaving the rest to the page below. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((48 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (titles.isEmpty()) return
        val tabWidth = width.toFloat() / titles.size
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
        titles.forEachIndexed { i, t ->
            paint.color = if (i == index) activeColor else inactiveColor
            canvas.drawText(t, tabWidth * i + (tabWidth - paint.measureText(t)) / 2, baseline, paint)
        }
        paint.color = activeColor
        canvas.drawRect(tabWidth * index, height - 2 * density, tabWidth * (index + 1), height.toFloat(), paint)
    }
}
