/*
 * Reacts to connection status codes in one of two modes chosen by kind. WatchDeviceManager uses
 * the non-zero mode. In that mode, codes below 10 clear authentication. Any code other than 10 is
 * mapped to an RCSP connect status and reported for the current BLE device. It also tears down the
 * Ali IoT state: it gets or creates the AliIotManager, clears its handler and the watch session's
 * data queue, unregisters the watch callback, and nulls the static instance, agent and watch
 * session.
 */
package device.bridge;

import android.content.Context;
import android.os.Handler;

import ble.BleSupport;

import com.google.android.gms.internal.measurement.b5_2;
import com.jieli.jl_rcsp.util.RcspUtil;

import connect.ConnectListener;

import device.DeviceCommandQueue;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import watch.BodyComponentReadCallback;

public final class  ConnectionStatusListener implements ConnectListener {

    /**
     * 0 selects the upgrade branch. Any other value selects the watch branch, which casts owner to
     * WatchDeviceManager.
     */
    public int kind;

    public final Object owner;


    public ConnectionStatusListener(WatchDeviceManager manager) {
        this(manager, 1);
    }

    public ConnectionStatusListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStatusChanged(int code) {
        switch (kind) {

            // 升级回调
            case 0: {
                if (code == 0) {
                    BleSupport.getConnection().getDevice();
                    throw null;
                }
                break;
            }

            default:
                b5_2.P("lumen-------code==" + code);
                // Mapping before RcspUtil converts it: 1 gives 2, while 2, 3 and 4 give 0. Any
                // other code except 10 gives 3, so both 0 and 5 become 3.
                int convertCode = 0;
                if (code < 10) {
                    WatchDeviceManager deviceManager = (WatchDeviceManager) owner;
                    deviceManager.authenticated = false; // 表示当前蓝牙不认证
                }
                // Code 10 passes through unchanged: it neither clears authentication nor triggers
                // the mapping and teardown.
                if (code != 10) {
                    if (code != 1) {
                        if (code != 2) {
                            convertCode = 3;
                            if (code == 3 || code == 4) convertCode = 0;
                        } else {
                            convertCode = 0;
                        }
                    } else {
                        convertCode = 2;
                    }

                    // 转化编码
                    int targetCode = RcspUtil.changeConnectStatus(convertCode);

                    // 打印转换前后的状态
                    b5_2.P(
                            String.format(
                                    Locale.getDefault(),
                                    "原连接状态: %d ==> 转换后连接状态: %d",
                                    convertCode,
                                    targetCode));

                    // With no active connection the status is not reported, but the IoT teardown
                    // below still runs.
                    if(BleSupport.getConnection() != null) {
                        ((WatchDeviceManager) owner).notifyBtDeviceConnection(BleSupport.getConnection().getDevice(), targetCode);
                        DeviceCommandQueue.getInstance();
                    }

                    Context context = ((WatchDeviceManager) owner).context;

                    AliIotManager manager;
                    // Creates the manager under the class lock if none exists, so the teardown
                    // steps always have an instance to act on.
                    synchronized (AliIotManager.class) {
                        if (AliIotManager.instance == null) {
                            AliIotManager.instance = new AliIotManager(context);
                        }
                        manager = AliIotManager.instance;
                    }
                    {
                        manager.disconnectIotServer();
                        Handler mainHandler = manager.mainHandler;
                        if (mainHandler != null) {
                            mainHandler.removeCallbacksAndMessages(null);
                        }

                        BodyComponentReadCallback watchSession = AliIotManager.watchSession;
                        if(watchSession != null) {
                            b5_2.P("lumen---destroy >> ");
                            ((LinkedBlockingQueue) watchSession.dataQueue).clear();
                            WatchDeviceManager wd = (WatchDeviceManager) watchSession.watchOp;
                            wd.unregisterOnWatchCallback(watchSession.watchCallback);
                        }
                        AliIotManager.instance = null;
                        AliIotManager.agent = null;
                        AliIotManager.watchSession = null;
                    }

                }

        }


        return;

    }

}
