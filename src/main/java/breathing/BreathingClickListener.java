package breathing;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

/**
 * Both buttons of the weekly breathing-rate screen, as on the month page: 0 (shown for devices
 * that measure on demand) starts a manual measurement, any other value opens the respiratory
 * rate web page.
 */
public final class BreathingClickListener implements View.OnClickListener {
    public final int action;
    public final BreathingRateDetailsWeekFragment fragment;

    public BreathingClickListener(BreathingRateDetailsWeekFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BreathingRateDetailsWeekFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // The month page passes the same ManualType.
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 1);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, m_2.G("respiratoryrate"));
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
