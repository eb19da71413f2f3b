// Misfiled obfuscated name that the decompiled code calls: the accessor of the shared FunDo link
// manager (FundoBluetoothManager's companion) and of its frame builder. Only the members the app
// calls whose types the callers show.
package com.obvelio.fundo;

import app.bluetooth3.BluetoothCommandBuilder;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;

public final class q_2 {
    private q_2() {
    }

    /** The FunDo frame builder, BluetoothCommandBuilder.getInstance() */
    public static BluetoothCommandBuilder u() {
        return BluetoothCommandBuilder.getInstance();
    }

    /** FundoBluetoothManager.getInstance() */
    public static FundoBluetoothManager y() {
        return FundoBluetoothManager.getInstance();
    }
}
