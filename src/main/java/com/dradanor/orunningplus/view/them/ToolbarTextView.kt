/*
 * Builds a toolbar title text view whose font, colour and size come from the ToolbarTextView XML
 * attributes. Only the two-argument constructor, the one layout inflation calls, reads them. It
 * loads the bundled typefaces, reads the tb_ attributes and recycles the array. It then applies
 * the colour, a dp size converted to pixels and the typeface chosen by index 0 to 6. The one- and
 * three-argument constructors leave the inherited defaults, and textClor keeps toolbarTextTitle.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewStyleableIds

class ToolbarTextView : AppCompatTextView {

    /**
     * Font index 0 to 6; there are no system-font values here, so any index outside 0 to 6 keeps
     * the inherited typeface.
     */
    var textFonts //0:ARLRDBD  1:Helvetica  2:HelveticaBold 3:HelveticaLT65Medium  4:HelveticaNarrow 5:HelveticaNarrowBold 6:HelveticaNarrowBoldOblique
            : Int = 0
    /**
     * A colour resource id; it stays toolbarTextTitle unless the two-argument constructor finds a
     * tb_textColor reference.
     */
    var textClor = ColorRes.toolbarTextTitle

    /**
     * Reads no attributes, so text colour, size and font stay at the superclass defaults.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/ARLRDBD.ttf"
        ) //字体ARLRDBD.TTF对应数字字体 0
        val typeface2 = Typeface.createFromAsset(
            context.assets,
            "fonts/Helvetica.ttf"
        ) //字体Helvetica对应文字字体 1
        val typeface3 = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaBold.ttf"
        ) //字体HelveticaBold 2
        val typeface4 = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaLT65Medium.ttf"
        ) //字体HelveticaLT65Medium 3
        val typeface5 = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaNarrow.ttf"
        ) //字体HelveticaNarrow 4
        val typeface6 = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaNarrowBold.ttf"
        ) //字体HelveticaNarrowBold 5
        val typeface7 = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaNarrowBoldOblique.ttf"
        ) //字体HelveticaNarrowBoldOblique 6
        // The TypedArray is recycled once its values have been read.
        val styleable = context.obtainStyledAttributes(attrs, ViewStyleableIds.ToolbarTextView)
        textFonts = styleable.getInteger(
            ViewStyleableIds.ToolbarTextView_tb_textFont,
            0
        ) //ToolbarTextView_tb_textFont为从xml中获得的Integer
        // getResourceId falls back to toolbarTextTitle when tb_textColor is a literal colour
        // instead of a resource reference.
        textClor = styleable.getResourceId(ViewStyleableIds.ToolbarTextView_tb_textColor, ColorRes.toolbarTextTitle)
        val textSize = styleable.getFloat(
            ViewStyleableIds.ToolbarTextView_tb_textSize,
            20f
        ) //ToolbarTextView_tb_textSize为从xml中获得的Float的size
        styleable.recycle()
        setTextColor(ContextCompat.getColor(getContext(), textClor))
        // Example: the default 20 at density 3.0 becomes 60 px, set in pixels so it is not scaled
        // again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, textSize))

        if (textFonts == 0) {
            setTypeface(typeface)
        } else if (textFonts == 1) {
            setTypeface(typeface2)
        } else if (textFonts == 2) {
            setTypeface(typeface3)
        } else if (textFonts == 3) {
            setTypeface(typeface4)
        } else if (textFonts == 4) {
            setTypeface(typeface5)
        } else if (textFonts == 5) {
            setTypeface(typeface6)
        } else if (textFonts == 6) {
            setTypeface(typeface7)
        }
    }

    /**
     * Passes defStyleAttr to the superclass but reads none of the tb_ attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }
    /**
     * Converts dp to pixels by multiplying by the display density, as ThemeTextView does.
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics);
    }

    fun setText(){}

    /**
     * Sets a packed ARGB colour and returns the view for chaining.
     */
    fun setTextColor2(color: Int): AppCompatTextView {
        setTextColor(color)
        return this
    }

}
