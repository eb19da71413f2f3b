/*
 * Lets a horizontal row slide its content left by up to deleteBtnWidth pixels to uncover a
 * trailing button, by changing scrollX. onInterceptTouchEvent decides whether a gesture is this
 * row's horizontal swipe or the parent RecyclerView's scroll. onTouchEvent follows the finger,
 * clamps scrollX to 0..deleteBtnWidth and on release snaps to the nearer end with a 300 ms
 * ValueAnimator. Both handlers share downX, downY, allowIntercept and the animator. Parent
 * requests need setRecyclerView, and drags need setSlide or setOpen with true.
 */
package com.dradanor.orunningplus.function.weather

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.ViewStyleableIds
import kotlin.math.abs

/**
 * 实现侧滑布局
 *
 */
class LeftDeleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Called with true when the row rests open or starts animating open, and with false for
     * closed. When null, no one is told.
     */
    var mStatusChangeLister:((Boolean)->Unit)? = null
        /**
         * The renamed JVM setter keeps the property's generated setter from clashing with
         * setMStatusChangeLister below, which has the same JVM signature.
         */
        @JvmName("assignStatusChangeLister") set

    /** Sets the listener told whether the row is swiped open (true) or closed (false). */
    fun setMStatusChangeLister(listener: ((Boolean) -> Unit)?) {
        mStatusChangeLister = listener
    }

    /**
     * Width of the revealed area in pixels and the largest scrollX a drag can reach. It is 0 when
     * the attribute is missing, which keeps the row from sliding.
     */
    private var deleteBtnWidth: Int=0

    //按下时的位置
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Moves in onTouchEvent are ignored while this is false; onInterceptTouchEvent does not check
     * it.
     */
    private var slideEnabled = false//控制开关
    /**
     * Minimum movement in pixels, from ViewConfiguration, before a move counts as a drag in either
     * direction.
     */
    private var touchSlop: Int = 0
    private var recyclerView: RecyclerView? = null
    private var animator: ValueAnimator? = null

    /**
     * 动画播放时长
     */
    private val animDuration = 300
    /**
     * One-shot guard so the move branches call requestDisallowInterceptTouchEvent on the
     * RecyclerView at most once per gesture. It is reset on up or cancel, but only when a
     * RecyclerView is set.
     */
    private var allowIntercept = true



    init {

        //自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, ViewStyleableIds.LeftDeleteView)
        val deleteBtnWidth =
            typedArray.getFloat(ViewStyleableIds.LeftDeleteView_deleteBtnWidth, 0f)//dp
        typedArray.recycle()
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        //像素
        this.deleteBtnWidth = (deleteBtnWidth * context.resources.displayMetrics.density + 0.5f).toInt()
        setBackgroundColor(Color.TRANSPARENT)
        orientation = HORIZONTAL
    }

    /**
     * end() jumps the animation to its final value, so the update listener scrolls the row to the
     * target instead of leaving it part way. The field is then cleared.
     */
    fun cancelAnimator() {
        animator?.run {
            end()
            cancel()
            animator = null
        }
    }

    /**
     * Animates scrollX back to 0 and reports false at once, before the animation finishes. When
     * the row is already closed, it returns without reporting anything.
     */
    fun animateClose() {
        val startX = scrollX
        if (startX == DEFAULT_STATE) return
        cancelAnimator()
        animator = ValueAnimator.ofInt(startX, DEFAULT_STATE)
        animator?.run {
            addUpdateListener {
                scrollTo(it.animatedValue.toString().toInt(), 0)
            }
            duration = animDuration.toLong()
            start()
        }
        mStatusChangeLister?.invoke(false)
    }

    /**
     * Returns true only for a horizontal move past touchSlop that is at least as large as the
     * vertical one, so the row takes over the gesture. Vertical moves, and moves that would push
     * scrollX below 0, return false.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> { //按下的时候获取起始位置
                //触屏点的绝对距离，算上了item滑动的距离，例如第二个item向左滑动了200dp，
                // 然后我手指在第二个item起始的位置摸了一下，则应该要加上自身已经滑动那200dp
                downX = event.rawX + scrollX
                downY = event.rawY
                cancelAnimator()
            }
            MotionEvent.ACTION_MOVE -> {

                //如果滑动的方向是向左滑动
                if (downX - event.rawX < 0) {
                    if (recyclerView != null && allowIntercept) {
                        recyclerView?.requestDisallowInterceptTouchEvent(false)
                        allowIntercept = false
                    }
                    return false
                }

                //在竖直方向的移动是否大于水平方向的移动
                if (abs(event.rawY - downY) >= touchSlop && abs(event.rawY - downY) > abs(downX - event.rawX - scrollX)) {
                    if (recyclerView != null && allowIntercept) {
                        recyclerView?.requestDisallowInterceptTouchEvent(false)
                        allowIntercept = false
                    }
                    return false
                } else {
                    if (abs(downX - event.rawX - scrollX) >= touchSlop && abs(event.rawY - downY) <= abs(
                            downX - event.rawX - scrollX
                        )
                    ) {
                        if (recyclerView != null && allowIntercept) {
                            // Stops the RecyclerView from taking the rest of this gesture while
                            // the row slides.
                            recyclerView?.requestDisallowInterceptTouchEvent(true)
                            allowIntercept = false
                        }
                        //拦截
                        return true
                    }
                }
            }
            // Frees the parent at the end of every gesture, so the next gesture starts with the
            // RecyclerView able to scroll.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (recyclerView != null) {
                    recyclerView?.requestDisallowInterceptTouchEvent(false)
                    allowIntercept = true
                }
            }
            else -> {
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The action is not masked, so down and up events of a second pointer fall to the empty
        // else branch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { //按下的时候获取起始位置
                downX = event.rawX + scrollX
                downY = event.rawY
                cancelAnimator()
                // Returning true on down is what makes the later move and up events of this
                // gesture reach this view.
                return true
            }
            MotionEvent.ACTION_MOVE -> {

                //未开启侧滑时不处理
                if (!slideEnabled) return false

                //如果滑动的方向是向左滑动
                if (downX - event.rawX < 0) {
                    if (recyclerView != null && allowIntercept) {
                        recyclerView?.requestDisallowInterceptTouchEvent(false)
                        allowIntercept = false
                    }
                }

                //在竖直方向的移动是否大于水平方向的移动
                if (abs(event.rawY - downY) >= touchSlop && abs(event.rawY - downY) > abs(downX - event.rawX - scrollX)) {
                    if (recyclerView != null && allowIntercept) {
                        recyclerView?.requestDisallowInterceptTouchEvent(false)
                        allowIntercept = false
                    }
                }
                if (abs(downX - event.rawX - scrollX) >= touchSlop && abs(event.rawY - downY) <= abs(
                        downX - event.rawX - scrollX
                    )
                ) {
                    if (recyclerView != null && allowIntercept) {
                        recyclerView?.requestDisallowInterceptTouchEvent(true)
                        allowIntercept = false
                    }
                }

                //若向左移动的距离 超出 删除按钮的宽度，则指定手指点到删除按钮的左端
                if ((downX - event.rawX) > deleteBtnWidth) {
                    downX = deleteBtnWidth + event.rawX
                }
                //若向左移动的距离  小于 0，则指定手指点到删除按钮的右端，即复位
                if ((downX - event.rawX) < 0) {
                    downX = event.rawX
                }

                // After the rebasing and the clamps, x lies within 0..deleteBtnWidth, so a drag
                // never scrolls outside that range.
                var x = downX - event.rawX
                if (x > deleteBtnWidth)
                    x = deleteBtnWidth.toFloat()
                if (x < 0)
                    x = 0f

                if (x <= deleteBtnWidth && x >= 0) {
                    scrollTo(x.toInt(), 0)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (recyclerView != null) {
                    recyclerView?.requestDisallowInterceptTouchEvent(false)
                    allowIntercept = true
                }
                // When the row is exactly open or closed, only the listener is told; any position
                // in between snaps to the nearer end.
                val destWidth = deleteBtnWidth
                val startX = scrollX
                when {
                    startX == destWidth -> mStatusChangeLister?.invoke(true)
                    startX == DEFAULT_STATE -> mStatusChangeLister?.invoke(false)
                    else -> {
                        cancelAnimator()
                        // The halfway point rounds toward opening. With destWidth 200, a startX of
                        // 100 or more animates to 200 and reports true, while 99 animates to 0 and
                        // reports false. The integer division puts the split for 201 at 100.
                        if (startX >= destWidth / 2) { //动画从startX移动到destWidth
                            animator = ValueAnimator.ofInt(startX, destWidth)
                        } else {//动画从startX移动到DEFAULT_STATE(0)
                            animator = ValueAnimator.ofInt(startX, DEFAULT_STATE)
                        }
                        animator?.run {
                            addUpdateListener {
                                scrollTo(it.animatedValue.toString().toInt(), 0)
                            }
                            duration = animDuration.toLong()
                            start()
                        }
                        // The listener hears the target state when the animation starts, not when
                        // it ends.
                        mStatusChangeLister?.invoke(startX >= destWidth / 2)
                    }
                }

            }
            else -> {
            }
        }
        return true
    }


    /**
     * 设置侧滑开关
     */
    fun setSlide(isOpen: Boolean) {
        slideEnabled = isOpen
    }

    /**
     * Sets the same flag as setSlide. Neither call moves the row, so an open row stays open until
     * animateClose runs or a drag closes it.
     */
    fun setOpen(isOpen: Boolean) {//控制单次开关

        slideEnabled = isOpen

    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    companion object {
        /**
         * scrollX of the closed row.
         */
        const val DEFAULT_STATE = 0
    }

}
