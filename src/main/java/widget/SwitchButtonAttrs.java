/*
 * Holds the SwitchButton styleable attribute array from the app's R class, plus each attribute's
 * index within it, from 0 for sb_background to 17 for sb_uncheckcircle_width. These positions are
 * used to read a TypedArray, so reading index SwitchButton_sb_checked looks at position 3. The
 * fields are static and not final, so any code can reassign them.
 */
package widget;

import com.dradanor.orunningplus.R;

public abstract class SwitchButtonAttrs {
    public static int[] SwitchButton;
    public static int SwitchButton_sb_background;
    public static int SwitchButton_sb_border_width = 1;
    public static int SwitchButton_sb_button_color = 2;
    public static int SwitchButton_sb_checked = 3;
    public static int SwitchButton_sb_checked_color = 4;
    public static int SwitchButton_sb_checkline_color = 5;
    public static int SwitchButton_sb_checkline_width = 6;
    public static int SwitchButton_sb_effect_duration = 7;
    public static int SwitchButton_sb_enable_effect = 8;
    public static int SwitchButton_sb_shadow_color = 9;
    public static int SwitchButton_sb_shadow_effect = 10;
    public static int SwitchButton_sb_shadow_offset = 11;
    public static int SwitchButton_sb_shadow_radius = 12;
    public static int SwitchButton_sb_show_indicator = 13;
    public static int SwitchButton_sb_uncheck_color = 14;
    public static int SwitchButton_sb_uncheckcircle_color = 15;
    public static int SwitchButton_sb_uncheckcircle_radius = 16;
    public static int SwitchButton_sb_uncheckcircle_width = 17;
    static {
        // The array reference is copied from R.styleable when the class loads, so it matches the
        // array generated by the resource build.
        SwitchButton_sb_background = 0;
        SwitchButton = R.styleable.SwitchButton;
    }
}
