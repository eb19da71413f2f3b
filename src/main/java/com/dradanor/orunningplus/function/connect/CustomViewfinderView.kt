/*
 * Extends the ZXing viewfinder with a torch icon that is drawn at the bottom centre of the framing
 * rectangle and can be tapped. onDraw paints the icon and records its rectangle in iconBounds.
 * onTouchEvent tests touches against that rectangle and runs the listener given to
 * setOnIconClickListener. Until a draw has happened with both framing rectangles present,
 * iconBounds stays empty and no tap can hit it.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.ViewfinderView
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class CustomViewfinderView:ViewfinderView {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    private val iconBounds = Rect()
    private var onIconClick: (() -> Unit)? = null

    public override fun onDraw(canvas:Canvas) {
        super.onDraw(canvas)
        // Both rectangles come from the base view and stay null until the camera preview has sized
        // the frame; nothing is drawn until both exist.
        val frame = framingRect
        val previewFrame = cameraPreview?.previewFramingRect

        if(frame != null&&previewFrame != null) {
            // 前置检查：避免空指针异常

            val bitmap = BitmapFactory.decodeResource(OSportApplication.getContext().resources, DrawableRes.scan_lighton)

            // 1. 获取原始位图尺寸
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height

            val bitmapWidth = originalWidth
            val bitmapHeight = originalHeight

            // 2. 计算底部居中位置（相对于屏幕）
            val left = frame.left.toFloat()
            val right = frame.right.toFloat()
            // Worked example: a frame from 100 to 500 with bottom 600 and a 64x64 icon gives
            // centerX 300, x 268, xRight 332 and y 536, so the icon's lower edge sits on the
            // frame's lower edge.
            val centerX = left  + frame.width() / 2f
            val x = centerX - bitmapWidth / 2f
            val xRight = right  - frame.width() / 2f+ bitmapWidth / 2f


            val y = (frame.bottom.toFloat() - bitmapHeight.toFloat())

            // 3. 直接在屏幕坐标系绘制
            canvas.drawBitmap(
                bitmap,
                x,
                y,
                Paint()
            )

            // 4. 更新点击区域（使用屏幕坐标）
            iconBounds.set(
                x.toInt(),
                y.toInt(),
                xRight.toInt(),
                frame.bottom
            )
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // 只处理 ACTION_DOWN 或 ACTION_MOVE 等特定动作
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                // 获取触摸点的坐标
                val x = event.x.toInt()
                val y = event.y.toInt()

                // 检查坐标是否在图标区域
                if (iconBounds.contains(x, y)) {
                    // 触发点击事件回调
                    onIconClick?.also {
                        it()
                        MainEventHandler.log("点击闪光灯图标")
                    }
                }
            }
        }
        // Returning false leaves the gesture unclaimed, so under normal dispatch this view gets
        // the ACTION_DOWN of each gesture but not its later moves.
        return false
    }

    override fun setCameraPreview(view: CameraPreview?) {
        super.setCameraPreview(view)
        // Redraws so the icon and iconBounds follow the new preview.
        invalidate()
    }

    fun setOnIconClickListener(func: () -> Unit) {
        onIconClick = func
    }



}
