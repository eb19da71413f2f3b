package ble.remote;

/**
 * Attribute tables for the ECG grid and view. Each index constant gives the position of its
 * attribute in the matching array.
 */
public abstract class EcgStyleable {
    public static int[] EcgGrid = {2130969212, 2130969213, 2130969214};
    /**
     * Indexes 0 to 2 follow the order of the entries in EcgGrid.
     */
    public static int EcgGrid_grid_color_large = 0;
    public static int EcgGrid_grid_color_middle = 1;
    public static int EcgGrid_grid_color_small = 2;
    public static int[] EcgView = {2130969419, 2130969420, 2130969421};
    public static int EcgView_line_color = 0;
    public static int EcgView_line_color_scan = 1;
    public static int EcgView_line_width = 2;
}
