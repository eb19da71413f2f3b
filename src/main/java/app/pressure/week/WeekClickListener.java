package app.pressure.week;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;

import app.shared.AppConstants;

/**
 * The two buttons of the stress week page: type 0 opens manual stress detection, any other type
 * opens the stress help page (as on the month page).
 */
public final class WeekClickListener implements View.OnClickListener {
    public final int type;
    public final PressureDetailWeekFragment fragment;

    public WeekClickListener(PressureDetailWeekFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
            // Manual detection mode 7 is stress.
            intent.putExtra("ManualType", 7);
            fragment.getMActivity().startActivity(intent);
        } else {
            Intent web = new Intent(fragment.getContext(), WebViewActivity.class);
            web.putExtra(AppConstants.intentUriKey, BleManagerProvider.getHelpUrl("stress"));
            fragment.startActivity(web);
        }
    }
}
