/*
 * Per-connection state of one OTA transfer, plus its writes. writeData sends either a whole buffer
 * or the queued pendingPackets in groups, each through writeChunk. writeChunk uses a plain write
 * when the bytes fit mtuSize and a long write otherwise. Each write blocks the calling thread
 * until done, so writes go out in order. Progress flows through updateProgress into one shared
 * OtaResult on OtaBleManager.progressSubject, and cancelSubject lets OtaDfuManager.release end the
 * notification stream.
 */
package app.ota;

import app.dispatch3.BackgroundCallback;
import io.reactivex.rxjava3.subjects.PublishSubject;
import logging.DfuLogger;
import logging.LoggerHolder;
import functions.Consumer2;

import com.polidea.rxandroidble3.RxBleConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OtaSession
{
    public final RxBleConnection connection;
    public final int mtuSize;
    public byte[] pendingBytes;
    public byte[] tempBytes;
    public boolean finished;
    public int retryCount;
    public int sequence;
    public int packetCount;
    public int batchSize;
    public int writeMode;
    /**
     * One object reused for every report, so subscribers receive the same instance with a changed
     * progress.
     */
    public final OtaResult progressResult;
    public final PublishSubject cancelSubject;
    public byte[] headerBytes;
    public Observable notifyObservable;
    /**
     * Raw list turned into arrays by CollectionsKt.toByteArray, so it must hold Byte elements.
     */
    public final ArrayList pendingPackets;
    public int packetIndex;

    public OtaSession(final RxBleConnection connection, final int mtuSize)
    {
        this.connection = connection;
        this.mtuSize = mtuSize;
        this.pendingBytes = new byte[0];
        this.tempBytes = new byte[0];
        this.pendingPackets = new ArrayList();
        this.headerBytes = new byte[0];
        this.cancelSubject = PublishSubject.create();
        this.progressResult = new OtaResult(AckCode.OTA_UPGRADE_ING);
    }

    public void updateProgress(final int value)
    {
        LoggerHolder.logger.e("Fc#OtaManager===");
        DfuLogger.logProgress(value);
        // Logs on every call but emits only on a change. E.g. calling with 40 twice emits once.
        if (this.progressResult.progress != value)
        {
            this.progressResult.progress = value;
            OtaBleManager.progressSubject.onNext(this.progressResult);
        }
    }

    // Writes the data at once, or else the pending packets in batches of batchSize
    public void writeData(final byte[] data)
    {
        // The whole buffer goes out in one write when batching is off (batchSize 0 with writeMode
        // 0) or when it fits one batch. pendingPackets is cleared afterwards.
        if ((this.batchSize == 0 && this.writeMode == 0) || data.length <= this.batchSize)
        {
            writeChunk(data).blockingAwait();
            pendingPackets.clear();
        }
        else
        {
            // In this branch the data argument itself is not written. Only pendingPackets is sent.
            final int count = pendingPackets.size();
            int offset = 0;

            while (offset < count)
            {
                // E.g. 25 pending bytes with batchSize 10 go out as 10, 10, then a final 5, after
                // which the list is cleared.
                if (count - offset > this.batchSize)
                {
                    final List paths = pendingPackets.subList(offset, offset + this.batchSize);
                    final byte[] bytes = CollectionsKt.toByteArray(paths);
                    writeChunk(bytes).blockingAwait();
                    offset += this.batchSize;
                }
                else
                {
                    final List list = pendingPackets.subList(offset, count);
                    final byte[] bytes = CollectionsKt.toByteArray(list);
                    writeChunk(bytes).blockingAwait();
                    // Cleared after the last slice has been copied into an array. No subList view
                    // is used past this point.
                    pendingPackets.clear();
                    offset = count;
                }
            }
        }
    }

    public Completable writeChunk(final byte[] bytes)
    {
        final Completable completable;
        final io.reactivex.rxjava3.functions.Consumer<Throwable> consumer;
        // E.g. with mtuSize 180, a 180-byte chunk is one write, while a 181-byte chunk becomes a
        // long write sent in pieces of at most 180 bytes.
        if (bytes.length <= this.mtuSize)
        {
            completable = this.connection.writeCharacteristic(OtaBleManager.CHAR_WRITE_UUID, bytes).ignoreElement();
            consumer = BackgroundCallback.otaErrorHandler;
        }
        else
        {
            final RxBleConnection.LongWriteOperationBuilder builder = this.connection.createNewLongWriteBuilder();
            builder.setBytes(bytes);
            builder.setCharacteristicUuid(OtaBleManager.CHAR_WRITE_UUID);
            final int n2 = this.mtuSize;
            builder.setMaxBatchSize(n2);
            completable = builder.build().ignoreElements();
            consumer = OtaManagerCallbacks.logErrorConsumer;
        }

        // Errors are logged by the chosen consumer and still passed on, so blockingAwait in
        // writeData rethrows them.
        return completable.doOnError(consumer);
    }
}
