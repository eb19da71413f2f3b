// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the pairing helper,
// only the listener type the app implements.
package com.zhapp.ble;

public class BleBCManager {

    public interface BondListener {
        void onWaiting();

        void onBonding();

        void onBondSucceeded();

        void onBondFailed();

        void onBondError(Exception e);
    }
}
