/*
 * Runnable that posts an empty message to its owner's mainHandler: 0x11 for messageType 0 and 0x12
 * for any other type.
 */
package app.ble.command;

public final class MessageSendTask implements Runnable {

    public final int messageType;
    public final BtInfoCommand owner;

    public MessageSendTask(BtInfoCommand owner, int messageType) {
        this.messageType = messageType;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Case order does not matter: 0 matches its own case even though default comes first.
        switch (messageType) {
            default: {
                owner.mainHandler.sendEmptyMessage(0x12);
                break;
            }
            case 0: {
                owner.mainHandler.sendEmptyMessage(0x11);
                break;
            }
        }
    }
}
