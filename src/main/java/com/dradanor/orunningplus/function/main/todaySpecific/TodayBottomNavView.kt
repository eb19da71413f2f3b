package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The strip at the foot of the today page: an icon followed by three texts in a row. The page
 * themes the parts through mBind (icon tint, text colours) and fills them with setContent.
 */
class TodayBottomNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The views of the strip. */
    class Views(context: Context) {
        @JvmField val iconView = ImageView(context)
        @JvmField val firstText = TextView(context)
        @JvmField val secondText = TextView(context)
        @JvmField val thirdText = TextView(context)
    }

    @JvmField
    val mBind = Views(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(mBind.iconView)
        for (text in listOf(mBind.firstText, mBind.secondText, mBind.thirdText)) {
            text.gravity = Gravity.CENTER
            addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Shows the icon (0 leaves it empty) and the three texts. */
    fun setContent(iconRes: Int, first: CharSequence?, second: CharSequence?, third: CharSequence?) {
        if (iconRes != 0) mBind.iconView.setImageResource(iconRes)
        mBind.firstText.text = first
        mBind.secondText.text = second
        mBind.thirdText.text = third
    }
}
