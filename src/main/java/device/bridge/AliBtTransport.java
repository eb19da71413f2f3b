/*
 * Supplies the Bluetooth transport that AliIotManager hands to the Ali agent. The int constructor
 * ignores its argument.
 */
package device.bridge;

import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;

/**
 * 用于表示阿里蓝牙模块
 */
public final class AliBtTransport extends IJustDataTransportAliBt {

    public AliBtTransport() {
    }

    public AliBtTransport(int i) {
        this();
    }

}
