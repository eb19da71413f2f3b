package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

/**
 * How a sport track is drawn on the details and replay screens: the current line colour, the
 * replay animation mode, the track's start point and the points marked along it (kilometre
 * marks). The colour and mode are kept in the "track_style" preferences once [attach] has been
 * given a context; [load] reads them back and [flush] writes them.
 * Reached as MainEventHandler.preferenceHelper / getStore() and AppDeviceHolder.preferenceHelper.
 */
object TrackPreferenceHelper {
    private const val PREFS = "track_style"
    private const val KEY_COLOR = "speed_color"
    private const val KEY_MODE = "animation_mode"

    /** Line colours by pace level: slow, middle and fast (res/values/colors.xml speed00/10/30). */
    private val PACE_COLORS = intArrayOf(
        Color.parseColor("#7E238E"),
        Color.parseColor("#8E3A23"),
        Color.parseColor("#238E30")
    )

    private var prefs: SharedPreferences? = null

    @Volatile var speedColor: Int = PACE_COLORS[0]
        private set
    @Volatile var animationMode: Int = 0
        private set

    /** Start point of the track being drawn (latitude, longitude), or null before putPoint. */
    var startPoint: Pair<Double, Double>? = null
        private set

    /** Marked points by their index in the track. */
    val markedPoints: MutableMap<Int, Pair<Double, Double>> = LinkedHashMap()

    /** Where the track is drawn when the points are marked (the details screen), if any. */
    var host: Any? = null
        private set

    @JvmStatic
    fun attach(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /** Reads the stored colour and mode (no-op until [attach]). */
    @JvmStatic
    fun load() {
        val p = prefs ?: return
        speedColor = p.getInt(KEY_COLOR, speedColor)
        animationMode = p.getInt(KEY_MODE, animationMode)
    }

    /** Writes the colour and mode back (no-op until [attach]). */
    @JvmStatic
    fun flush() {
        prefs?.edit()?.putInt(KEY_COLOR, speedColor)?.putInt(KEY_MODE, animationMode)?.apply()
    }

    @JvmStatic
    fun setSpeedColor(color: Int) {
        speedColor = color
    }

    @JvmStatic fun setColor(color: Int) = setSpeedColor(color)

    @JvmStatic
    fun setAnimationMode(mode: Int) {
        animationMode = mode
    }

    @JvmStatic fun setInt(mode: Int) = setAnimationMode(mode)

    /** Pace level of [pace] (minutes per km): 0 slow (> 8), 1 middle (5..8), 2 fast (< 5). */
    @JvmStatic
    fun paceLevel(pace: Float): Int = when {
        pace <= 0f || pace > 8f -> 0
        pace >= 5f -> 1
        else -> 2
    }

    /** Line colour for [pace]. */
    @JvmStatic
    fun getFloat(pace: Float): Int = PACE_COLORS[paceLevel(pace)]

    /** Starts a new track at ([lat], [lon]): the marks of the previous one are dropped. */
    @JvmStatic
    fun putPoint(lat: Double, lon: Double) {
        startPoint = lat to lon
        markedPoints.clear()
    }

    /** Marks the point [index] of the track at ([lat], [lon]) drawn on [host]. */
    @JvmStatic
    fun markPoint(index: Int, lat: Double, lon: Double, host: Any?) {
        this.host = host
        markedPoints[index] = lat to lon
    }
}
