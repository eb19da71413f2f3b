package com.dradanor.orunningplus.view.superbanner

import com.dradanor.db.model.BannerImageModel
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Image banner: a pager of the pictures at the given addresses, dots in an indicator layout, a
 * background gradient and automatic paging. Set up by chaining setDataOrigin ... start(); a tap
 * on a picture reaches the OnItemClickListener with the picture's index.
 */
class SuperBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(bannerIndex: Int, imageIndex: Int)
    }

    private val pager = ViewPager(context)
    private val handler = Handler(Looper.getMainLooper())
    private var data: List<*> = emptyList<Any>()
    private var urls: List<*> = emptyList<Any>()
    private var indicatorLayout: LinearLayout? = null
    private var indicatorRes = 0
    private var indicatorWidth = 6
    private var indicatorHeight = 6
    private var indicatorMargin = 10
    private var delayMillis = 3000L
    private var itemPadding = 0
    private var roundRadius = 0
    private var itemClickListener: OnItemClickListener? = null
    private val density = resources.displayMetrics.density

    private val autoPage = object : Runnable {
        override fun run() {
            if (urls.size > 1) pager.setCurrentItem((pager.currentItem + 1) % urls.size, true)
            handler.postDelayed(this, delayMillis)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateIndicator(position)
        })
    }

    /**
     * The banners (handed back to the click listener's caller by index) and, for each, its picture
     * address or its list of images (BannerImageModel; the first one is shown).
     */
    fun setDataOrigin(data: List<*>, urls: List<*>): SuperBanner = apply {
        this.data = data
        this.urls = urls
    }

    fun setIndicatorLayoutParam(layout: LinearLayout?, drawableRes: Int, width: Int, height: Int, margin: Int): SuperBanner = apply {
        indicatorLayout = layout
        indicatorRes = drawableRes
        indicatorWidth = width
        indicatorHeight = height
        indicatorMargin = margin
    }

    /** Milliseconds between automatic page turns. */
    fun setViewPagerScroller(millis: Int): SuperBanner = apply { delayMillis = maxOf(millis, 1000).toLong() * 3 }

    fun setItemPadding(padding: Int): SuperBanner = apply { itemPadding = padding }

    fun setRoundRadius(radius: Int): SuperBanner = apply { roundRadius = radius }

    /** A background gradient of [colors] ("#RRGGBB" texts); [direction] 0 runs top to bottom, others left to right. */
    fun setBannerBackColor(colors: List<String>?, direction: String?): SuperBanner = apply {
        val parsed = colors.orEmpty().mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() }
        if (parsed.isEmpty()) return@apply
        val ints = if (parsed.size == 1) intArrayOf(parsed[0], parsed[0]) else parsed.toIntArray()
        val orientation = if (direction == "0") GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
        background = GradientDrawable(orientation, ints)
    }

    /** Keeps the banner's width to height ratio at [width]:[height] of the design. */
    fun setBannerSize(width: Int, height: Int): SuperBanner = apply {
        if (width > 0 && height > 0) {
            post {
                val lp = layoutParams ?: return@post
                lp.height = this.width * height / width
                layoutParams = lp
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): SuperBanner = apply { itemClickListener = listener }

    fun start(): SuperBanner = apply {
        pager.adapter = BannerAdapter()
        buildIndicator()
        updateIndicator(0)
        executeDelayedTask()
    }

    fun stop() = killDelayedTask()

    /** Starts (again) the automatic paging. */
    fun executeDelayedTask() {
        handler.removeCallbacks(autoPage)
        if (urls.size > 1) handler.postDelayed(autoPage, delayMillis)
    }

    /** Stops the automatic paging. */
    fun killDelayedTask() {
        handler.removeCallbacks(autoPage)
    }

    override fun onDetachedFromWindow() {
        killDelayedTask()
        super.onDetachedFromWindow()
    }

    private fun buildIndicator() {
        val layout = indicatorLayout ?: return
        layout.removeAllViews()
        if (urls.size < 2) return
        for (i in urls.indices) {
            val dot = View(context)
            if (indicatorRes != 0) dot.setBackgroundResource(indicatorRes)
            val lp = LinearLayout.LayoutParams((indicatorWidth * density).toInt(), (indicatorHeight * density).toInt())
            lp.leftMargin = (indicatorMargin * density / 2).toInt()
            lp.rightMargin = lp.leftMargin
            layout.addView(dot, lp)
        }
    }

    private fun updateIndicator(position: Int) {
        val layout = indicatorLayout ?: return
        for (i in 0 until layout.childCount) layout.getChildAt(i).isSelected = i == position
    }

    private inner class BannerAdapter : PagerAdapter() {
        override fun getCount(): Int = urls.size
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            val pad = (itemPadding * density).toInt()
            image.setPadding(pad, 0, pad, 0)
            image.clipToOutline = roundRadius > 0
            image.setOnClickListener { itemClickListener?.onItemClick(position, position) }
            Glide.with(image).load(pictureOf(urls[position])).into(image)
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /** A banner's picture address: a plain address, or the first of the banner's images. */
    private fun pictureOf(entry: Any?): String? = when (entry) {
        is String -> entry
        is BannerImageModel -> entry.imageUrl
        is List<*> -> pictureOf(entry.firstOrNull())
        else -> null
    }
}
