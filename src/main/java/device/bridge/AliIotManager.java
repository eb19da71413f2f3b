/*
 * Starts the Ali agent SDK for a context, plugs in AliBtTransport and AliConnectCallback, and
 * creates a BodyComponentReadCallback bound to the WatchDeviceManager singleton. The instance,
 * agent and watch session are static and shared with ConnectionStatusListener, which tears them
 * down and nulls them on status codes other than 10.
 */
package device.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.CallbackDispatcher;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.api.IAliAgent;
import com.google.android.gms.internal.measurement.b5_2;
import com.jieli.jl_rcsp.util.CHexConver;

import watch.BodyComponentReadCallback;

/**
 * 阿里云 IOT 管理
 */

public final class AliIotManager {

    /**
     * 单例
     */
    public static AliIotManager instance;

    /**
     * 用于表示具体阿里蓝牙的操作者
     */
    public static IAliAgent agent;

    public final Handler mainHandler;

    {
        // Bound to the main looper, so anything posted here runs on the UI thread. Teardown clears
        // this queue.
        mainHandler = new Handler(Looper.getMainLooper()); // 主线程的处理句柄
    }

    public AliIotManager(Context context) {
        AliAgentSdk sdk = AliAgentSdk.getInstance();
        // Each new manager re-initializes the SDK and replaces the static agent.
        sdk.init(context, true);

        // 获取 agent
        agent = sdk.getAgent();

        // 配置蓝牙的实现
        agent.customBtImpl(new AliBtTransport(0));

        // 设置连接回调
        agent.setLpConnectedCallback(new AliConnectCallback());

        // 手表数据的回调
        watchSession = new BodyComponentReadCallback(
                WatchDeviceManager.getInstance(), // 手表设备管理
                new CallbackDispatcher(this, 23)); // 有数据时通过回调处理

    }

    public final void disconnectIotServer() {
        // Returns at once after teardown has nulled the agent.
        if (agent == null) {
            return;
        }
        b5_2.P("ALiIOT---disconnectIOTServer : isIOTServerConnect = false");
    }

    public static BodyComponentReadCallback watchSession;

    public static void handleIotData(AliIotManager manager, byte[] it) {
        // The bytes are converted to a string only to build the text passed to b5_2.P.
        String bytesToStr = CHexConver.bytesToStr(it);
        b5_2.P("ALiIOT---handleIOTData :: " + bytesToStr);
    }


}
