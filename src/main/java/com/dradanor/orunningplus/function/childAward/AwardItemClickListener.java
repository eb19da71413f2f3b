/*
 * Item click handler shared by two kinds of owner, chosen by action. With 0, the target is an
 * AwardActivity and the position indexes its rewardList. With any other value, the target is a
 * BannerAdapter and the click is passed to handleItemClick. The target is cast without a check, so
 * a mismatched action and target throws ClassCastException.
 */
package com.dradanor.orunningplus.function.childAward;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.bean.ChildRewardBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.superbanner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class AwardItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final int position;

    public AwardItemClickListener(int position, int action, Object target) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Object target = this.target;
        switch (action) {
            case 0:
                AwardActivity awardActivity = (AwardActivity) target;
                int flag = AwardActivity.requestCode;
                Intrinsics.checkNotNullParameter(awardActivity, "this$0");
                String separator = LogConfig.LINE_SEPARATOR;
                ArrayList rewardList = awardActivity.rewardList;
                MainEventHandler.logDebugObject("输出data[position].coinAmount <= coinTotal=" + ((ChildRewardBean) rewardList.get(position)).getCoinAmount() + "++" + awardActivity.selectedIndex + "++" + awardActivity.lastIndex);
                // A reward opens AwardExchangeActivity only when its coinAmount is at most the
                // activity's lastIndex. With lastIndex 80, for example, a 50-coin reward opens the
                // exchange screen and a 100-coin reward does nothing. An out-of-range position
                // throws from rewardList.get.
                if (((ChildRewardBean) rewardList.get(position)).getCoinAmount() <= awardActivity.lastIndex) {
                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(context, AwardExchangeActivity.class);
                    intent.putExtra("awardExchange", (Serializable) rewardList.get(position));
                    awardActivity.startActivity(intent);
                }
                return;
            default:
                BannerAdapter.handleItemClick((BannerAdapter) target, position, view);
                return;
        }
    }
}
