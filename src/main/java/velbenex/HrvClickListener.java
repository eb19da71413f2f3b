package velbenex;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

/**
 * Shared by the three buttons of the daily HRV screen: 0 starts an HRV measurement, 1 opens the
 * screen with the older records, any other value (the underlined link) opens the HRV web page.
 */
public final class HrvClickListener implements View.OnClickListener {
    public final int action;
    public final HrvDetailsDayFragment fragment;

    public HrvClickListener(HrvDetailsDayFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HrvDetailsDayFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // 15 is the HRV mode of the measurement screen.
                intent.putExtra("ManualType", 15);
                fragment.getMActivity().startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(AppContextHolder.getAppContext(), ShowMoreDataActivity.class);
                intent.putExtra("type", 15);
                fragment.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, m_2.G("hrv"));
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
