/*
 * Holds six integer values named after dimensions; the fields are public, static and not final, so
 * any code can reassign them.
 */
package com.dradanor.orunningplus;

public abstract class DimenRes {
    public static int fab_margin = 2131165365;
    public static int pickerview_textsize = 2131166031;
    public static int pickerview_topbar_btn_textsize = 2131166032;
    public static int pickerview_topbar_height = 2131166033;
    public static int pickerview_topbar_padding = 2131166034;
    public static int pickerview_topbar_title_textsize = 2131166035;
}
