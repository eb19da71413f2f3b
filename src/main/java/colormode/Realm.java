package colormode;

/**
 * The pixel formats that BitmapEncoder writes for a watch's image slots (the minified name of the
 * colour-mode enum); getName() is the label used in its error messages.
 */
public enum Realm {
    ARGB, RGBA, BGR222, BGR233, BGR323, BGR332, RGB111, RGB222, RGB233, RGB323, RGB332, RGB565, BGR565,
    BGRX2222, RGBX2222, RGBX4444, PNG;

    public String getName() {
        return name();
    }
}
