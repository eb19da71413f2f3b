/*
 * Draws a green rounded-rectangle outline that frames a dial preview, and sizes itself to a fixed
 * dial area when the parent lets it wrap its content. On construction it reads the real display
 * metrics, logs them, and makes sure a ZdDialInfoModel record exists in Realm. onMeasure picks the
 * size, and onDraw then insets the stroke by half its width so the whole line stays inside the
 * view.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.a_2
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import io.realm.kotlin.ext.query

class CustomDialBorderView : View {
    constructor(mContext: Context) : super(mContext)
    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(
        mContext,
        mAttributeSet
    )

    /**
     * Half the dial size in pixels; onMeasure doubles it, so under AT_MOST the width becomes 240*2
     * + 12*2 = 504.
     */
    val dialWidth: Int =240
    val dialHeight: Int =240

    init {
        val systemService = context.getSystemService(Context.WINDOW_SERVICE)
        val windowManager: WindowManager = systemService as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        a_2.p("手机实际分辨率 widthPixels: ", widthPixels, "  heightPixels: ", heightPixels)
        // Takes the first stored ZdDialInfoModel; when none exists a default one is copied into
        // Realm with writeBlocking, which runs on the calling thread, here the thread constructing
        // the view.
        var zdDialInfo: ZdDialInfoModel? =
            RealmManager.db.query<ZdDialInfoModel>().first().find()
        if (zdDialInfo == null) {
            zdDialInfo = RealmManager.db.writeBlocking {
                copyToRealm(ZdDialInfoModel())
            }
        }

        MainEventHandler.logDebugObject("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")
        if (zdDialInfo.dialWidth > 0) {
            zdDialInfo.dialWidth
        }

    }

    /**
     * Shared by every draw; onDraw resets it first so no style from an earlier frame carries over.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Stroke width in pixels, used for the outline and also added twice to the wrap size in
     * onMeasure.
     */
    private val strokeWidth = 12

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val resetPaint = paint
        resetPaint.reset()
        resetPaint.style = Paint.Style.STROKE // 描边
        resetPaint.strokeWidth = strokeWidth.toFloat() // 线宽
        FunDoHelpers.setPaintColor(
            OSportApplication.appContextHolder,
            ColorRes.icon_green_color,
            resetPaint
        )

        // A stroke is centred on its path, so the rect is inset by half the stroke: a 504x504 view
        // gives a rect from 6 to 498, and the 12px line ends exactly at the view's edges.
        val halfStrokeWidth = strokeWidth / 2f
        val startX = halfStrokeWidth
        val startY = halfStrokeWidth
        val endX = width - halfStrokeWidth
        val endY = height - halfStrokeWidth
        val rect = RectF(startX, startY, endX, endY)
        val rx = 80f // 矩形拐角处为圆弧的矩形x方向上的半径
        val ry = 80f // 矩形拐角处为圆弧的矩形y方向上的半径
        canvas.drawRoundRect(rect, rx, ry, resetPaint)

    }

    /**
     * Only AT_MOST (wrap_content) is replaced by the fixed dial size; EXACTLY and UNSPECIFIED keep
     * the size from the spec, which can be 0 for UNSPECIFIED.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        var widthAuto = widthSize
        when (widthMode) {
            MeasureSpec.AT_MOST -> widthAuto = dialWidth * 2 + strokeWidth * 2
            else -> {}
        }
        var heightAuto = heightSize
        when (heightMode) {
            MeasureSpec.AT_MOST -> heightAuto = dialHeight * 2 + strokeWidth * 2
            else -> {}
        }
        setMeasuredDimension(widthAuto, heightAuto)
    }
}
