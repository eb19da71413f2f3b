/*
 * An empty IConnectCallback that AliIotManager sets as the agent's connection callback.
 */
package device.bridge;

import com.alibaba.aliagentsdk.callback.IConnectCallback;

public final class AliConnectCallback implements IConnectCallback {

}
