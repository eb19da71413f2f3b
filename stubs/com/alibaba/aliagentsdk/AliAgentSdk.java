// Stand-in for the Alibaba IoT agent SDK (com.alibaba.aliagentsdk), which no registry here serves:
// only the members this app calls. The agent keeps what it is given and connects to no server.
package com.alibaba.aliagentsdk;

import android.content.Context;

import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.IConnectCallback;

public final class AliAgentSdk {
    private static final AliAgentSdk INSTANCE = new AliAgentSdk();
    private Context context;
    private final Agent agent = new Agent();

    private AliAgentSdk() {
    }

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public IAliAgent getAgent() {
        return agent;
    }

    private static final class Agent implements IAliAgent {
        IJustDataTransportAliBt transport;
        IConnectCallback connectCallback;

        @Override
        public void customBtImpl(IJustDataTransportAliBt impl) {
            transport = impl;
        }

        @Override
        public void setLpConnectedCallback(IConnectCallback callback) {
            connectCallback = callback;
        }
    }
}
