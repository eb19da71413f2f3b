/*
 * Draws a dial outline as a stroke: a rounded rectangle when the stored dial record's screenType
 * is 0, otherwise a circle. Both constructors read the real screen height to pick dialRadius, load
 * the first ZdDialInfoModel from Realm (or the result of a default write when none is stored), and
 * scale the radius by the dial's width-to-height ratio into dialWidthRadius. onMeasure turns those
 * two radii plus the stroke margin into the view size, and onDraw uses the resulting width and
 * height.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.utils.LogConfig
import db.RealmManager
import io.realm.kotlin.ext.query

class CustomDialBorderView : View {

    var dialRadius = 360
    var dialWidthRadius = dialRadius//按表盘宽高比换算出的宽度方向半径
    private val shapeType: Int
    private val strokePaint: Paint
    private val strokeWidth: Int

    constructor(mContext: Context) : super(mContext) {
        val windowsManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowsManager.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        LogConfig.e(
            "${
                "手机实际分辨率 widthPixels: $widthPixels" +
                        "  heightPixels: ${heightPixels}"
            }"
        )


        // Screens taller than 2000 px keep 360, 1701–2000 px gives 300, and 1700 px or less gives
        // 260. The cases are checked in order, so a height of 1600 matches only the first branch.
        when {
            heightPixels <= 1700 -> dialRadius = 260
            heightPixels <= 2000 -> dialRadius = 300
        }
        var dialInfo: ZdDialInfoModel? = null
        // Uses the first stored dial record. If the table is empty, the result of the default
        // write action is cast and used instead.
        RealmManager.db.query<ZdDialInfoModel>("TRUEPREDICATE").first().find()?.let {
            dialInfo = it
        } ?: let {
            dialInfo = RealmManager.db.writeBlocking(WorldClockRealmActions.ZD_DIAL_INFO_DEFAULT) as ZdDialInfoModel?
        }
        // Example: dialRadius 260 with a 240×320 dial gives 260 / 320 × 240 = 195. The float
        // division keeps the ratio from truncating before the multiply.
        dialWidthRadius =
            ((dialRadius.toFloat() / dialInfo!!.dialHeight) * dialInfo!!.dialWidth).toInt()
        shapeType = dialInfo!!.screenType
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokeWidth = 12
    }

    /**
     * Inflation constructor that repeats the radius selection and dial lookup of the one-argument
     * constructor, so changes must be made in both.
     */
    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        val windowsManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowsManager.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        LogConfig.e(
            "${
                "手机实际分辨率 widthPixels: $widthPixels" +
                        "  heightPixels: ${heightPixels}"
            }"
        )

        when {
            heightPixels <= 1700 -> dialRadius = 260
            heightPixels <= 2000 -> dialRadius = 300
        }
        var dialInfo: ZdDialInfoModel? = null

        RealmManager.db.query<ZdDialInfoModel>("TRUEPREDICATE").first().find()?.let {

            dialInfo = it
        } ?: let {
            dialInfo = RealmManager.db.writeBlocking(WorldClockRealmActions.ZD_DIAL_INFO_DEFAULT) as ZdDialInfoModel?
        }
        dialWidthRadius =
            ((dialRadius.toFloat() / dialInfo!!.dialHeight) * dialInfo!!.dialWidth).toInt()
        shapeType = dialInfo!!.screenType
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokeWidth = 12
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokePaint.run border@{


            reset()
            style = Paint.Style.STROKE
            // Qualified because inside run the bare name resolves to the Paint's own strokeWidth.
            // From here on, strokeWidth means the Paint's float value.
            strokeWidth = this@CustomDialBorderView.strokeWidth.toFloat()
            b0_2.t(
                OSportApplication.appContextHolder,
                ColorRes.icon_green_color,
                this
            )
            // Half the stroke lies outside the path, so insetting by 6 px keeps the whole 12 px
            // line inside the view. Corner radii are fixed at 80 px.
            if (shapeType == 0) {

                val spe = strokeWidth / 2f
                val rect = RectF(spe, spe, width - spe, height - spe)
                canvas.drawRoundRect(rect, 80f, 80f, this@border)
            } else {
                // The circle is centred with radius dialRadius, so its stroke reaches dialRadius +
                // 6 px, which fits the 12 px margin onMeasure adds per side.
                canvas.drawCircle(width / 2f, height / 2f, dialRadius.toFloat(), this@border)
            }
        }
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only AT_MOST sizes are replaced; EXACTLY and UNSPECIFIED keep the spec's size. With
        // dialWidthRadius 195 and dialRadius 260, the result is 414 × 544 px.
        var w = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        if (widthMode == MeasureSpec.AT_MOST) {
            w = dialWidthRadius * 2 + strokeWidth * 2
        }
        var h = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.AT_MOST) {
            h = dialRadius * 2 + strokeWidth * 2
        }
        setMeasuredDimension(w, h)
    }
}
