package listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

/**
 * Serves the three clickable areas of the daily temperature screen; the action fixed at
 * construction picks what a click does: 0 starts a temperature measurement, any other value opens
 * the body temperature web page.
 */
public final class TempDayClickListener implements View.OnClickListener {
    public final int action;
    public final TempDetailDayFragment fragment;

    public TempDayClickListener(TempDetailDayFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TempDetailDayFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // ManualType 3 opens the measurement screen in its temperature mode, as the month
                // page does.
                intent.putExtra("ManualType", 3);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            default: {
                String url = m_2.G("bodytemperature");
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, url);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
