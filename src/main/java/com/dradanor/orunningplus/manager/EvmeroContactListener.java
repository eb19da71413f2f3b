/*
 * Handles replies from the Evmero contact protocol and device authentication events, routing each
 * to EvmeroManager. One instance serves one flow, chosen by the mode given at construction. Mode 0
 * saves a read contact list through a Realm transaction and posts an event. Modes 1, 2 and others
 * copy the list into the manager instead. After a delete succeeds, mode 2 posts an event, and
 * other unlisted modes also post it and then read the contacts again. Authentication results act
 * the same way in every mode, updating the manager's auth flag.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.response.RcspAuthResponse;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.model.enums.EContactOpt;
import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import androidx.viewpager.widget.a_2;
import db.RealmManager;
import org.greenrobot.eventbus.EventBus;
import storage.RealmDatabase;
import io.realm.kotlin.internal.d2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.w_2;

import java.util.Collection;
import java.util.List;

public final class EvmeroContactListener implements IContactOptListener, RcspAuthResponse {
    // Selects which contact/auth flow this listener instance handles
    public final int mode;
    public final EvmeroManager evmeroManager;

    public EvmeroContactListener(EvmeroManager evmeroManager, int i) {
        // The mode is fixed for the life of the listener, so a different flow needs a separate
        // instance.
        this.mode = i;
        this.evmeroManager = evmeroManager;
    }

    @Override // com.evmero.protocol.listener.data.IContactOptListener
    public void onContactReadFailed() {
    }

    @Override
    public void onContactOptFailed(EContactOpt opt) {
        // Every mode throws if opt is null; only mode 0 also logs the failure.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(opt, "opt");
                MainEventHandler.logDebugObject("联系人操作失败 isSupported " + opt);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(opt, "opt");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(opt, "opt");
                break;
            default:
                Intrinsics.checkNotNullParameter(opt, "opt");
                break;
        }
    }

    @Override
    public void onContactOptSuccess(EContactOpt opt, int crc) {

          final EvmeroManager evmeroManager = this.evmeroManager;
          // Modes 0 and 1 only log or check the argument; only mode 2 and unlisted modes react to
          // a successful delete.
          switch (this.mode) {
              case 0:
                  Intrinsics.checkNotNullParameter(opt, "opt");
                  MainEventHandler.logDebugObject("联系人操作成功 isSupported " + opt + "++" + crc);
                  break;
              case 1:
                  Intrinsics.checkNotNullParameter(opt, "opt");
                  break;
              case 2:
                  Intrinsics.checkNotNullParameter(opt, "opt");
                  MainEventHandler.logDebugObject("删除联系成功==" + opt);
                  // Passes a tag string and the default EventBus to a_2.s after a successful
                  // delete in mode 2.
                  a_2.s("evmero_contact_call_delete", EventBus.getDefault());
                  break;
              default:
                  Intrinsics.checkNotNullParameter(opt, "opt");
                  MainEventHandler.logDebugObject("删除联系成功==" + opt + " crc" + crc);
                  a_2.s("evmero_contact_call_delete", EventBus.getDefault());
                  // After posting the delete event, the contact list is read again from the
                  // device, which leads back into onContactReadSuccess for this listener.
                  evmeroManager.requestContacts();
                  break;
          }

    }

    @Override   // com.evmero.protocol.listener.data.IContactOptListener
    public void onContactReadASSameCRC() {
        // Only unlisted modes log when the device reports the contact CRC is unchanged; modes 0 to
        // 2 ignore it.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                MainEventHandler.logDebugObject("删除联系成功读取联系成功crc");
                break;
        }
    }


    @Override // com.evmero.protocol.listener.data.IContactOptListener
    public void onContactReadSuccess(List contactList) {

            int i = this.mode;

            EvmeroManager evmeroManager = this.evmeroManager;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(contactList, "contactList");
                    b0_2.y("读取联系成功==", contactList);

                    RealmDatabase realmDatabase = RealmManager.db;
                    // RealmManager.db is a late-set property; if it was never assigned, this
                    // throws before anything is saved or posted.
                    if (realmDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    ((d2_2) realmDatabase).p(new ContactSaveAction(contactList, evmeroManager));
                    a_2.s("evmero_contact_call", EventBus.getDefault());
                    break;
                case 1:
                    Intrinsics.checkNotNullParameter(contactList, "contactList");
                    // Modes 1, 2 and unlisted modes store the result of w_2.P0 on the list in the
                    // manager instead of writing to Realm.
                    evmeroManager.setEvmeroContactList(w_2.P0((Collection) contactList));
                    break;
                case 2:
                    Intrinsics.checkNotNullParameter(contactList, "contactList");
                    evmeroManager.setEvmeroContactList(w_2.P0((Collection) contactList));
                    break;
                default:
                    Intrinsics.checkNotNullParameter(contactList, "contactList");
                    evmeroManager.setEvmeroContactList(w_2.P0((Collection) contactList));
                    // As the last case of the switch, no break is needed after this log.
                    b0_2.y("删除联系成功读取联系成功==", contactList);

            }
        }

    @Override // com.inuker.bluetooth.library.jieli.response.RcspAuthResponse
    public void onRcspAuthFailed() {
        // Every mode clears the manager's auth flag on failure; the mode only changes which case
        // branch runs.
        switch (this.mode) {
            case 0:
                MainEventHandler.logDebugObject("设备认证未通过");
                this.evmeroManager.setDeviceAuth(false);
                break;
            case 1:
                MainEventHandler.logDebugObject("设备认证未通过");
                this.evmeroManager.setDeviceAuth(false);
                break;
            default:
                MainEventHandler.logDebugObject("设备认证未通过");
                this.evmeroManager.setDeviceAuth(false);
                break;
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.response.RcspAuthResponse
    public void onRcspAuthStart() {
        switch (this.mode) {
            case 0:
                MainEventHandler.logDebugObject("开始设备认证");
                break;
            case 1:
                MainEventHandler.logDebugObject("开始设备认证");
                break;
            default:
                MainEventHandler.logDebugObject("开始设备认证");
                break;
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.response.RcspAuthResponse
    public void onRcspAuthSuccess() {
        int mode = this.mode;
        final EvmeroManager evmeroManager = this.evmeroManager;
        switch (mode) {
            case 0:
                MainEventHandler.logDebugObject("设备认证已通过");
                // getJLFileSystem is called before the auth flag is set to true, in every mode.
                evmeroManager.getJLFileSystem();
                evmeroManager.setDeviceAuth(true);
                break;
            case 1:
                MainEventHandler.logDebugObject("设备认证已通过");
                evmeroManager.getJLFileSystem();
                evmeroManager.setDeviceAuth(true);
                break;
            default:
                MainEventHandler.logDebugObject("设备认证已通过");
                evmeroManager.getJLFileSystem();
                evmeroManager.setDeviceAuth(true);
                break;
        }
    }
}
