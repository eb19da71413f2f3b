/*
 * Bundles many unrelated Rx mapping steps of the device link into one Function, with type
 * selecting the step and owner, payload and input cast to whatever that step needs. Steps include
 * retrying a connection request, pairing a file with a device, setting up an agent session,
 * sending an encoded record and building the ordered list of sync types. Others query the display
 * shape before building a packet, check an auth reply, prepare a receive stream, split an OTA
 * image, start a bond connection or timestamp a value. The casts are unchecked, so a wrong owner
 * or payload for a type fails with ClassCastException only when apply runs.
 */
package app.device.task;

import aliagent.AliAgentSession;

import android.bluetooth.BluetoothDevice;

import app.handler.ExceptionMessages;

import app.dispatch.CallbackDispatcher;

import capabilities.DeviceCapabilities;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcAuthException;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException;

import app.fc.connector.ConnectionFactory;

import connection.ConnectionState;

import app.dfu.ConnectionHolder;
import app.dfu.FileDevice;

import dial.LcdShape;

import app.handlers.DispatchRunnable;

import app.ota.OtaFile;

import handlers.Handlers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import logging.DfuLogger;
import logging.LoggerHolder;

import feature.SyncHolder;
import music.SyncRecord;

import app.melritec.operation.AuthSession;

import app.ota.OtaBleManager;
import app.ota.OtaSession;

import packet.FilterTask;

import packets.PacketFactory;

import security.CipherParams;

import queue.FcProtocolQueue;
import protocol.ReceiveMapper;

import request.LanguageHelper;

import schedulers.SchedulerHolder;
import io.reactivex.rxjava3.schedulers.Timed;

import melritec.sync.ConnectedDevice;
import melritec.sync.ResponseMapper;
import melritec.sync.StatusCompletableMapper;
import melritec.sync.SyncConnector;
import sync.SyncErrorHandler;
import melritec.sync.SyncSession;

import mainthread.MainThreadSchedulers;

import util.AppContext;

public final class DeviceSyncMapper implements Function {
    /**
     * Selects the step; the instances created in this code use types 0 and 5.
     */
    public final int type;
    /**
     * Its meaning depends on type; for type 0 it is the CipherParams connector, and for type 5 it
     * is the packet to build from.
     */
    public final Object owner;
    /**
     * Its meaning also depends on type; for type 0 it is the Single to await after a disconnect,
     * and for type 5 it is the device capabilities.
     */
    public final Object payload;

