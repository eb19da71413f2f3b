/*
 * Listens to Nordic DFU progress and only reports it: each stage becomes a debug log line, and
 * each percentage is posted to EventBus as FIRMWARE_UPDATE_PROGRESS. It holds no reference to a
 * device manager. It does not touch the database, unregister listeners or post
 * FIRMWARE_UPDATE_END. On completion or error it only calls the adapter's own method, so another
 * component must report the outcome. Both branches of each switch run the same steps, so every
 * callback behaves the same whatever mode is passed in.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateLogListener extends DfuProgressListenerAdapter {
    /**
     * Chooses the switch branch in each callback. In this class the two branches of every switch
     * run the same steps.
     */
    public final int mode;

    /**
     * The only state is this int, so instances hold no reference to any service or context.
     */
    public FirmwareUpdateLogListener(int i) {
        this.mode = i;
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceConnected(String str) {
        // Null-checks the address, then writes a fixed debug message without it.
        switch (this.mode) {
            case 0:
                // Throws at once if the library passes a null address.
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级  ");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceConnecting(String str) {
        // Unlike the mode-dependent listener, both branches here check the address, call the
        // adapter, then log with the address appended.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onDeviceConnecting(str);
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 onDeviceConnecting  ".concat(str));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onDeviceConnecting(str);
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 onDeviceConnecting  ".concat(str));
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceDisconnected(String str) {
        // Same steps in both branches: null check, then a fixed debug line.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备已断开");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备已断开");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDeviceDisconnecting(String str) {
        // Same steps in both branches. The address is checked but not logged.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备断开中");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件设备断开中");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuAborted(String str) {
        // An abort is only logged. No event tells subscribers that the update stopped.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级退出");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件升级退出");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuCompleted(String str) {
        // Only checks the address and calls the adapter. No log, no event, no cleanup happens
        // here, so whoever needs the success outcome must learn of it elsewhere.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onDfuCompleted(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onDfuCompleted(str);
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuProcessStarted(String str) {
        // Logs the start of the process. The message does not include the address.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onDfuProcessStarting(String str) {
        // Fires before onDfuProcessStarted in the library's sequence and logs its own fixed
        // message.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级中  ");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 开始固件升级中  ");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onEnablingDfuMode(String str) {
        // Appends the address to the message, e.g. an address value A gives the fixed prefix
        // followed by A.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("dfu模式  s ".concat(str));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("dfu模式  s ".concat(str));
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onError(String str, int i, int i2, String str2) {
        // Nothing is logged or posted on error. The address check and the adapter call are the
        // whole effect, so failures stay silent unless another listener reports them.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onError(str, i, i2, str2);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onError(str, i, i2, str2);
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onFirmwareValidating(String str) {
        // Same steps in both branches: null check, then a fixed debug line while the firmware is
        // validated.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "s");
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件校验中。。");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "s");
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听 固件校验中。。");
                return;
        }
    }

    @Override // no.nordicsemi.android.dfu.DfuProgressListenerAdapter, no.nordicsemi.android.dfu.DfuProgressListener
    public final void onProgressChanged(String str, int i, float f, float f2, int i2, int i3) {
        // Progress is the one thing this class reports to subscribers. Only the percentage is
        // used, and speeds and part counts are ignored.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onProgressChanged(str, i, f, f2, i2, i3);
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听  " + i);
                // For example, a percent of 100 posts FIRMWARE_UPDATE_PROGRESS with Integer 100.
                // It does not post an end event, and that value arrives before onDfuCompleted.
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(i)));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "deviceAddress");
                super.onProgressChanged(str, i, f, f2, i2, i3);
                String str3 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("nordic 升级监听  " + i);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(i)));
                return;
        }
    }
}
