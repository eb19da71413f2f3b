/*
 * Handles clicks on the blood oxygen month detail screen, where the type given at construction
 * picks the action. Type 0 opens ManualDetectionActivity with ManualType 4 from the fragment's
 * activity. Any other type opens WebViewActivity, with the string m_2.G returns for "bloodoxygen"
 * as its URI extra.
 */
package zenmefen.details.month;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.shared.AppConstants;

public final class BoDetailMonthClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance, so each button needs its own listener with the right type.
     */
    public final int type;
    public final BoDetailMonthFragment fragment;

    public BoDetailMonthClickListener(BoDetailMonthFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                int i = BoDetailMonthFragment.DEFAULT_VALUE;
                // Throws if the fragment reference is null, before any intent is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 4);
                fragment.getMActivity().startActivity(intent);
                break;
            default:
                int j = BoDetailMonthFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike case 0, this intent uses the fragment's context and is started from the
                // fragment itself.
                String url = m_2.G("bloodoxygen");
                Intent startWeb = new Intent(fragment.getContext(), WebViewActivity.class);
                startWeb.putExtra(AppConstants.intentUriKey, url);
                fragment.startActivity(startWeb);
                break;
        }
    }
}
