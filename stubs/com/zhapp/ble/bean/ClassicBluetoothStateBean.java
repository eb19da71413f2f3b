// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class ClassicBluetoothStateBean {
    public boolean isOpen;
    public boolean isConnected;

    public ClassicBluetoothStateBean() {
    }

    public ClassicBluetoothStateBean(boolean isOpen, boolean isConnected) {
        this.isOpen = isOpen;
        this.isConnected = isConnected;
    }
}
