/*
 * Writes every contact of a list to one BLE device through a shared ContactCommand, one write per
 * contact, each followed by a pause. The mode given at construction selects plain contact writes
 * with 40 ms pauses (mode 0) or detail writes with 100 ms pauses (any other mode). The client,
 * address and write response are passed unchanged to every write, so all writes report to the same
 * callback.
 */
package app.ble.command;

import android.os.SystemClock;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.model.datas.Contact;

import java.util.List;

public final class ContactSendTask implements Runnable {
    public final int mode;
    public final ContactCommand commands;
    public final List<Contact> contacts;
    public final BluetoothClient bluetoothClient;
    public final String address;
    public final BleWriteResponse bleWriteResponse;

    public ContactSendTask(ContactCommand commands, List<Contact> contacts, BluetoothClient bluetoothClient,
                    String address, BleWriteResponse bleWriteResponse, int mode) {
        this.mode = mode;
        this.commands = commands;
        this.contacts = contacts;
        this.bluetoothClient = bluetoothClient;
        this.address = address;
        this.bleWriteResponse = bleWriteResponse;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                for (Contact contact : this.contacts) {
                    this.commands.writeContact(contact, this.bluetoothClient, this.address, this.bleWriteResponse);
                    // SystemClock.sleep blocks the thread running this task for the whole list, so
                    // 10 contacts in mode 0 hold it for at least 400 ms.
                    SystemClock.sleep(40L);
                }
                return;
            default:
                for (Contact contact : this.contacts) {
                    this.commands.writeContactDetails(contact, this.bluetoothClient, this.address, this.bleWriteResponse);
                    SystemClock.sleep(100L);
                }
                return;
        }
    }
}
