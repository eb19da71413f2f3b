/*
 * Handles the two buttons of the sport details bottom sheet, chosen by the action number fixed at
 * construction, and both first dismiss the sheet. Action 0 captures the page. It launches
 * SportDetailsScreenshotCoroutine in the activity's lifecycle scope when the start icon is
 * visible. Otherwise, and only if the activity is at least started, it hands the scroll view and
 * theme color to the shared ConfigHolder. Any other action shares: it posts the current sport as a
 * sticky EventBus message, fills the activity's share items from the visible stat rows when none
 * exist yet, and opens SportShareActivity with the activity's share summary as an extra.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.function.details.sportDetails.share.SportShareActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.map.ConfigHolder;

import app.resources.StringResources;
import app.event.MessageEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import coroutines.CoroutineUtils;
import org.greenrobot.eventbus.EventBus;

public final class SportDetailsActionClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final SportDetailsActivity activity;
    public final int action; // 0: capture the details page, otherwise: share it
    public SportDetailsActionClickListener(BottomSheetDialog dialog, SportDetailsActivity activity, int i) {
        this.action = i;
        this.dialog = dialog;
        this.activity = activity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SportDetailsActivity this$0 = this.activity;
        AppCompatDialog dialog = this.dialog;
        if (action == 0) { // capture
            int i = SportDetailsActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            dialog.dismiss();
            // Visibility 0 is View.VISIBLE, so the coroutine path runs only while the start icon
            // is shown; a hidden or gone icon takes the lifecycle-checked branch.
            if (this$0.getMBind().startIcon.getVisibility() == 0) {
                Lifecycle lifecycle = this$0.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // The coroutine runs in the lifecycle's scope, so it is cancelled if the activity
                // is destroyed before it finishes.
                CoroutineUtils.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new SportDetailsScreenshotCoroutine(this$0, null), 3);
            } else if (this$0.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                Lazy logger = ConfigHolder.logger;
                ConfigHolder configHolder = MainEventHandler.getPreferenceHelper();
                ScrollView scrollView = this$0.getMBind().scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "mBind.scrollView");
                DataColorModel themeColor = this$0.getThemeColor();
                // The map manager shares the scroll view (ConfigHolder.bindView); with none set,
                // the share is skipped.
                configHolder.bindView(scrollView, themeColor, this$0, this$0);
            }
        } else { // share
            int i2 = SportDetailsActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            dialog.dismiss();
            EventBus eventBus = EventBus.getDefault();
            SportModel sportModel = this$0.currentSport;
            // Throws if currentSport is null, so this action needs the activity to hold a sport
            // first.
            Intrinsics.checkNotNull(sportModel);
            // Posted sticky so EventBus keeps the message for subscribers that register after the
            // post.
            eventBus.postSticky(new MessageEvent("SPORT_DATE", sportModel));
            ArrayList arrayList = this$0.shareItems;
            // Stat rows are gathered only while shareItems is empty; a non-empty list is used as
            // it is.
            if (arrayList.isEmpty()) {
                // Rows are offered in a fixed order: distance, the second item, one time item,
                // then items four to ten, each only when its layout is visible (0).
                if (this$0.getMBind().distanceLayout.getVisibility() == 0) {
                    String distanceValue = this$0.getMBind().distanceValueText.getText().toString();
                    String str = this$0.getMBind().distanceUnitText.getText().toString();
                    String string = this$0.getString(StringResources.manage_distance);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.manage_distance)");
                    this$0.addShareItem(distanceValue, str, string);
                }
                // The second item comes from its primary layout, or from the alternate layout only
                // when the primary one is not visible; both use the same title text.
                if (this$0.getMBind().secondItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().secondItemValueText.getText().toString(), this$0.getMBind().secondItemUnitText.getText().toString(), this$0.getMBind().secondItemTitleText.getText().toString());
                } else if (this$0.getMBind().secondItemAltLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().secondItemAltValueText.getText().toString(), this$0.getMBind().secondItemAltUnitText.getText().toString(), this$0.getMBind().secondItemTitleText.getText().toString());
                }
                // Only the first visible of total time, alternate time and fallback time is added,
                // and time rows pass the literal "null" as their unit, as do items six to ten.
                if (this$0.getMBind().totalTimeLayout.getVisibility() == 0) {
                    String totalTime = this$0.getMBind().totalTimeValueText.getText().toString();
                    String string2 = this$0.getString(StringResources.sport_total_time);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.sport_total_time)");
                    this$0.addShareItem(totalTime, "null", string2);
                } else if (this$0.getMBind().timeItemAltLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().timeItemAltValueText.getText().toString(), "null", this$0.getMBind().timeItemAltTitleText.getText().toString());
                } else if (this$0.getMBind().timeItemFallbackLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().timeItemFallbackValueText.getText().toString(), "null", this$0.getMBind().timeItemFallbackTitleText.getText().toString());
                }
                if (this$0.getMBind().fourthItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().fourthItemValueText.getText().toString(), this$0.getMBind().fourthItemUnitText.getText().toString(), this$0.getMBind().fourthItemTitleText.getText().toString());
                }
                if (this$0.getMBind().fifthItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().fifthItemValueText.getText().toString(), this$0.getMBind().fifthItemUnitText.getText().toString(), this$0.getMBind().fifthItemTitleText.getText().toString());
                }
                if (this$0.getMBind().sixthItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().sixthItemValueText.getText().toString(), "null", this$0.getMBind().sixthItemTitleText.getText().toString());
                }
                if (this$0.getMBind().seventhItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().seventhItemValueText.getText().toString(), "null", this$0.getMBind().seventhItemTitleText.getText().toString());
                }
                if (this$0.getMBind().eighthItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().eighthItemValueText.getText().toString(), "null", this$0.getMBind().eighthItemTitleText.getText().toString());
                }
                if (this$0.getMBind().ninthItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().ninthItemValueText.getText().toString(), "null", this$0.getMBind().ninthItemTitleText.getText().toString());
                }
                if (this$0.getMBind().tenthItemLayout.getVisibility() == 0) {
                    this$0.addShareItem(this$0.getMBind().tenthItemValueText.getText().toString(), "null", this$0.getMBind().tenthItemTitleText.getText().toString());
                }
                CollectionsKt.take(arrayList, 3);
            }
            String str2 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("shareSportItemDataList: " + this$0.shareSummary);
            Intent intent = new Intent(this$0, SportShareActivity.class);
            String str3 = this$0.shareSummary;
            // substring(1) drops the first character of the summary and throws on an empty
            // summary, so the summary must hold at least one character here.
            String substring = str3.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            intent.putExtra("shareSportItemDataList", substring);
            this$0.startActivity(intent);
        }
    }
}
