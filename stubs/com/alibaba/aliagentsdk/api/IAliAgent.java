// Stand-in for the Alibaba IoT agent SDK (com.alibaba.aliagentsdk), which no registry here serves:
// only the members this app calls. The agent keeps what it is given and connects to no server.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IConnectCallback;

public interface IAliAgent {
    /** The Bluetooth link that carries the agent's data. */
    void customBtImpl(IJustDataTransportAliBt impl);

    void setLpConnectedCallback(IConnectCallback callback);
}
