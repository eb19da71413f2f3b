/*
 * Holds typed references to a settings screen's views: two icons, a title, fourteen row
 * containers, one SwitchButton from the com.suke.widget library, and sixteen labels. The abstract
 * constructor takes every view by position, stores each in the field of the same name, and
 * registers no observed fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class FragmentSettingPatriarchBinding extends ViewDataBinding {

    /**
     * Parameters bind by position; many share a type, so reordering any two still compiles but
     * swaps the views.
     */
    public FragmentSettingPatriarchBinding(Object _bindingComponent, View _root,
        ImageView imageIcon1, ImageView imageIcon2, ThemeTextView titleText,
        RelativeLayout rowLayout1, RelativeLayout rowLayout2, RelativeLayout rowLayout3,
        LinearLayout rowLayout4, RelativeLayout rowLayout5, RelativeLayout rowLayout6,
        RelativeLayout rowLayout7, RelativeLayout rowLayout8, RelativeLayout rowLayout9,
        RelativeLayout rowLayout10, RelativeLayout rowLayout11, RelativeLayout rowLayout12,
        RelativeLayout rowLayout13, RelativeLayout rowLayout14, SwitchButton switchButton,
        ThemeTextView labelText1, ThemeTextView labelText2, ThemeTextView labelText3,
        ThemeTextView labelText4, ThemeTextView labelText5, ThemeTextView labelText6,
        ThemeTextView labelText7, ThemeTextView labelText8, ThemeTextView labelText9,
        ThemeTextView labelText10, ThemeTextView labelText11, ThemeTextView labelText12,
        ThemeTextView labelText13, ThemeTextView labelText14, ThemeTextView labelText15,
        ThemeTextView labelText16) {
        // A local-field count of 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.titleText = titleText;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.rowLayout12 = rowLayout12;
        this.rowLayout13 = rowLayout13;
        this.rowLayout14 = rowLayout14;
        this.switchButton = switchButton;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
        this.labelText16 = labelText16;
    }

    public final ImageView imageIcon1;

    public final ImageView imageIcon2;

    public final ThemeTextView titleText;

    public final RelativeLayout rowLayout1;

    public final RelativeLayout rowLayout2;

    public final RelativeLayout rowLayout3;

    /**
     * The only row declared as LinearLayout; the other thirteen are RelativeLayout, so code that
     * treats all rows as RelativeLayout has to handle this one separately.
     */
    public final LinearLayout rowLayout4;

    public final RelativeLayout rowLayout5;

    public final RelativeLayout rowLayout6;

    public final RelativeLayout rowLayout7;

    public final RelativeLayout rowLayout8;

    public final RelativeLayout rowLayout9;

    public final RelativeLayout rowLayout10;

    public final RelativeLayout rowLayout11;

    public final RelativeLayout rowLayout12;

    public final RelativeLayout rowLayout13;

    public final RelativeLayout rowLayout14;

    /**
     * The only toggle held here; it comes from the com.suke.widget library, not from the platform.
     */
    public final SwitchButton switchButton;

    /**
     * There are sixteen labels and fourteen rows, so labelTextN cannot be paired with rowLayoutN
     * by number alone.
     */
    public final ThemeTextView labelText1;

    public final ThemeTextView labelText2;

    public final ThemeTextView labelText3;

    public final ThemeTextView labelText4;

    public final ThemeTextView labelText5;

    public final ThemeTextView labelText6;

    public final ThemeTextView labelText7;

    public final ThemeTextView labelText8;

    public final ThemeTextView labelText9;

    public final ThemeTextView labelText10;

    public final ThemeTextView labelText11;

    public final ThemeTextView labelText12;

    public final ThemeTextView labelText13;

    public final ThemeTextView labelText14;

    public final ThemeTextView labelText15;

    public final ThemeTextView labelText16;
}
