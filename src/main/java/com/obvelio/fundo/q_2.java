// Misfiled obfuscated name that the decompiled code calls: the accessor of the shared FunDo link
// manager (FundoBluetoothManager's companion). Only the member the app calls.
package com.obvelio.fundo;

import com.dradanor.orunningplus.manager.FundoBluetoothManager;

public final class q_2 {
    private q_2() {
    }

    /** FundoBluetoothManager.getInstance() */
    public static FundoBluetoothManager y() {
        return FundoBluetoothManager.getInstance();
    }
}
