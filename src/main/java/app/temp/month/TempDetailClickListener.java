/*
 * Handles two clicks on the temperature month screen, chosen by mode: 0 launches a manual
 * detection screen from the fragment's activity, and any other value opens a web view page whose
 * address comes from m_2.G.
 */
package app.temp.month;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class TempDetailClickListener implements View.OnClickListener {
    /**
     * Zero selects the manual measurement action; all other values open the web page.
     */
    public final int mode;
    public final TempDetailMonthFragment fragment;

    public TempDetailClickListener(TempDetailMonthFragment tempDetailMonthFragment, int mode) {
        this.mode = mode;
        this.fragment = tempDetailMonthFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TempDetailMonthFragment tempDetailMonthFragment = this.fragment;
        switch (mode) {
            case 0: {
                // Start a manual measurement
                Intent intent = new Intent(tempDetailMonthFragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 3);
                tempDetailMonthFragment.getMActivity().startActivity(intent);
                return;
            }
            default: {
                // Open the explanation page in the web view
                String url = m_2.G("bodytemperature");
                Intent intent = new Intent(tempDetailMonthFragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.EXTRA_URL, url);
                // Unlike mode 0, the intent is built from the fragment's context and started by
                // the fragment itself, with the address passed under the shared EXTRA_URL key.
                tempDetailMonthFragment.startActivity(intent);
                return;
            }
        }
    }
}
