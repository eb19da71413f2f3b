// Stand-in for the HMS maps SDK's copyright logo view (absent vendor SDK; R8 name
// com.huawei.hms.maps.provider.copyright.bae). m(logo, view) is the logo's click: it runs the
// action the map set for the logo (the SDK opens its copyright dialog; none is set by default)
// and counts the click.
package com.huawei.hms.maps.provider.copyright;

import android.view.View;

public class bae {
    /** What a click on the logo does; null: nothing. */
    public View.OnClickListener action;
    public int clicks;

    public static void m(bae logo, View view) {
        logo.clicks++;
        if (logo.action != null) {
            logo.action.onClick(view);
        }
    }
}
