/*
 * Click handler for the buttons on AwardSettingActivity, with the action index choosing among
 * close, save, delete, name edit, icon choice and coin amount. Save and delete act on the
 * activity's childRewardBean through RealmExtensionsKt, then finish the screen. The name and icon
 * buttons start child screens with request codes 1004 and 1001. The default action shows a
 * one-column picker over the activity's items. Each read of childRewardBean is checked separately
 * and throws UninitializedPropertyAccessException if it was never set.
 */
package com.dradanor.orunningplus.function.childAward;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.ChildRewardBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class AwardSettingClickListener implements View.OnClickListener {
    public final int action;
    public final AwardSettingActivity activity;

    public AwardSettingClickListener(AwardSettingActivity awardSettingActivity, int action) {
        this.action = action;
        this.activity = awardSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AwardSettingActivity awardSettingActivity = this.activity;
        switch (action) {
            case 0:
                int closeFlag = AwardSettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(awardSettingActivity, "this$0");
                awardSettingActivity.finish();
                return;
            case 1:
                int saveFlag = AwardSettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(awardSettingActivity, "this$0");
                // Saving is refused with a toast while the name view still shows the fixed default
                // text; any other text, including an empty one, passes this check.
                if (!Intrinsics.areEqual(awardSettingActivity.getMBind().n.getText(), "输入名称")) {
                    ChildRewardBean childRewardBean = awardSettingActivity.childRewardBean;
                    if (childRewardBean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("childRewardBean");
                        throw null;
                    }
                    // An id of -1 marks a reward not yet stored. Such a reward gets its id from
                    // incrementaID() and its user id from the "child_id" preference, which falls
                    // back to 0 when unset. Existing rewards keep both values.
                    if (childRewardBean.getId() == -1L) {
                        ChildRewardBean newBean = awardSettingActivity.childRewardBean;
                        if (newBean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("childRewardBean");
                            throw null;
                        }
                        newBean.setId(newBean.incrementaID());
                        ChildRewardBean userBean = awardSettingActivity.childRewardBean;
                        if (userBean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("childRewardBean");
                            throw null;
                        }
                        userBean.setUserId(PreferenceUtils2.getInt("child_id", 0));
                    }
                    ChildRewardBean beanToSave = awardSettingActivity.childRewardBean;
                    if (beanToSave == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("childRewardBean");
                        throw null;
                    }
                    // The id and user fields are filled in before the bean is handed to
                    // RealmExtensionsKt.b.
                    RealmExtensionsKt.b(beanToSave);
                    String separator = LogConfig.LINE_SEPARATOR;
                    ChildRewardBean savedBean = awardSettingActivity.childRewardBean;
                    if (savedBean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("childRewardBean");
                        throw null;
                    }
                    MainEventHandler.logDebugObject("保存 childRewardBean -》 " + savedBean + "++" + ((Object) awardSettingActivity.getMBind().n.getText()));
                    awardSettingActivity.finish();
                } else {
                    awardSettingActivity.showToast(StringResources.reward_name_alert_tip);
                }
                return;
            case 2:
                int deleteFlag = AwardSettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(awardSettingActivity, "this$0");
                ChildRewardBean beanToDelete = awardSettingActivity.childRewardBean;
                if (beanToDelete == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childRewardBean");
                    throw null;
                }
                // A ChildRewardIdFilter built from the activity is handed to RealmExtensionsKt.c
                // together with the bean. The screen finishes right after without waiting for any
                // result.
                RealmExtensionsKt.c(beanToDelete, new ChildRewardIdFilter(awardSettingActivity));
                awardSettingActivity.finish();
                return;
            case 3:
                int nameFlag = AwardSettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(awardSettingActivity, "this$0");
                // Request code 1004 pairs with AwardNameEditClickListener, which answers with
                // result code 1003 and the text in "awardName".
                awardSettingActivity.startActivityForResult(new Intent(awardSettingActivity, (Class<?>) AwardNameEditActivity.class), 1004);
                return;
            case 4:
                int iconFlag = AwardSettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(awardSettingActivity, "this$0");
                // Request code 1001 identifies the result from the icon chooser.
                awardSettingActivity.startActivityForResult(new Intent(awardSettingActivity, (Class<?>) AwardIconSelectActivity.class), 1001);
                return;
            default:
                int coinsFlag = AwardSettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(awardSettingActivity, "this$0");
                int taskEditCoins = StringResources.task_edit_coins;
                // The title string is looked up through OSportApplication.Companion and reused for
                // both the picker title and the selection handler.
                String title = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, taskEditCoins, "getContext().resources.getString(id)");
                // The picker starts on the first option, does not wrap, and is laid over the
                // activity's content view. Its colours are read from the activity at click time.
                OptionsPickerView picker = new OptionsPickerBuilder(awardSettingActivity, new androidx.transition.a_2(title, awardSettingActivity, 3, null)).setTitleColor(awardSettingActivity.dateTextColor).setSubmitColor(awardSettingActivity.getIconColor()).setCancelColor(awardSettingActivity.getIconColor()).setTextColorCenter(awardSettingActivity.getIconColor()).setTitleText(title).setDecorView((ViewGroup) awardSettingActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSelectOptions(0).setCyclic(false, false, false).setSubmitText(awardSettingActivity.getString(StringResources.ok)).setCancelText(awardSettingActivity.getString(StringResources.button_cancel)).setTitleBgColor(awardSettingActivity.primaryColor).setBgColor(awardSettingActivity.primaryColor).build();
                // Only the first wheel is filled, from the activity's items list. Passing null for
                // the other two leaves a single-column picker.
                picker.setNPicker(awardSettingActivity.items, null, null);
                picker.show();
                return;
        }
    }
}
