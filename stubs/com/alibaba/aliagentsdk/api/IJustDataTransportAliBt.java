// Stand-in for the Alibaba IoT agent SDK (com.alibaba.aliagentsdk), which no registry here serves:
// only the members this app calls. The agent keeps what it is given and connects to no server.
package com.alibaba.aliagentsdk.api;

/** The Bluetooth transport an app plugs into the agent; this agent sends nothing through it. */
public abstract class IJustDataTransportAliBt {
}
