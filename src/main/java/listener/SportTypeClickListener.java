package listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity;
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportHistoryActivity;

/**
 * The four buttons of the limit start-sport screen; the action fixed at construction picks the
 * branch: 0 opens the sport settings, 1 and 2 (the record button and its "more" link) open the
 * sport history, any other value starts the GPS workout of the chosen sport.
 */
public final class SportTypeClickListener implements View.OnClickListener {
    public final int action;
    public final LimitStartSportTypeActivity activity;

    public SportTypeClickListener(LimitStartSportTypeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LimitStartSportTypeActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // SETTINGS_TYPE 0 is the workout settings page, as the GPS sport screen opens it.
                Intent intent = new Intent(activity, MotionSettingsActivity.class);
                intent.putExtra("SETTINGS_TYPE", 0);
                activity.startActivity(intent);
                return;
            }
            case 1:
            case 2:
                activity.startTo(SportHistoryActivity.class);
                return;
            default:
                activity.startGpsSport();
                return;
        }
    }
}
