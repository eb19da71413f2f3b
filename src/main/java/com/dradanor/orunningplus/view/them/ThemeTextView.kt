/*
 * Builds a text view whose font, colour and size come from XML attributes at creation. The
 * constructor loads the bundled typefaces from assets. It then reads the font index, colour
 * resource and size from the ThemeTextView styleable set and recycles the array. Next it applies
 * the colour, a dp-based size converted to pixels, and the typeface picked by the index. It also
 * captures the current theme colour model once, at construction, while later colour changes go
 * through setThemeTextStyle for colour strings or setTextColor2 for packed colour ints.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewStyleableIds
import com.dradanor.orunningplus.utils.ThemeManager

class ThemeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Index that picks the typeface in init: 0 to 6 are asset fonts, 10 and 11 select the system
     * default font at normal or bold weight, and any other value leaves the inherited typeface.
     */
    var textFonts //0:ARLRDBD  1:Helvetica  2:HelveticaBold 3:HelveticaLT65Medium  4:HelveticaNarrow 5:HelveticaNarrowBold 6:HelveticaNarrowBoldOblique
            : Int = 0
    /**
     * Holds a colour resource id, not a packed colour; the textColor attribute replaces it when
     * present.
     */
    var textClor = ColorRes.white_date_text_color

    /**
     * Assigned once, at the end of init, from ThemeManager.
     */
    val themeColor: DataColorModel


    init {
        val typeface: Typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/ARLRDBD.ttf"
        ) //字体ARLRDBD.TTF对应数字字体 0
        val typeface2: Typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/Helvetica.ttf"
        ) //字体Helvetica对应文字字体 1
        val typeface3: Typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaBold.ttf"
        ) //字体HelveticaBold 2
        val typeface4: Typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaLT65Medium.ttf"
        ) //字体HelveticaLT65Medium 3
        val typeface5: Typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaNarrow.ttf"
        ) //字体HelveticaNarrow 4
        val typeface6: Typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaNarrowBold.ttf"
        ) //字体HelveticaNarrowBold 5
        val typeface7: Typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/HelveticaNarrowBoldOblique.ttf"
        ) //字体HelveticaNarrowBoldOblique 6
        // The TypedArray is recycled once its attributes are read.
        val styleable: TypedArray = context.obtainStyledAttributes(attrs, ViewStyleableIds.ThemeTextView)
        textFonts = styleable.getInteger(
            ViewStyleableIds.ThemeTextView_textFont,
            0
        ) //ThemeTextView_textFont为从xml中获得的Integer
        // getResourceId returns the default when the attribute is a literal colour rather than a
        // reference, so only colour resources take effect here.
        textClor = styleable.getResourceId(ViewStyleableIds.ThemeTextView_textColor, ColorRes.white_date_text_color)
        // Read as a plain float and treated as dp, not as a dimension resource; 20 when the
        // attribute is absent.
        val textSize: Float = styleable.getFloat(
            ViewStyleableIds.ThemeTextView_textSize,

            20f
        ) //ThemeTextView_textSize为从xml中获得的Float的size
        styleable.recycle()
        setTextColor(ContextCompat.getColor(getContext(), textClor))
        // Example: 20 dp on a screen of density 2.0 gives 40 px, and passing COMPLEX_UNIT_PX keeps
        // setTextSize from scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, textSize))

        // The comparisons run in order and stop at the first match; an index with no branch leaves
        // the typeface set by the superclass.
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
        } else if (textFonts == 10) { //正常字重
            setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
        } else if (textFonts == 11) { //系统中较粗的字重
            setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD))
        }
        themeColor = ThemeManager.getThemeColorModel()
    }

    /**
     * Multiplies dpValue by the display density, so 14 dp at density 3.0 gives 42 px.
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics);
    }

    fun setText(){}

    /**
     * Gives the text the theme's colour string (such as "#333333"); an empty, unset or unreadable
     * colour keeps the colour the view has.
     */
    fun setThemeTextStyle(color: String?) {
        if (color.isNullOrEmpty()) return
        try {
            setTextColor(android.graphics.Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Sets a packed ARGB colour and returns the view so further calls can be chained.
     */
    fun setTextColor2(color: Int): AppCompatTextView {
        setTextColor(color)
        return this
    }

}
