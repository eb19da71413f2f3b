// Stand-in for the Alibaba IoT agent SDK (com.alibaba.aliagentsdk), which no registry here serves:
// only the members this app calls. The agent keeps what it is given and connects to no server.
package com.alibaba.aliagentsdk.callback;

/** Told when the agent's link connects; the stand-in never connects. */
public interface IConnectCallback {
    default void onConnected() {
    }

    default void onDisconnected() {
    }
}