    public DeviceSyncMapper(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) throws Throwable {
        // Default result for the Completable steps (4, 9, 10): an already completed Completable,
        // returned when there is nothing to send.
        Completable completable = CompletableEmpty.INSTANCE;
        switch (type) {
            case 0: {
                ConnectionState it = (ConnectionState) input;
                Intrinsics.checkNotNullParameter(it, "it");
                CipherParams connector = (CipherParams) owner;
                Single resumed = (Single) payload;
                // ReconnectDelayMapper type 1 retries each ordinary failure after 7.5 s, but after
                // a disconnect it waits for the payload Single to succeed, which in
                // DeviceStateMapper means waiting for the next CONNECTED state.
                return connector.connectionStream()
                        .retryWhen(new ReconnectDelayMapper(resumed, 1));
            }
            case 1: {
                BluetoothDevice device = (BluetoothDevice) input;
                Intrinsics.checkNotNullParameter(device, "device");
                ((ConnectionHolder) owner).status.setReady(true);
                File file = (File) payload;
                return new FileDevice(file, device);
            }
            case 2: {
                Observable it = (Observable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                AliAgentSession session = (AliAgentSession) owner;
                String name = (String) payload;
                UUID serviceUuid = AliAgentSession.SERVICE_UUID;
                Objects.requireNonNull(session);
                LoggerHolder.instance.log("Fc#AliAgentNew");
                DfuLogger.logMessage(name);
                io.reactivex.rxjava3.functions.Action action = () -> AliAgentSession.handle(session, name);
                // The caller blocks while the action runs on the main thread, so this step needs
                // to run off the main thread. Setup errors go to Handlers.errorConsumer instead of
                // failing this step, and the input Observable is returned unchanged.
                Completable setup = Completable.fromAction(action)
                        .subscribeOn(MainThreadSchedulers.mainThread());
                // Blocks until the agent setup completes.
                setup.blockingSubscribe(Handlers.emptyAction, Handlers.errorConsumer);
                return it;
            }
            case 3: {
                ((Number) input).longValue();
                LoggerHolder.instance.log("Fc#Music");
                SyncRecord record = (SyncRecord) owner;
                Objects.toString(record);
                DfuLogger.logMessage();
                SyncConnector delegate = ((SyncHolder) payload).getMessageFeature();
                int record2 = record.type;
                SyncConnector connector = delegate;
                Objects.requireNonNull(connector);
                // Seven-byte payload: byte 0 is the record type, bytes 1-4 hold the value as
                // produced by intToBytes, and bytes 5-6 hold the ratio times 100 as a big-endian
                // 16-bit number. For example, ratio 0.75 gives 75, so bytes 5-6 are 0x00 0x4B; a
                // product of 65536 or more keeps only its low 16 bits.
                byte[] bs = new byte[7];
                bs[0] = (byte) record2;
                byte[] these = ExceptionMessages.intToBytes((int) record.value);
                bs[1] = these[0];
                bs[2] = these[1];
                bs[3] = these[2];
                bs[4] = these[3];
                int these2 = (int) (record.ratio * 100);
                bs[5] = (byte) (these2 >> 8 & 0xff);
                bs[6] = (byte) (these2 & 0xff);
                // Sent as group 2, code -109 (0x93 unsigned), and the reply is awaited as a single
                // result.
                FilterTask task = new FilterTask((byte) 2, (byte) -109, bs);
                return LanguageHelper.sendForResult(connector.connection, task);
            }
            case 4: {
                int it = ((Number) input).intValue();
                LoggerHolder.instance.log("Fc#Sync");
                DfuLogger.logMessage();
                ((SyncSession) owner).retryCount = it;
                SyncSession session = (SyncSession) owner;
                DeviceCapabilities deviceInfo = (DeviceCapabilities) payload;
                Objects.requireNonNull(session);
                // With a non-zero count and capability 5, the pair of commands (group 2, codes 55
                // and 56) must finish before any type is emitted; otherwise the empty Completable
                // lets the list start at once.
                if ((it != 0) && deviceInfo.supports(5)) {
                    FilterTask command1 = new FilterTask((byte) 2, (byte) 55, null);
                    FilterTask command2 = new FilterTask((byte) 2, (byte) 56, null);
                    completable = LanguageHelper.sendPair(session.connection, command1, command2)
                            .flatMapCompletable(StatusCompletableMapper.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(
                            completable,
                            "{\n            //有心电标志位，那…}\n            }\n        }"
                    );
                }
                SyncSession session2 = (SyncSession) owner;
                DeviceCapabilities deviceInfo2 = (DeviceCapabilities) payload;
                Objects.requireNonNull(session2);
                // A zero count yields [254, 255] with capability 540, or just [255] without it.
                // Otherwise 1 and 2 come first and each supported capability adds its type. With
                // capability 22, the type plus 128 directly follows 3, 4, 5, 6, 17 and 18 (3→131,
                // 18→146). For example, capabilities 0 and 22 alone give [1, 2, 3, 131, 255].
                ArrayList<Integer> syncTypes = new ArrayList<>(16);
                if (it == 0) {
                    if (deviceInfo2.supports(540)) {
                        syncTypes.add(254);
                    }
                    syncTypes.add(255);
                } else {
                    syncTypes.add(1);
                    syncTypes.add(2);
                    boolean canSyncHrDetail = deviceInfo2.supports(22);
                    if (deviceInfo2.supports(0)) {
                        syncTypes.add(3);
                        if (canSyncHrDetail) {
                            syncTypes.add(131);
                        }
                    }

                    if (deviceInfo2.supports(1)) {
                        syncTypes.add(4);
                        if (canSyncHrDetail) {
                            syncTypes.add(132);
                        }
                    }

                    if (deviceInfo2.supports(2)) {
                        syncTypes.add(5);
                        if (canSyncHrDetail) {
                            syncTypes.add(133);
                        }
                    }

                    if (deviceInfo2.supports(3)) {
                        syncTypes.add(6);
                        if (canSyncHrDetail) {
                            syncTypes.add(134);
                        }
                    }

                    if (deviceInfo2.supports(6)) {
                        syncTypes.add(16);
                    }

                    if (deviceInfo2.supports(24)) {
                        syncTypes.add(10);
                    }

                    if (deviceInfo2.supports(10)) {
                        syncTypes.add(17);
                        if (canSyncHrDetail) {
                            syncTypes.add(145);
                        }
                    }

                    if (deviceInfo2.supports(13)) {
                        syncTypes.add(18);
                        if (canSyncHrDetail) {
                            syncTypes.add(146);
                        }
                    }

                    if (deviceInfo2.supports(14)) {
                        syncTypes.add(19);
                    }

                    if (deviceInfo2.supports(540)) {
                        syncTypes.add(254);
                    }

                    syncTypes.add(255);
                    // Type 7 is added after 255 and only for capability 5, the same capability
                    // that triggers the two commands sent before the list.
                    if (deviceInfo2.supports(5)) {
                        syncTypes.add(7);
                    }
                }

                Observable<Integer> staircase = Observable.fromIterable(syncTypes);
                Intrinsics.checkNotNullExpressionValue(
                        staircase,
                        "fromIterable(getSyncTypes(deviceInfo, totalSize))"
                );
                // andThen subscribes to the list only after the commands complete; if they fail,
                // no type is emitted.
                return completable.andThen(staircase);
            }
            case 5: {
                LcdShape dialShape = (LcdShape) input;
                Intrinsics.checkNotNullParameter(dialShape, "it");
                FilterTask packet = (FilterTask) owner;
                DeviceCapabilities deviceInfo = (DeviceCapabilities) payload;
                // Combines the original packet, the shape reported by the device and the
                // capabilities into the result packet.
                return PacketFactory.buildPacket(packet, dialShape.shape, deviceInfo);
            }
            case 6: {
                FilterTask packet = (FilterTask) input;
                Intrinsics.checkNotNullParameter(packet, "packet");
                ConnectedDevice connector2 = (ConnectedDevice) owner;
                Single pairStream;
                // Devices lacking capability 0x122 get an unsupported-feature error, which
                // onErrorReturn below turns into a fallback result.
                if (!AppContext.isSupported(
                        connector2.deviceInfo.capabilities,
                        0x122
                )) {
                    pairStream = Single.error(new FcUnSupportFeatureException());
                    Intrinsics.checkNotNullExpressionValue(
                            pairStream,
                            "error(FcUnSupportFeatureException())"
                    );
                } else {
                    // Capable devices are asked with a pair of commands (group 2, codes 125 and
                    // 126), and ResponseMapper must turn the reply into the LcdShape that step 5
                    // casts.
                    FilterTask infoCommand = new FilterTask((byte) 2, (byte) 125, null);
                    FilterTask pairCommand = new FilterTask((byte) 2, (byte) 126, null);
                    pairStream = LanguageHelper.sendPair(connector2.connection, infoCommand, pairCommand)
                            .map(ResponseMapper.instance);
                    Intrinsics.checkNotNullExpressionValue(
                            pairStream,
                            "connector.singleResponse…}\n            )\n        }"
                    );
                }
                DeviceCapabilities deviceInfo = (DeviceCapabilities) payload;
                Single containerStream = pairStream.map(
                        new DeviceSyncMapper(5, packet, deviceInfo)
                );
                // Besides the unsupported case, this also catches a failed exchange or a failed
                // buildPacket; SyncErrorHandler gets the same packet and capabilities to build the
                // fallback.
                Single results = containerStream.onErrorReturn(
                        new SyncErrorHandler(packet, deviceInfo)
                );
                return results;
            }
            case 7: {
                FilterTask it = (FilterTask) input;
                Intrinsics.checkNotNullParameter(it, "it");
                byte[] bs = it.data;
                // A reply needs at least one status byte; null or empty data is a format error.
                if ((bs == null) || (bs.length < 1)) {
                    throw new FcFormatException(it);
                } else {
                    byte code = bs[0];
                    if (code != 0) {
                        // Status 0 means success. Codes 2, 3 and 5 pass into FcAuthException
                        // unchanged, and any other non-zero code becomes -1, so code 4 gives
                        // reason -1.
                        int reason = code != 2 ? code != 3 ? code == 5 ? 5 : -1 : 3 : 2;
                        throw new FcAuthException((byte) reason);
                    }
                    ((AuthSession) owner).tokenValid = (true);
                    AuthSession session = (AuthSession) owner;
                    session.token = session.generateToken(((FcProtocolQueue) payload).address);
                    LoggerHolder.instance.log("Fc#AuthOperation");
                    DfuLogger.logMessage(((AuthSession) owner).token);
                    return Unit.INSTANCE;
                }
            }
            case 8: {
                FilterTask packet = (FilterTask) input;
                Intrinsics.checkNotNullParameter(packet, "packet");
                app.melritec.operation.OtaSession operation = (app.melritec.operation.OtaSession) owner;
                operation.started = true;
                byte[] bs = packet.data;
                // The first four data bytes give the expected size through bytesToInt; null data
                // or fewer than four bytes fall back to 512.
                int size = ((bs != null) && (bs.length >= 4))
                        ? ExceptionMessages.bytesToInt(bs, 0, 4, true)
                        : 512;
                app.melritec.operation.OtaSession operation2 = (app.melritec.operation.OtaSession) owner;
                // Rounds up at 20 bytes per chunk, so 512 gives ceil(25.6) = 26. This is only the
                // list's initial capacity, so the list starts empty, and a negative size makes the
                // constructor throw IllegalArgumentException.
                int chunkCount = (int) (float) Math.ceil((float) size / 20.0f);
                operation2.chunks = (new ArrayList<>(chunkCount));
                FcProtocolQueue protocol = (FcProtocolQueue) payload;
                // receiving is set before the stream is built. The current raw subject stream is
                // then merged with protocol chunks flattened by ReceiveMapper, and observeOn with
                // delayError true delivers queued items before any error.
                protocol.receiving = true;
                Observable raw = (Observable) protocol.rawSubject.getValue();
                Observable merged = protocol.protocolChunks.flatMap(ReceiveMapper.instance);
                Observable stream = raw.mergeWith(merged).observeOn(protocol.callbackScheduler, true);
                Intrinsics.checkNotNullExpressionValue(
                        stream,
                        "receiveProtocolRawSubjec\u2026eCallbackScheduler, true)"
                );
                // Fails with a TimeoutException when 5 seconds pass without an item, both before
                // the first item and between items.
                return stream.timeout(5L, TimeUnit.SECONDS);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                OtaSession session = ((OtaBleManager) owner).session;
                // A null session fails the step with BleDisconnectedException, and an already
                // finished session yields the empty Completable, so repeated calls do nothing.
                if (session != null) {
                    OtaFile otaFile = (OtaFile) payload;
                    Intrinsics.checkNotNullParameter(otaFile, "otaFile");
                    if (!session.finished) {
                        session.finished = (true);
                        byte[] bytes = (byte[]) otaFile.data;
                        Intrinsics.checkNotNull(bytes);
                        // The image must be at least 1024 bytes long: the first 1024 are kept as
                        // the header and the rest become tempBytes. Header bytes 12-15 are read
                        // little-endian into sequence and bytes 16-17 into packetIndex, so bytes
                        // 12-15 of 01 02 00 00 give 513.
                        byte[] tmp = new byte[1024];
                        System.arraycopy(bytes, 0, tmp, 0, 1024);
                        session.pendingBytes = (tmp);
                        byte[] temp = new byte[4];
                        System.arraycopy(bytes, 0xc, temp, 0, 4);
                        session.sequence = (temp[0] & 0xff
                                | ((temp[1] & 0xff) << 8)
                                | ((temp[2] & 0xff) << 16)
                                | ((temp[3] & 0xff) << 24)
                        );
                        temp = new byte[2];
                        System.arraycopy(bytes, 0x10, temp, 0, 2);
                        session.packetIndex = (short) (temp[0] & 0xff | ((temp[1] & 0xff) << 8));
                        temp = new byte[bytes.length - 1024];
                        System.arraycopy(
                                bytes,
                                1024,
                                temp,
                                0,
                                bytes.length - 1024
                        );
                        session.tempBytes = (temp);
                        CallbackDispatcher action = new CallbackDispatcher(session, 22);
                        // The dispatcher runs on SchedulerHolder.scheduler only once the returned
                        // Completable is subscribed.
                        completable = Completable.fromRunnable(action).subscribeOn(SchedulerHolder.scheduler);
                    }
                } else {
                    completable = Completable.error(new BleDisconnectedException());
                }
                return completable;
            }
            case 10: {
                int it = ((Number) input).intValue();
                // The value 2 skips the step with the empty Completable. Any other value runs
                // DispatchRunnable type 8 for the device and then connects it through the bond
                // helper.
                if (it != 2) {
                    BluetoothDevice device = (BluetoothDevice) payload;
                    completable = Completable.fromAction(
                            new DispatchRunnable(device, 8)
                    ).andThen(((app.bond.BondProfileHelper) owner).connect(device));
                }
                return completable;
            }
            // Wraps the input in a Timed stamped with the payload scheduler's current time, using
            // the unit held in owner.
            default: {
                Object result = input;
                Scheduler scheduler = (Scheduler) payload;
                TimeUnit unit = (TimeUnit) owner;
                long now = scheduler.now(unit);
                Timed timeoutValue = new Timed(result, now, unit);
                return timeoutValue;
            }
        }
    }
}
