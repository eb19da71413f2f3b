package app.resources;

import com.dradanor.orunningplus.R;

/** Style ids of the progress dialogs in app.ui.click. */
public final class ContentType {
    public static final int BottomDialog = R.style.BottomDialog;
    public static final int MNCustomDialog = R.style.MNCustomDialog;

    private ContentType() {
    }
}
