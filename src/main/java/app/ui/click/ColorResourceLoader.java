package app.ui.click;

import android.content.Context;

import app.resources.ColorResources;

/**
 * Each getColor call throws Resources.NotFoundException if that color id is absent from the
 * context's resources.
 */
public final class ColorResourceLoader {

    public ColorResourceLoader(Context context) {
        int dialogWindowBg = context.getResources().getColor(ColorResources.mn_colorDialogWindowBg);
        int dialogViewBg = context.getResources().getColor(ColorResources.mn_colorDialogViewBg);
        int dialogTransparent = context.getResources().getColor(ColorResources.mn_colorDialogTrans);
        int dialogTextColor = context.getResources().getColor(ColorResources.mn_colorDialogTextColor);
        int dialogProgressBarBgColor = context.getResources().getColor(ColorResources.mn_colorDialogProgressBarBgColor);
        int dialogProgressBarProgressColor = context.getResources().getColor(ColorResources.mn_colorDialogProgressBarProgressColor);
    }
}
