// Stand-in for Huawei's map SDK (not served here): the text colours of the copyright dialog in the
// light and dark themes. The vendor's values are not in the tree: these are the plain primary and
// secondary text colours (90% and 60% black on light, the same of white on dark).
package com.huawei.hms.maps.provider.consts;

public final class ThemeColors {
    public static final int TITLE_COLOR_LIGHT = 0xE6000000;
    public static final int TITLE_COLOR_DARK = 0xE6FFFFFF;
    public static final int DESC_COLOR_LIGHT = 0x99000000;
    public static final int DESC_COLOR_DARK = 0x99FFFFFF;

    private ThemeColors() {
    }
}
