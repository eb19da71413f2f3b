/*
 * Holds the single watch operator built on WatchOpImpl and links it to the BLE layer and RCSP
 * authentication. init stores the context, installs the shared ConnectionStatusListener on
 * BleSupport and DeviceCommandQueue, and replaces any old RcspAuth with one reporting to
 * AuthListener. startAuth and release depend on init having run. Outgoing data is split into
 * MTU-sized chunks sent through DeviceCommandQueue.
 */
package device.bridge;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.dispatch.CallbackDispatcher;

import ble.BleSupport;

import ble.BleManager;

import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.WatchOpImpl;

import connect.DataCallback;

import device.DeviceCommandQueue;

import java.util.ArrayList;

/**
 * 手表设备管理
 */

// 用于表示手表连接的操作者
public final class WatchDeviceManager extends WatchOpImpl {

    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile WatchDeviceManager instance;

    // 应用的上下文
    public Context context;

    /**
     * Set and cleared by AuthListener, and also cleared by ConnectionStatusListener for codes
     * below 10. startAuth does nothing while this is true.
     */
    public boolean authenticated;
    // 验证服务
    public RcspAuth auth;
    public DataCallback authCallback;
    /**
     * Last device seen on the BLE connection. getConnectedDevice keeps returning it after the
     * connection is gone.
     */
    public BluetoothDevice device;

    // 用于表示手表的连接监听器
    public static ConnectionStatusListener connectionListener;

    // 手表的固定回调
    public final RealmObjectContext watchCallback =
        new RealmObjectContext(this, 1);

    // 获取单例
    public static WatchDeviceManager getInstance() {
        // Double-checked locking on a volatile field.
        if (instance == null) {
            synchronized (WatchDeviceManager.class) {
                if (instance == null) {
                    instance = new WatchDeviceManager();
                }
            }
        }
        return instance;
    }

    // 构造函数，负责基于连接监听器的初始化操作
    public WatchDeviceManager() {
        super(1);
        // The listener is static, so each new manager replaces the one that later init and release
        // calls use.
        connectionListener = new ConnectionStatusListener(this);
    }

    // 基于上下文标识，初始化整个操作者的实现
    public final void init(Context context) {
        this.context = context;
        BleSupport.setConnectListener(connectionListener);
        ConnectionStatusListener listener = connectionListener;
        DeviceCommandQueue queue = DeviceCommandQueue.getInstance();
        // The listener list is created lazily; the same listener is added only once.
        if (queue.connectListeners == null) {
            queue.connectListeners = new ArrayList<>();
        }
        if (!queue.connectListeners.contains(listener)) {
            queue.connectListeners.add(listener);
        }
        // A repeated init destroys the previous RcspAuth first, so only one is active.
        if (auth != null) {
            auth.destroy();
        }
        auth = new RcspAuth(new CallbackDispatcher(this, 24),
                // 认证结果监听
                new AuthListener(this)
        );
    }

    public final void startAuth(DataCallback callback) {
        // Runs only for device type 9 or higher, only before authentication succeeds, and only
        // after init has created auth. In every other case the callback is neither stored nor
        // called.
        if (BleSupport.getDeviceType() >= 9 && !authenticated) {
            RcspAuth rcspAuth = auth;
            if (rcspAuth != null) {
                authCallback = callback;
                // Any attempt already running for the device is stopped before a new one starts.
                rcspAuth.stopAuth(getConnectedDevice(), false);
                auth.startAuth(getConnectedDevice());
            }
        }
    }

    // 用于获取已经连接的设备
    @Override
    public final BluetoothDevice getConnectedDevice() {
        if(BleSupport.getConnection() != null) {
            device = BleSupport.getConnection().getDevice();
        }
        return device;
    }

    // 用于释放连接的资源
    @Override
    public final void release() {
        super.release();
        BleSupport.setConnectListener(null);
        DeviceCommandQueue queue = DeviceCommandQueue.getInstance();
        if (queue.connectListeners != null) {
            queue.connectListeners.remove(connectionListener);
        }
        RcspAuth rcspAuth = auth;
        if(rcspAuth != null) {
            rcspAuth.destroy();
            auth = null;
        }
        // Clearing instance lets getInstance build a fresh manager on the next call.
        instance = null;
        unregisterOnWatchCallback(watchCallback);
    }

    @Override
    public final boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        if (data == null) return false;
        boolean flag = BleSupport.enabled;
        // Each chunk is the MTU minus 3 bytes, and the count rounds up. For example, an MTU of 23
        // gives 20-byte chunks, so 45 bytes go out as 20, 20 and 5. Empty data sends nothing but
        // still returns true.
        int maxLength = BleManager.mtuSize - 3;
        int packetCount = data.length / maxLength;
        if(data.length % maxLength != 0) {
            packetCount = packetCount + 1;
        }
        for(int i = 0; i < packetCount; i++) {
            int packetSize;
            if(i == packetCount - 1) {
                packetSize = data.length - (i * maxLength);
            } else {
                packetSize = maxLength;
            }
            byte[] bytes = new byte[packetSize];
            System.arraycopy(data, (i * maxLength), bytes, 0, packetSize);
            DeviceCommandQueue.getInstance().sendCommand(43690, bytes, null);
        }
        return true;
    }

}
