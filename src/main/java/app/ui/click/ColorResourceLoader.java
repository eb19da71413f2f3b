/*
 * Looks up six dialog colours from the context's resources when constructed, keeping each only in
 * a local variable of the constructor.
 */
package app.ui.click;

import android.content.Context;

import com.dradanor.orunningplus.ColorRes;

public final class ColorResourceLoader {

    public ColorResourceLoader(Context context) {
        // getColor throws Resources.NotFoundException when an id does not resolve. Construction
        // then fails, and so does PopupProgress, which builds one of these first.
        int dialogWindowBg = context.getResources().getColor(ColorRes.mn_colorDialogWindowBg);
        int dialogViewBg = context.getResources().getColor(ColorRes.mn_colorDialogViewBg);
        int dialogTransparent = context.getResources().getColor(ColorRes.mn_colorDialogTrans);
        int dialogTextColor = context.getResources().getColor(ColorRes.mn_colorDialogTextColor);
        int dialogProgressBarBgColor = context.getResources().getColor(ColorRes.mn_colorDialogProgressBarBgColor);
        int dialogProgressBarProgressColor = context.getResources().getColor(ColorRes.mn_colorDialogProgressBarProgressColor);
    }
}
