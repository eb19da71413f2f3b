/*
 * Gives shared access to the app's EcgGrid and EcgView attribute arrays and the position of each
 * attribute within them: three grid colors, then line color, scan color and line width.
 */
package ble.remote;

import com.dradanor.orunningplus.R;

public abstract class EcgStyleable {
    public static int[] EcgGrid = R.styleable.EcgGrid;
    public static int EcgGrid_grid_color_large = 0;
    public static int EcgGrid_grid_color_middle = 1;
    public static int EcgGrid_grid_color_small = 2;
    public static int[] EcgView = R.styleable.EcgView;
    public static int EcgView_line_color = 0;
    public static int EcgView_line_color_scan = 1;
    public static int EcgView_line_width = 2;
}
