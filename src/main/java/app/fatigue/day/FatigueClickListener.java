/*
 * Handles clicks on the fatigue day-detail screen. One listener class serves two buttons, and the
 * type given at construction picks which activity the click opens from the fragment.
 */
package app.fatigue.day;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment;
import com.dradanor.orunningplus.function.details.heartDetails.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.shared.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class FatigueClickListener implements View.OnClickListener {
    public final FatigueDetailsDayFragment fragment;
    /**
     * 0 picks the first branch, and every other value falls through to the more-data branch.
     */
    public final int type;

    public FatigueClickListener(FatigueDetailsDayFragment fatigueDetailsDayFragment, int i) {
        this.type = i;
        this.fragment = fatigueDetailsDayFragment;
    }

    // type 0: help web page, otherwise: more data
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FatigueDetailsDayFragment fatigueDetailsDayFragment = this.fragment;
        switch (i) {
            case 0: {
                int index = FatigueDetailsDayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fatigueDetailsDayFragment, "this$0");
                String url = m_2.G("fatigue");
                // Passes m_2.G("fatigue") under AppConstants.intentUriKey and builds the intent
                // from the fragment's own context. In both branches, Fragment.startActivity throws
                // IllegalStateException if the fragment is not attached.
                Intent intent = new Intent(fatigueDetailsDayFragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, url);
                fatigueDetailsDayFragment.startActivity(intent);
                break;
            }
            default: {
                int index = FatigueDetailsDayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fatigueDetailsDayFragment, "this$0");
                // Builds the intent from the application context but starts it through the
                // fragment. The "type" extra is 17 here, while the blood glucose listener passes
                // 10.
                Intent intent2 = new Intent(AppContextHolder.getAppContext(), ShowMoreDataActivity.class);
                intent2.putExtra("type", 17);
                fatigueDetailsDayFragment.startActivity(intent2);
                break;
            }
        }
    }
}
