/*
 * Holds the colours and icon applied by BottomProgressDialog.onCreate, which is the only place
 * they are read.
 */
package app.ui.click;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DialogStyle {
    public final Context context;
    public int accentColor;
    public Drawable iconDrawable;
    public int backgroundColor;
    public int primaryColor;
    public DialogStyle(Context context) {
        this.context = context;
    }
}
