/*
 * Drives a firmware update over Bluetooth through an OTA client, in the order connect, loadFile,
 * updateBinType, then startUpgrade. The constructor ties SDK logging to the app's debuggable flag
 * and obtains the client. The device address stored by connect is copied into the update config
 * when loadFile builds it. That config is the shared state: loadFile replaces it on each call, and
 * updateBinType and startUpgrade only write into it when it exists, so their settings must follow
 * the load.
 */
package app.firmware;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.model.BinParameters;
import com.realsil.sdk.dfu.model.DfuConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;

import logsetup.OtaLogSettingsFactory;

import ota.OtaImageChecker;
import ota.OtaParams;

import otaclient.ConnectParams;
import otaclient.OtaClient;

import otainfo.OtaDeviceInfo;

import otalog.OtaLogSettings;
import otalog.ResponseParser;

import otamodel.DeviceInfo2;
import otamodel.OtaModeInfo;

import androidx.viewpager.widget.a_2;

import sdkdebug.SdkLogger;

public final class DfuController {
    public final OtaClient dfuManager;
    public DfuConfig dfuConfig;
    /**
     * Stays empty until connect is called; loadFile copies whatever value it holds at that moment
     * into the config.
     */
    public String address = "";
    /**
     * Not assigned inside this class; when set, it supplies the image type in startUpgrade and is
     * handed to the image check and to start.
     */
    public DeviceInfo2 listener;

    public DfuController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Logging is on only when the application's debuggable flag (bit value 2) is set; any
        // exception while reading it leaves logging off.
        boolean isDebug = false;
        try {
            // ApplicationInfo.FLAG_DEBUGGABLE
            if ((context.getApplicationInfo().flags & 2) != 0) {
                isDebug = true;
            }
        } catch (Exception unused) {
        }

        // The settings object is filled in completely before ResponseParser.init receives it.
        Object enabledLogger = new OtaLogSettingsFactory(16).settings;
        ((OtaLogSettings) enabledLogger).logEnabled = isDebug;
        ((OtaLogSettings) enabledLogger).printLog = isDebug;
        ((OtaLogSettings) enabledLogger).tag = "OTA";
        ResponseParser.init(context, (OtaLogSettings) enabledLogger);
        SdkLogger.setDebugEnabled(context, isDebug);

        OtaClient dfuManager = OtaClient.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(dfuManager, "getInstance(context)");
        this.dfuManager = dfuManager;

        BluetoothAdapter.getDefaultAdapter();
    }

    public final void connect(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;

        UUID serviceUuid = UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
        UUID characteristicUuid = UUID.fromString("00006287-3c17-d293-8e48-14fe2e4da212");

        // Only the address varies between calls; every other connection parameter, including the
        // service and characteristic UUIDs, is constant.
        ConnectParams connectionConfig = new ConnectParams(address, false,
                "", false, 3,
                serviceUuid,
                characteristicUuid, null,
                2, false, 1,
                false, null,
                0);
        dfuManager.connect(connectionConfig);
    }

    public final void loadFile(Context context, String mFilePath) {
        Intrinsics.checkNotNullParameter(mFilePath, "mFilePath");
        try {
            // A fresh config replaces any previous one on each call, so a bin type or image type
            // set earlier is lost; call updateBinType and startUpgrade after this.
            DfuConfig dfuConfig = new DfuConfig();
            this.dfuConfig = dfuConfig;
            dfuConfig.b = 0;
            dfuConfig.f = address;
            BinParameters binParameters = dfuConfig.M;
            // If the config has no bin parameters yet, they are created from the path; otherwise
            // only their path is replaced.
            if (binParameters == null) {
                dfuConfig.M = new BinParameters(mFilePath);
            } else {
                binParameters.c = mFilePath;
            }


            DfuConfig dfuConfig2 = this.dfuConfig;
            if (dfuConfig2 != null) {
                // The mask -3 is ~2, so this clears only bit value 2 of g and keeps every other
                // bit.
                dfuConfig2.g &= -3;
            }

            OtaParams params = new OtaParams();
            params.context = context;
            params.filePath = mFilePath;
            params.listener = this.listener;
            OtaImageChecker.check(params.build());
        } catch (DfuException e) {
            // Load failures are logged. dfuConfig is cleared when the image check throws, so a
            // later start does not use the rejected image.
            this.dfuConfig = null;
            e.printStackTrace();
            String separator = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logErrorObject("loadFile error " + e);
        }
    }

    public final void updateBinType() {
        // With no device info an empty list is used, which falls through to a default entry of
        // mode 0.
        OtaDeviceInfo bleDevice = dfuManager.otaDeviceInfo;
        OtaModeInfo deviceInfo = null;

        ArrayList<OtaModeInfo> deviceInfoList;
        if (bleDevice != null) {
            deviceInfoList = bleDevice.s;
        } else {
            deviceInfoList = new ArrayList<>();
        }

        // Prefers the first non-null entry whose mode is 0, else takes the first entry; for
        // example modes [1, 0, 2] pick the 0 entry, while [1, 2] pick the entry with mode 1.
        if (deviceInfoList != null && deviceInfoList.size() > 0) {
            for (OtaModeInfo info : deviceInfoList) {
                if (info == null || info.mode != 0) {
                    continue;
                }
                deviceInfo = info;
                break;
            }

            if (deviceInfo == null) {
                deviceInfo = deviceInfoList.get(0);
            }
        } else {
            deviceInfo = new OtaModeInfo(0);
        }

        // The chosen mode only takes effect if loadFile has built a config.
        DfuConfig dfuConfig = this.dfuConfig;
        if (dfuConfig != null) {
            dfuConfig.d_3 = deviceInfo.mode;
        }
    }

    public final void startUpgrade() {
        DeviceInfo2 info = this.listener;
        Unit unit = null;
        // With a listener its imageType goes into the config; without one the image type is set to
        // 0.
        if (info != null) {
            DfuConfig dfuConfig = this.dfuConfig;
            if (dfuConfig != null) {
                dfuConfig.c_3 = info.imageType;
            }
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            DfuConfig dfuConfig = this.dfuConfig;
            if (dfuConfig != null) {
                dfuConfig.c_3 = 0;
            }
        }

        DfuConfig dfuConfig = this.dfuConfig;
        boolean started = dfuManager.start(dfuConfig, info);
        String separator = LogConfig.LINE_SEPARATOR;
        a_2.t("是否开始升级   ", started);
    }
}
