package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's close button: a click dismisses the dialog. The kind names the screen's button
 * (17: the sport details share sheet's cancel button); every kind closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
