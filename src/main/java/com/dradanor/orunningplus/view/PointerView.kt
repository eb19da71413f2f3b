/*
 * Draws a pointer bitmap that a finger drags around the view's centre, and turns each drag into a
 * rotation command for a connected watch. Touch events feed a VelocityTracker. Each move computes
 * the touch angle (getAgree) and the pointer angle (mDegree). getSpeedTo then compares the
 * velocity's direction with the touch angle to decide whether the motion is clockwise and how fast
 * it is. The result rotates the shared Matrix that onDraw paints with, and is sent at most every
 * 300 ms through the manager matching the stored device type; onDraw sets rectF and viewCenter, so
 * touch handling relies on a prior draw.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import app.util2.CommonUtils
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

class PointerView constructor(
    context: Context, attr: AttributeSet?
) :
    View(context, attr) {
    /**
     * Rebuilt from identity on every rotate call, so the pointer angle is absolute rather than
     * accumulated; onDraw paints the bitmap through it.
     */
    internal val matrix = Matrix()
    /**
     * Bounds of the view, set in onDraw; its centre is the origin for getAgree and for the
     * quadrant tests in getSpeedTo.
     */
    internal var rectF: RectF? = null
    internal var start_x: Float? = null
    internal var start_y: Float? = null
    /**
     * Last move position, kept so getSpeedTo can pick the quadrant the finger is in.
     */
    internal var end_x: Float? = null
    internal var end_y: Float? = null
    private val mCurMove = PointF()
    private val viewCenter = PointF()
    internal var startAgree: Float? = null
    /**
     * Angle of the last move position in getAgree's convention, from -180 to 180, with positive
     * values below the centre.
     */
    internal var endAgree: Float? = null
    /**
     * Set by mDegree: 0 when the touch is straight below the centre, -90 to the right, 90 to the
     * left, 180 above.
     */
    var mdegree = 0f //指针当前的角度
    internal var initAgree: Float? = null
    /**
     * Still holds the previous move's result while getSpeedTo runs, which lets an earlier
     * clockwise reading keep the mixed-sign cases clockwise.
     */
    internal var scrollType: Int? = 1//0逆时针，1顺时针
    /**
     * Tangential drag speed from getSpeedTo, negated by mDegree for counter-clockwise motion; it
     * is NaN when both velocity components are 0, and a NaN speed blocks any command.
     */
    internal var speed: Double? = null
    private var mbitmap: Bitmap? = null
    /**
     * Obtained on ACTION_DOWN and recycled on ACTION_UP; getSpeedTo reads its velocities with !!,
     * so it must exist during a move.
     */
    internal var tracter: VelocityTracker? = null
    private var viewHalfWidth: Float = 0.0f
    private var viewHalfHeight: Float = 0.0f
    private var pointerManager: WatchProtocolManager? = null

    init {
        // The pointer bitmap is decoded once here; onDraw draws nothing if decoding returned null.
        val array =
            getContext().obtainStyledAttributes(attr, R.styleable.pointer_view)
        //指针图片
        mbitmap = BitmapFactory.decodeResource(
            getResources(),
            DrawableRes.align_disk_small
        )
        array.recycle()

    }

    /**
     * 判断象限角度
     *          *
     *          *   y                 (y正方向)
     *          *   |
     *          * -----(原点)----> x  (x正方向)
     *          *   |
     *          *   |
     *          *
     *          * x y为正方向 顺时针角度是 0~90
     *          *
     *          *
     *          * x为正方向 y为负方向 逆时针 0~90
     *          *
     *          *
     *          * x为负方向 y为负方向 顺时针 90~180
     *          *
     *          *
     *          * x为负方向 y为负向 逆时针 90~180
     *          *
     *          *
     *          * 以上为 象限角度
     *          *
     */
    private fun getAgree(x: Float?, y: Float?): Float {
        // Same result as atan2(y - centerY, x - centerX) in degrees, with y growing downward. For
        // centre (100,100): (50,50) gives 45 - 180 = -135, (150,50) gives -45, (50,150) gives 135
        // and (150,150) gives 45. Points level with, or straight above or below, the centre match
        // no branch and stay 0.
        var agree = 0f
        if (x!! < rectF!!.centerX() && y!! < rectF!!.centerY()) {
            //第一象限
            agree =
                (Math.toDegrees(Math.atan(((rectF!!.centerY() - y) / (rectF!!.centerX() - x)).toDouble())).toFloat() - 180)
        }
        if (x > rectF!!.centerX() && y!! < rectF!!.centerY()) {
            //第二象限
            agree =
                -(Math.toDegrees(Math.atan(((rectF!!.centerY() - y) / (x - rectF!!.centerX())).toDouble())).toFloat())
        }
        if (x < rectF!!.centerX() && y!! > rectF!!.centerY()) {
            //第三象限
            agree =
                (180 - (Math.toDegrees(Math.atan(((y - rectF!!.centerY()) / (rectF!!.centerX() - x)).toDouble()))).toFloat())
        }
        if (x > rectF!!.centerX() && y!! > rectF!!.centerY()) {
            //第四象限
            agree =
                (Math.toDegrees(Math.atan(((y - rectF!!.centerY()) / (x - rectF!!.centerX())).toDouble()))).toFloat()
        }

        return agree
    }

    /**
     *          *
     *          *
     *          * y                                   (y正方向)
     *          * ^
     *          * |
     *          * |              |               x   (x x正方向)
     *          *        第三象限  |第四象限
     *          *                |
     *          *        --------------------->
     *          *                |
     *          *        第二象限  |第一象限
     *          *                |
     *          *
     *          * x y为正方向 顺时针  第四象限 0~90
     *          *
     *          * x为正方向 y为负方向 逆时针 第一象限 0~90
     *          *
     *          * x为负方向 y为负方向 顺时针 第三象限 90~180
     *          *
     *          * x为负方向 y为负向 逆时针 第二象限 90~180
     *          *
     *          * 以上为 象限角度
     *          *
     *          *
     *          *
     */
    private fun getAgree2(xlength: Float?, ylength: Float?): Float {
        // Same quadrant rules applied to a vector, here the finger's velocity, so the result can
        // be compared with getAgree's: velocity (-30, 40) gives 180 - 53.13 = 126.87. A vector
        // lying along either axis returns 0.
        var agree = 0f
        if (xlength!! < 0 && ylength!! < 0) {
            //第一象限
            agree =
                (Math.toDegrees(Math.atan((Math.abs(ylength) / Math.abs(xlength)).toDouble())).toFloat() - 180)
        }
        if (xlength > 0 && ylength!! < 0) {
            //第二象限
            agree =
                -(Math.toDegrees(Math.atan((Math.abs(ylength) / Math.abs(xlength)).toDouble())).toFloat())
        }
        if (xlength < 0 && ylength!! > 0) {
            //第三象限
            agree =
                (180 - (Math.toDegrees(Math.atan((Math.abs(ylength) / Math.abs(xlength)).toDouble())).toFloat()))
        }
        if (xlength > 0 && ylength!! > 0) {
            //第四象限
            agree = (Math.toDegrees(Math.atan((Math.abs(ylength) / Math.abs(xlength)).toDouble())).toFloat())
        }

        return agree
    }

    //写与象限角度相关的速度算法
    //返回 1 顺时针  0 逆时针
    private fun getSpeedTo(): Int {
        // Pixels per 50 ms, capped at 50, as set by computeCurrentVelocity in onTouchEvent.
        val xVel = tracter?.xVelocity
        val yVel = tracter?.yVelocity
        val xxxxxx = abs(xVel!!).toDouble()
        val yyyyyy = abs(yVel!!).toDouble()
        Log.d("TAG", "getSpeedTo: $xxxxxx $yyyyyy")
        // Acute angle of the velocity against the x axis, 0 to 90; NaN when both components are 0,
        // which makes speed NaN.
        val mSpeedArea = Math.toDegrees(Math.atan(Math.abs(yVel / xVel).toDouble()))
        val sqrt = sqrt(xxxxxx.pow(2.0) + yyyyyy.pow(2.0))
        //计算角度之和
        var cosX = cos(Math.toRadians(mSpeedArea - 90 + Math.abs(endAgree!!)))
        // Scales the velocity's magnitude by a cosine built from mSpeedArea and endAgree. For
        // velocity (30, 40), the magnitude is 50 and mSpeedArea is 53.13. With endAgree -45,
        // cos(8.13°) gives a speed of about 49.5.
        speed = sqrt * cosX.absoluteValue
        // 判断方向，计算角度。
        val mSpeedAreaDegree = getAgree2(xVel, yVel)
        Log.d("TAG", "getSpeedToareaDegree: $mSpeedAreaDegree++$xVel++$yVel")
        MainEventHandler.logDebugObject( "角度：$mSpeedAreaDegree    $endAgree")

        // Each quadrant compares the velocity angle with the touch angle. At endAgree 45 (lower
        // right), a clockwise drag moves along (-0.71, 0.71), angle 135, which is greater and
        // returns 1. A counter-clockwise drag moves along (0.71, -0.71), angle -45, which returns
        // 0.
        if (end_x!!  <= rectF!!.centerX() && end_y!! <= rectF!!.centerY()) {
            //左上
            //时间轴
            Log.d("TAG", "getSpeedTo==A: $mSpeedAreaDegree $endAgree")
            // When both angles are negative the comparison alone decides. Otherwise only a
            // previous clockwise result lets the comparison return 1, so a counter-clockwise run
            // stays counter-clockwise here.
            if (endAgree!! < 0 && mSpeedAreaDegree < 0) {
                if (mSpeedAreaDegree > endAgree!!) {
                    return 1 //顺时针
                }
                return 0
            } else if (scrollType != null && scrollType == 1) {
                if (mSpeedAreaDegree > endAgree!!) {
                    return 1 //顺时针
                }
            }
            return 0
        }
        if (end_x!! > rectF!!.centerX() && end_y!! <= rectF!!.centerY()) {
            //右上
            //逆时针轴
            Log.d("TAG", "getSpeedTo==B: $mSpeedAreaDegree $endAgree")
            // && binds tighter than ||, so this reads as both angles negative, or the previous
            // result clockwise.
            if (endAgree!! < 0 && mSpeedAreaDegree < 0 || scrollType != null && scrollType == 1)
            //顺时针
            {
                if (mSpeedAreaDegree > endAgree!!) {
                    return 1 //顺时针
                }
            }
            return 0
        } else if (end_x!! <= rectF!!.centerX() && end_y!! > rectF!!.centerY()) {
            //左下
            //时间轴
            Log.d("TAG", "getSpeedTo==C: $mSpeedAreaDegree $endAgree")
            if (endAgree!! > 0 && mSpeedAreaDegree > 0 || scrollType != null && scrollType == 1) {
                // The three tests are ORed: an angle from endAgree up to 90, an angle from -180 up
                // to endAgree - 180, or any angle above endAgree counts as clockwise.
                var left = mSpeedAreaDegree >= endAgree!! && mSpeedAreaDegree <= 90
                var right = mSpeedAreaDegree >= -180 && mSpeedAreaDegree <= endAgree!! + -180

                var clockwise = left or right
                var antiClockwise = mSpeedAreaDegree > endAgree!!
                clockwise = clockwise or antiClockwise
                if (clockwise) {
                    return 1 //顺时针
                }
            }
            return 0
        }
        if (end_x!! > rectF!!.centerX() && end_y!! > rectF!!.centerY()) {
            //右下
            //逆时针
            Log.d("TAG", "getSpeedTo==D: $mSpeedAreaDegree $endAgree")
            // Lower right needs no previous result; the comparison alone decides.
            if (mSpeedAreaDegree > endAgree!!) {
                //顺时针
                return 1
            }
            return 0
        }
        return 1
    }

    fun mDegree(cur: PointF) {
        // Offsets from the centre recorded in onDraw, in view pixels.
        val offsetx = cur.x - viewCenter.x
        val offsety = cur.y - viewCenter.y
        MainEventHandler.logDebugObject("输出scrollTypescrollType===" + offsetx + "++￥" + offsety)

        // 触点在中心内圈时不旋转
        if (offsetx<134 &&
            offsetx>-134&&
            offsety<134&&
            offsety > -134

        ) {
            MainEventHandler.logDebugObject(  "这是内圈="+offsetx+"++￥"+offsety)
            // Inside the 134-pixel square around the centre a move yields no direction, rotation
            // or command, though onTouchEvent has already updated endAgree.
            return
        }else{
            MainEventHandler.logDebugObject(  "这不是内圈="+offsetx+"++￥"+offsety)
        }

        // Otherwise angle is measured from the downward vertical (0 to 90) and mapped by quadrant;
        // offset (200, 200) gives -45. Rotating by mdegree turns the bitmap's downward direction
        // toward the finger.
        if (offsety == 0f) {// y偏移量等于0的情况就是±90°的情况
            if (offsetx > 0f) {
                mdegree = -90f
            } else if (offsetx < 0f) {
                mdegree = 90f
            }
        } else {
            // 其他情况正常运算
            val angle = (Math.atan(abs(offsetx / offsety).toDouble()) / Math.PI * 180).toFloat()
            //第四象限是顺时针   第三象限是逆时针
            if (offsetx >= 0f && offsety > 0f) {
                //顺时针
                mdegree = -angle
            } else if (offsetx > 0f && offsety < 0f) {
                //逆时针
                mdegree = -(180 - angle)
            } else if (offsetx <= 0f && offsety < 0f) {
                //顺时针
                mdegree = 180 - angle
            } else if (offsetx < 0f && offsety > 0f) {
                //逆时针
                mdegree = angle
            }
        }

        // Runs before scrollType is overwritten, so getSpeedTo still sees the previous direction;
        // it also sets the speed that the next statement signs.
        scrollType = getSpeedTo()
        FunDoHelpers.logFloat("输出scrollTypescrollType", mdegree)
        // 逆时针时速度取负值
        speed = if (scrollType == 1) {
            //顺时针
            speed
        } else {
            -speed!!
        }
        // For DEVICE_POINTER the drawn pointer follows only clockwise drags; other device types
        // always follow the finger.
        if ("DEVICE_POINTER" == UserDeviceRepository.instance.getDeviceInfo().deviceType) {
            //顺时针
            if (scrollType != null && scrollType == 1)
                this.rotate(mdegree)
        } else {
            this.rotate(mdegree)
        }
        startSendComTimerTask()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mbitmap == null) {
            return
        }
        // Drawn at the view's top-left corner through matrix; rotate pivots on the bitmap's own
        // centre.
        canvas.drawBitmap(mbitmap!!, matrix, null)
        viewHalfWidth = (canvas.width / 2).toFloat()
        viewHalfHeight = (canvas.height / 2).toFloat()
        // The touch path's geometry is refreshed on every draw, so the centre follows size
        // changes.
        rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        viewCenter.set(viewHalfWidth, viewHalfHeight)
        pointerManager = WatchProtocolManager.instance
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            // down:开始或重置速度追踪
            MotionEvent.ACTION_DOWN -> {
                if (tracter == null) {
                    tracter = VelocityTracker.obtain() //开始追踪
                } else {
                    tracter!!.clear() //重置为初始状态
                }
                tracter?.addMovement(event)
            }
            MotionEvent.ACTION_MOVE -> {
                //记录中间移动结束的位置
                end_x = event.x
                end_y = event.y
                //结束的位置的角度
                endAgree = getAgree(end_x, end_y)
                //传值
                mCurMove.set(event.x, event.y)//当前手指在View中位置
                tracter?.addMovement(event)
                // Units of 50 ms with a cap of 50, so each velocity component lies between -50 and
                // 50 pixels per 50 ms.
                tracter?.computeCurrentVelocity(50, 50f) //计算速度
                mDegree(mCurMove)

            }
            MotionEvent.ACTION_UP -> {
                if (tracter != null) {
                    tracter!!.recycle() //回收，释放资源
                    tracter = null
                }

            }
        }
        // Consuming every event, ACTION_DOWN included, is what keeps the following MOVE and UP
        // events coming to this view.
        return true
    }

    //旋转
    fun rotate(degree: Float) {
        // setScale replaces the whole matrix, so the rotation below starts from identity instead
        // of adding to the last one.
        matrix.setScale(1f, 1f)
        matrix.postRotate(degree, (mbitmap!!.width / 2).toFloat(), (mbitmap!!.height / 2).toFloat())


        MainEventHandler.logDebugObject( "输出degree=="+degree+"++"+scrollType)


        // Schedules onDraw, which paints the bitmap through the new matrix.
        invalidate()

    }
    /**
     * Time of the last accepted call; starting at 0 lets the first call through.
     */
    private var firstPreviousTime:Long = 0
    fun startSendComTimerTask(){
        var currentTimeMillis = System.currentTimeMillis()
        // At most one call per 300 ms gets past this check; the timestamp is updated even when no
        // command is then sent.
        if (currentTimeMillis - firstPreviousTime > 300) {
            firstPreviousTime = currentTimeMillis
        } else {
            return
        }
        // A command needs a known direction and a non-NaN speed; the speed's size is not passed
        // on.
        val flag = (scrollType != null && scrollType == 1 && (speed != null)&& !speed!!.isNaN())
        if (flag){
            if ("DEVICE_OPLAYER" == UserDeviceRepository.instance.getDeviceInfo().deviceType) {
                // Preference "whether_is_clockwise_not", default true, picks 1 or 2 for the first
                // argument. The second argument is 1 here and 2 in the counter-clockwise branch.
                val smoothType = if (PrefsStore.getBoolean("whether_is_clockwise_not",true)) 1 else 2
                FundoBluetoothManager.lazyConfigC.value.setPointerRotation(smoothType,1, 2)
            }else if ("DEVICE_POINTER" == UserDeviceRepository.instance.getDeviceInfo().deviceType) {
                    WatchProtocolManager.instance.sendPointerCommand(1,1, 2)
            }
        }else if (scrollType != null && scrollType == 0&& speed != null&& !speed!!.isNaN()) //逆时针
        {
            // Counter-clockwise commands are only sent when the device type is not DEVICE_POINTER.
            if ("DEVICE_POINTER" != UserDeviceRepository.instance.getDeviceInfo().deviceType) {
                MainEventHandler.logDebugObject(
                     "输出pointer=7==" + CommonUtils.getTimeUnitName(1) + "++" + TodayHelper.getRotationName(
                         2
                     ) + "++" + TodayHelper.getSizeName(
                         2
                     )
                )
                    if ("DEVICE_OPLAYER" == UserDeviceRepository.instance.getDeviceInfo().deviceType) {
                        val toInt = if (PrefsStore.getBoolean("whether_is_clockwise_not", true)) 1 else 2
                        FundoBluetoothManager.lazyConfigC.value.setPointerRotation(toInt, 2,2)
                    } else if ("DEVICE_POINTER" == UserDeviceRepository.instance.getDeviceInfo().deviceType) {
                    WatchProtocolManager.instance.sendPointerCommand(1,2, 2)
                }
            }
        }
        Log.d("TAG", "rotate===+$mdegree $speed"+" +$scrollType ${speed != null && !speed!!.isNaN()} ")
    }
}
