/*
 * Handles taps on the heart-rate month screen: type 0 opens manual detection for heart rate, and
 * any other type opens a web page built from a fixed key.
 */
package app.chart.month;

import android.content.Intent;
import android.view.View;

import app.shared.AppConstants;

import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class HeartRateClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener; only 0 has its own branch.
     */
    public final int type;
    public final HeartDetailMonthFragment fragment;

    public HeartRateClickListener(HeartDetailMonthFragment heartDetailMonthFragment, int i) {
        this.type = i;
        this.fragment = heartDetailMonthFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HeartDetailMonthFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HeartDetailMonthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Built and started through the host activity rather than through the fragment.
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                // ManualType 1 is sent here, while the blood-oxygen day listener sends 4.
                intent.putExtra("ManualType", 1);
                fragment.getMActivity().startActivity(intent);
                return;
            default:
                int i3 = HeartDetailMonthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the key string differs from the blood-oxygen listener's web branch; the
                // rest of the intent is built the same way.
                String url = m_2.G("heartrate");
                Intent intent2 = new Intent(fragment.getContext(), WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, url);
                fragment.startActivity(intent2);
                return;
        }
    }
}
