package style;

/**
 * The style ids the sport-details share sheet asks for under package style; the values are the
 * app's R.style entries (the same as com.dradanor.orunningplus.StyleIds).
 */
public final class StyleIds {
    public static int BottomDialog = com.dradanor.orunningplus.R.style.BottomDialog;
    public static int CustomDialog = com.dradanor.orunningplus.R.style.CustomDialog;

    private StyleIds() {
    }
}
