/*
 * Routes taps on the user info page to an action chosen by the index fixed at construction, so one
 * class serves several views. Depending on the index, it opens family (patriarch) screens, saves
 * the current profile as a patriarch record, or starts a health data export behind a loading
 * dialog. Other indices open export or web pages, or start picking a head image. The page activity
 * is the shared state: the listener reads its childMode and userInfo, writes userInfo, and uses
 * its dialog, launchers and navigation helpers.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.internal.measurement.a5_2;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.PatriarchBean;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchConnectDeviceActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity;
import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler;
import com.dradanor.orunningplus.function.retrofitLog.AppDateExportRetrofitActivity;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppUtils;
import bus.EventDispatcher;
import app.shared.AppConstants;
import coroutines.CoroutineUtils;
import app.credential.FirmwareDownloader;
import app.device.Helpers;
import app.event.MessageEvent;
import app.resources.StringResources;

import v7.ActivityStyleHolder;

/**
 * Click handler for the views of the user info page.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    // selects which view of the page this listener serves
    public final int index;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity userInfoActivity, int i) {
        this.index = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        UserInfoActivity userInfoActivity = this.activity;
        switch (i) {
            case 0:
                // Index 0 opens the family main screen in a new task without any checks.
                userInfoActivity.startToNewTask(PatriarchMainActivity.class);
                return;
            case 1:
                // Refreshes the page's cached profile first, so both branches below test the
                // current stored name; a null name is not equal to "" and so passes the checks.
                UserInfoModel userInfo = userInfoActivity.userInfo = Helpers.currentUserInfo();
                // In childMode 0, a non-empty name opens the family main screen in a new task and
                // is followed by a patriarch_message event; unlike the other branch, an empty name
                // here shows no toast.
                if (userInfoActivity.childMode == 0) {
                    ThemeTextView deleteView = userInfoActivity.getMBind().deleteText;
                    int delete = StringResources.delete;
                    com.crrepa.ble.lordanix.dfu.a_2.o(OSportApplication.Companion, delete,
                            "getContext().resources.getString(id)", deleteView);
                    if (!Intrinsics.areEqual(userInfoActivity.userInfo.getName(), "")) {
                        PatriarchBean patriarchBean = new PatriarchBean();
                        RealmExtensionsKt.n(patriarchBean, com.brinevia.openai.client.internal.a_2.F);
                        RealmExtensionsKt.c(patriarchBean, com.brinevia.openai.client.internal.a_2.G);
                        MainEventHandler.log("输出===$" + PrefsStore.getInt("background_color", 1) + "++"
                                + RealmExtensionsKt.l(new PatriarchBean()));
                        kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a();
                        userInfoActivity.startToNewTask(PatriarchMainActivity.class);
                        androidx.viewpager.widget.a_2.s("patriarch_message", EventDispatcher.getDefault());
                    }
                } else if (!Intrinsics.areEqual(userInfo.getName(), "")) {
                    PatriarchBean patriarchBean2 = new PatriarchBean();
                    // Other modes build a new record: the id comes from IncrementaID, the name and
                    // icon path come from the profile, and the colour is the one stored under
                    // background_color, defaulting to 1.
                    patriarchBean2.setId(patriarchBean2.IncrementaID());
                    patriarchBean2.setName(userInfoActivity.userInfo.getName());
                    patriarchBean2.setColor(PrefsStore.getInt("background_color", 1));
                    patriarchBean2.setIconPath(userInfoActivity.userInfo.getIconPath());
                    RealmExtensionsKt.q(patriarchBean2);
                    MainEventHandler.log("输出===$" + PrefsStore.getInt("background_color", 1) + "++"
                            + RealmExtensionsKt.l(new PatriarchBean()));
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a();
                    // The event is posted before navigation, and the next screen here is the
                    // device connection page rather than the family main screen.
                    EventDispatcher.getDefault().post(new MessageEvent("patriarch_message"));
                    userInfoActivity.startToNewTask(PatriarchConnectDeviceActivity.class);
                } else {
                    // An empty name blocks the save and shows a toast made of the profile_name
                    // string followed by the cant_null string; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppContextHolder.getAppContext(),
                            userInfoActivity.getString(StringResources.profile_name) + userInfoActivity.getString(StringResources.cant_null), 0).show();
                }
                return;
            case 2:
                // schedules a callback on the page after 60 seconds
                new a5_2(17, 0).w(60000L, new UserInfoListener(userInfoActivity));
                int export_health_data = StringResources.export_health_data;
                String string = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, export_health_data,
                        "getContext().resources.getString(id)");
                // The loading dialog, titled with the export_health_data string, is shown before
                // the export coroutine is started on the page.
                userInfoActivity.loadingDialog.show(userInfoActivity, string);
                CoroutineUtils.launch(userInfoActivity, null, new UserInfoExportLauncher(userInfoActivity, null), 3);
                return;
            case 3:
                userInfoActivity.startTo(AppDateExportActivity.class);
                return;
            case 4:
                userInfoActivity.startTo(AppDateExportRetrofitActivity.class);
                return;
            case 5:
                String url = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.Y();
                Intent intent = new Intent(userInfoActivity, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, url);
                // The URL reaches the web page as a string extra under AppConstants.intentUriKey.
                userInfoActivity.startActivity(intent);
                return;
            case 6:
                ZenmefenUtils appIdentity = ActivityStyleHolder.appIdentity;
                String packageName = AppUtils.localizedString(OSportApplication.appContextHolder, appIdentity);
                // The two sample package names get the same head-portrait handling as the default
                // branch; every other app picks an image from storage instead.
                if (Intrinsics.areEqual(packageName, "com.sample.childband") || Intrinsics.areEqual(packageName, "com.sample.childwatch")) {
                    if (userInfoActivity.childMode == 0) {
                        Intent intent2 = new Intent(userInfoActivity, PatriarchHeadPortraitActivity.class);
                        intent2.putExtra("Child_head", 0);
                        userInfoActivity.startActivity(intent2);
                    } else {
                        userInfoActivity.startToNewTask(PatriarchHeadPortraitActivity.class);
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    new FirmwareDownloader(userInfoActivity)
                            .permissions(kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}))
                            .request(new PermissionResultHandler(userInfoActivity, 1));
                } else {
                    // From Android 13 on, the system photo picker is launched directly, which
                    // needs no storage permission.
                    PickVisualMediaRequest build = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    userInfoActivity.pickImageLauncher.launch(build);
                }
                return;
            default:
                // Any index outside 0 to 6 lands here. In childMode 0 the head-portrait page is
                // started with Child_head set to 0; other modes open it through startToNewTask
                // without that extra.
                if (userInfoActivity.childMode == 0) {
                    Intent intent3 = new Intent(userInfoActivity, PatriarchHeadPortraitActivity.class);
                    intent3.putExtra("Child_head", 0);
                    userInfoActivity.startActivity(intent3);
                    return;
                }
                userInfoActivity.startToNewTask(PatriarchHeadPortraitActivity.class);
                return;
        }
    }
}
