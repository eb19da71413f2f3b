// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a watch by its address,
// which opens a CRPBleConnection over the transport that CRPBleClient holds.
package com.crrepa.ble.conn;

public class CRPBleDevice {

    private final String address;
    private CRPBleConnection connection;

    public CRPBleDevice(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public CRPBleConnection connect() {
        if (connection == null) {
            connection = new CRPBleConnection(address);
        }
        connection.open();
        return connection;
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    public void disconnect() {
        if (connection != null) {
            connection.close();
        }
    }
}
