/*
 * Handles an auth-info reply. When the reply's code is "0" and it carries data, it first stamps
 * the current device record in the Realm database through an UpdateManageTimeBlock. It then queues
 * a command packet on the owning FundoBluetoothManager that carries the device address parts and
 * the auth code. Any other reply is ignored.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoManageModel;
import com.dradanor.orunningplus.bean.IIPIIAuthInfoBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import bytes.ByteUtils;
import storage.RealmDatabase;
import app.device.Helpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import database.DatabaseHolder;

public final class AuthInfoConsumer implements functions.Consumer2 {

    public final FundoBluetoothManager owner;

    public AuthInfoConsumer(FundoBluetoothManager fundoBluetoothManager) {
        this.owner = fundoBluetoothManager;
    }

    @Override
    public final void accept(Object obj) {
        IIPIIAuthInfoBean iIPIIAuthInfoBean = (IIPIIAuthInfoBean) obj;
        Intrinsics.checkNotNullParameter(iIPIIAuthInfoBean, "it");
        // Both checks must pass. A success code with null data, or data under any other code,
        // gives no write and no packet.
        if (Intrinsics.areEqual(iIPIIAuthInfoBean.getCode(), "0") && iIPIIAuthInfoBean.getData() != null) {
            Lazy repositoryLazy = UserDeviceRepository.instanceLazy;
            DeviceInfoManageModel model = MainEventHandler.getDeviceInfoDao().getCurrent();
            RealmDatabase realmDatabase = DatabaseHolder.getDb();
            // The database must be set up before this reply arrives; if the holder is null, this
            // throws instead of skipping the write.
            if (realmDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            ((io.realm.kotlin.internal.d2_2) realmDatabase).p(new UpdateManageTimeBlock(model));
            IIPIIAuthInfoBean.AuthInfoDataBean data = iIPIIAuthInfoBean.getData();
            Intrinsics.checkNotNull(data);
            String authCode = data.getAuthCode();
            kotlin.text.StringsKt.padStart(authCode, 128, ' ');
            Lazy managerLazy = FundoBluetoothManager.instanceLazy;
            FundoBluetoothManager owner = this.owner;
            // The payload string is the two address parts joined by Helpers.concat, then "40",
            // then the auth code, and ByteUtils.toBytes converts it; the two fixed byte arguments
            // go to buildPacket ahead of it.
            byte[] command = com.obvelio.fundo.q_2.u().buildPacket((byte) -90, (byte) 3, ByteUtils.toBytes(Helpers.concat(owner.addressZ, owner.addressB0) + "40" + authCode));
            owner.enqueueData(command);
        }
    }
}
