/*
 * Collects a bulk transfer from the device as raw byte frames into the session's chunk list and
 * reports progress in bytes. An eight-byte frame with a set prefix is held in pending instead of
 * stored; if the next frame is a nine-byte trailer, the held frame supplies a sequence number and
 * the trailer supplies the expected total. The sum of the stored chunk lengths is then compared
 * with that total, an ack is written straight to the GATT characteristic, a status packet goes
 * through the queue, and the stream either completes with the chunks or fails.
 */
package app.melritec.operation;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.rxjava3.exceptions.Exceptions;
import com.polidea.rxandroidble3.RxBleConnection;
import com.pritezo.melritec.sdk.exception.FcSyncTerminateException;

import connection.FcConnection;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import talmelor.ReleaseSemaphore;

import logging.LogTree;
import logging.Logger;

import packet.FilterTask;
import packet.FrameBuilder;

import protocol.PacketSubscriber;

import queue.FcProtocolQueue;
import queue.ProtocolQueue;

import util.ByteUtils;

public final class BulkReadSubscriber extends PacketSubscriber {
    public final OtaSession session;
    public final ReleaseSemaphore semaphore;
    public final ProtocolQueue protocolQueue;
    /**
     * Candidate header held for exactly one following frame; null when none is held.
     */
    public byte[] pending;

    public BulkReadSubscriber(OtaSession otaSession, ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue protocolQueue) {
        super(emitter, releaseSemaphore);
        Intrinsics.checkNotNullParameter(protocolQueue, "fcProtocolQueue");
        this.session = otaSession;
        this.semaphore = releaseSemaphore;
        this.protocolQueue = protocolQueue;
    }

    public final void handleData(byte[] data) {
        // A stopped session fails the stream with its terminate code before the frame is examined.
        if (!this.session.running) {
            onError(new FcSyncTerminateException(this.session.terminateCode));
            return;
        }
        byte[] header = this.pending;
        // A trailer frame after a pending header ends the transfer: check the total length and acknowledge.
        if (header != null && data.length == 9 && data[0] == 5 && data[1] == 0 && data[2] == 8 && data[3] == 0 && data[4] == 4) {
            // Big-endian 16-bit sequence from header bytes 6 and 7, masked against sign extension:
            // bytes 0x01, 0x2C give 300, and -1, -1 give 65535 rather than a negative number.
            int sequence = (header[6] << 8 | header[7] & 0xff) & 0xffff;
            // Expected byte total, read from the four bytes after the five-byte prefix.
            int expectedLength = ByteUtils.toInt(data, 5, 4, true);
            ArrayList result = this.session.chunks;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            }
            int received = 0;
            // Sums only the stored chunks, with neither the trailer nor its held header counted;
            // chunks of 20, 20 and 12 bytes total 52, which must equal the trailer's value.
            for (byte[] bs : (ArrayList<byte[]>) result) {
                received += bs.length;
            }
            boolean complete = expectedLength == received;
            ((FcProtocolQueue) this.protocolQueue).busy = false;
            FcProtocolQueue fcQueue = (FcProtocolQueue) this.protocolQueue;
            fcQueue.getClass();
            byte[] ack = FrameBuilder.build(null, false, true, sequence);
            FcConnection fcConnection = fcQueue.connection;
            fcConnection.getClass();
            Logger.tree.tag("Fc#FcConnection");
            LogTree.debug(ByteUtils.toHex(ack));
            BluetoothGattCharacteristic characteristic = fcConnection.characteristic;
            RxBleConnection rxBleConnection = fcConnection.rxBleConnection;
            int maxWriteSize = fcConnection.maxWriteSize;
            io.reactivex.rxjava3.core.Completable completable;
            String message;
            // Goes out as one write when it is no longer than maxWriteSize; otherwise the
            // long-write builder splits it into batches of maxWriteSize bytes.
            if (ack.length <= maxWriteSize) {
                completable = rxBleConnection.writeCharacteristic(characteristic, ack).ignoreElement();
                message = "{\n                rxBleC\u2026reElement()\n            }";
            } else {
                RxBleConnection.LongWriteOperationBuilder builder = rxBleConnection.createNewLongWriteBuilder();
                builder.setBytes(ack);
                builder.setCharacteristic(characteristic);
                builder.setMaxBatchSize(maxWriteSize);
                completable = builder.build().ignoreElements();
                message = "{\n                val bu\u2026eElements()\n            }";
            }
            Intrinsics.checkNotNullExpressionValue(completable, message);
            // The ack write is queued on the link first, so it goes out before the status packet.
            completable.onErrorComplete().subscribe();
            byte[] status = new byte[1];
            if (complete) {
                // Status byte 0 when the totals match, 1 when they differ.
                status[0] = 0;
            } else {
                status[0] = 1;
            }
            ((FcProtocolQueue) this.protocolQueue).enqueue(new FilterTask((byte) 5, (byte) 32, status), this.semaphore);
            if (complete) {
                ObservableEmitter emitter = this.emitter;
                ArrayList finished = this.session.chunks;
                if (finished == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                emitter.onNext(finished);
                onComplete();
            } else {
                // A length mismatch fails the stream with the session's terminate code, after the
                // status packet has already been queued.
                onError(new FcSyncTerminateException(this.session.terminateCode));
            }
        } else {
            // A held header turned out not to be a trailer start, so it is stored as data, and
            // progress is counted by the header's length.
            if (header != null) {
                ArrayList result = this.session.chunks;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                result.add(header);
                this.session.listener.onSyncProgress(header.length);
                this.pending = null;
            }
            // A frame matching this prefix may start a trailer, so it is held instead of stored;
            // any other frame, including a trailer-shaped one with no header held, is stored and
            // counted at once.
            if (data.length == 8 && data[0] == -85 && data[1] == 0 && data[2] == 0 && data[3] == 9) {
                this.pending = data;
            } else {
                ArrayList result = this.session.chunks;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                result.add(data);
                this.session.listener.onSyncProgress(data.length);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        byte[] data = (byte[]) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            handleData(data);
        } catch (Exception e) {
            // throwIfFatal rethrows fatal errors; any other exception from handleData fails the
            // stream through onError.
            Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
