/*
 * Runs one of five deferred jobs on a MassiveDialFragment, chosen by the integer given at
 * construction. Position 0 pushes the fragment's dial list into its adapter unless the list view
 * is mid-layout, in which case it reposts itself as position 2 about one frame later, and position
 * 2 does the push without that check. Position 1 sets the auto-refresh flag and enables load-more.
 * Position 3 fetches theme info through the server helper and posts a non-empty result on the
 * event bus. Any other position reports a push error and re-enables touch on the main activity.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.model.TUiTheme;

import app.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;
import app.support.AppUtils;
import org.greenrobot.eventbus.EventBus;
import v7.ActivityStyleHolder;

import java.util.List;

public final class MassiveDialRunnable implements Runnable {
    public final int position;
    public final MassiveDialFragment fragment;

    public MassiveDialRunnable(MassiveDialFragment massiveDialFragment, int i) {
        this.position = i;
        this.fragment = massiveDialFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.position) {
            case 0:
                int i = MassiveDialFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // RecyclerView throws an IllegalStateException when its adapter is notified during
                // a layout pass, so the data is only swapped when no layout is being computed.
                if (!this.fragment.getMBind().recyclerView.isComputingLayout()) {
                    BaseQuickAdapter baseQuickAdapter = this.fragment.crpAdapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setNewData(this.fragment.crpDialList);
                    }
                    String tag = LogConfig.TAG;
                    Object dataSize = null;
                    BaseQuickAdapter baseQuickAdapter2 = this.fragment.crpAdapter;
                    if (baseQuickAdapter2 != null) {
                        List data = baseQuickAdapter2.getData();
                        if (data != null) {
                            // The size is boxed into an Object, so the log line ends in null when
                            // there is no adapter or no data list.
                            dataSize = data.size();
                        }
                    }
                    MainEventHandler.logDebugObject("crp 表盘接收 " + dataSize);
                    return;
                }
                // The list is still being laid out, so retry on the next frame
                new Handler(Looper.getMainLooper()).postDelayed(new MassiveDialRunnable(this.fragment, 2), 16L);
                return;
            case 1:
                int i2 = MassiveDialFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // autoRefresh is set before the adapter check, so it changes even when no adapter
                // exists yet.
                this.fragment.autoRefresh = true;
                BaseQuickAdapter baseQuickAdapter3 = this.fragment.crpAdapter;
                if (baseQuickAdapter3 != null) {
                    baseQuickAdapter3.getLoadMoreModule().setEnableLoadMore(true);
                    return;
                }
                return;
            case 2:
                int i3 = MassiveDialFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                BaseQuickAdapter baseQuickAdapter4 = this.fragment.crpAdapter;
                if (baseQuickAdapter4 != null) {
                    // This is the same push as position 0 but without the layout check, because it
                    // only runs after the delay above.
                    baseQuickAdapter4.setNewData(this.fragment.crpDialList);
                }
                String tag2 = LogConfig.TAG;
                MainEventHandler.logDebugObject("crp 表盘接收 延迟处理数据");
                return;
            case 3:
                int i4 = MassiveDialFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ZenmefenUtils appInfo = ActivityStyleHolder.appInfo;
                // The server call runs on whichever thread runs this task. It passes the
                // fragment's server, device number and test version, plus the value from
                // AppUtils.localizedString and the app's version code as text.
                List<TUiTheme> themeInfo = this.fragment.serverHttpUtil.getThemeInfo(this.fragment.uiDataServer, this.fragment.deviceNumber, this.fragment.deviceTestVersion, AppUtils.localizedString(OSportApplication.appContextHolder, appInfo), String.valueOf(appInfo.getVersionCode(AppContextHolder.getAppContext())));
                // Null and empty results are not posted, so subscribers to DIAL_EVMERO_LIST only
                // ever get a non-empty list, while the result is logged in both cases.
                if (!(themeInfo == null || themeInfo.isEmpty())) {
                    EventBus bus = EventBus.getDefault();
                    Intrinsics.checkNotNullExpressionValue(themeInfo, "themeInfoList");
                    bus.post(new MessageEvent("DIAL_EVMERO_LIST", themeInfo));
                }
                String tag3 = LogConfig.TAG;
                com.valbelia.bluetooth.pkt.FunDo.b0_2.y("获取基本信息==", themeInfo);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(StringResources.watchpusherror), Toast.LENGTH_LONG).show();
                FragmentActivity activity = this.fragment.getActivity();
                // Touch is re-enabled only when the host is a MainActivity, and any other host or
                // a detached fragment gets only the toast.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.setTouchEnabled(true);
                    return;
                }
                return;
        }
    }
}
