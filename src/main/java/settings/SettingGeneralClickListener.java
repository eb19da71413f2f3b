/*
 * Dispatches taps on the general settings screen by an action code fixed at construction: 0 opens
 * the about screen, 1 opens the AGPS screen, and any other code shows a reset confirmation dialog.
 * The dialog path builds a CommonDialog from two string resources, applies the activity's dialog
 * colouring, attaches a ResetDialogListener to its buttons and shows it. The reset event is posted
 * only after the user confirms.
 */
package settings;

import android.view.View;

import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.general.SettingGeneralActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

public final class SettingGeneralClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 and 1, including negatives, leads to the reset dialog.
     */
    public final int action;
    public final SettingGeneralActivity activity;

    public SettingGeneralClickListener(SettingGeneralActivity settingGeneralActivity, int action) {
        this.action = action;
        this.activity = settingGeneralActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SettingGeneralActivity settingGeneralActivity = this.activity;
        switch (action) {
            case 0:
                int aboutDefault = SettingGeneralActivity.DEFAULT_VALUE;
                settingGeneralActivity.startTo(AboutActivity.class);
                return;
            case 1:
                int agpsDefault = SettingGeneralActivity.DEFAULT_VALUE;
                settingGeneralActivity.startTo(AGPSActivity.class);
                return;
            default:
                int resetDefault = SettingGeneralActivity.DEFAULT_VALUE;
                String title = settingGeneralActivity.getString(StringResources.settings_reset);
                String message = settingGeneralActivity.getString(StringResources.reset_dialog_message);
                // The activity is passed both as the receiver and as the dialog's context
                // argument.
                CommonDialog dialog = settingGeneralActivity.getDialog(settingGeneralActivity, title, message);
                settingGeneralActivity.setDiologColor(dialog);
                // The listener is attached before show, so the buttons are handled from the first
                // tap. It keeps this dialog so that either button can dismiss it.
                dialog.setOnClickBottomListener_2(new ResetDialogListener(dialog));
                dialog.show();
                return;
        }
    }
}
