/*
 * Consumes the packet stream of a collecting OtaSession. An acknowledgement must come first; data
 * packets are then appended to the session's chunks. The end packet's declared length is checked
 * against the collected byte count. The device gets a success or failure ack before the chunks are
 * emitted and the stream completes, or before the stream fails.
 */
package app.melritec.operation;

import io.reactivex.rxjava3.exceptions.Exceptions;
import com.pritezo.melritec.sdk.exception.FcSyncTerminateException;

import protocol.PacketSubscriber;
import app.handler.ExceptionMessages;
import io.reactivex.rxjava3.core.ObservableEmitter;
import talmelor.ReleaseSemaphore;
import packet.Packet;
import queue.FcProtocolQueue;
import queue.ProtocolQueue;

import java.util.ArrayList;

public final class SyncResponseObserver extends PacketSubscriber {

    public final OtaSession session;
    public final ReleaseSemaphore semaphore;
    public final ProtocolQueue queue;

    public SyncResponseObserver(OtaSession session, ObservableEmitter actual, ReleaseSemaphore semaphore, ProtocolQueue queue) {
        super(actual, semaphore);
        this.session = session;
        this.semaphore = semaphore;
        this.queue = queue;
    }

    public void handlePacket(Packet packet) {
        final byte command = packet.command;
        if (command == 7) {
            session.acknowledged = true;
            return;
        }
        // A data or end packet that arrives before the command-7 acknowledgement aborts the sync
        // with the session's sync type.
        if (!session.acknowledged) {
            onError(new FcSyncTerminateException(session.syncType));
            return;
        }
        final byte[] data = packet.data;
        switch (command) {
            case 48: {
                if (data != null) {
                    session.chunks.add(data);
                    session.listener.onSyncProgress(data.length);
                }
            }
            break;
            case 8: {
                // A payload that is not exactly 4 bytes counts as a total of 0, so the check then
                // passes only when nothing was collected.
                final int totalLength = data != null && data.length == 4 ? ExceptionMessages.toInt(data, 0, 4, true) : 0;
                int currentLength = 0;
                for (byte[] chunk : session.chunks) {
                    currentLength += chunk.length;
                }
                // Example: chunks of 100 and 50 bytes against a declared total of 150 succeed and
                // send ack byte 0; any mismatch sends 1.
                boolean isSuccess = totalLength == currentLength;
                Packet ack = new Packet((byte) 5, (byte) 32, isSuccess ? new byte[]{0} : new byte[]{1});
                ((FcProtocolQueue) queue).send(ack, semaphore);
                if (isSuccess) {
                    ArrayList<byte[]> result = session.chunks;
                    // The session's own list is emitted, not a copy.
                    emitter.onNext(result);
                    onComplete();
                } else {
                    onError(new FcSyncTerminateException(session.syncType));
                }
            }
            break;
        }
    }

    @Override
    public void onNext(Object o) {
        Packet packet = (Packet) o;
        try {
            handlePacket(packet);
        } catch (Exception e) {
            // Fatal errors are rethrown; any other failure, including a failed ack send, ends the
            // stream through onError.
            Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
