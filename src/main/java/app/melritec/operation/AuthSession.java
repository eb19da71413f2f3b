/*
 * Authenticates with the device over an FcProtocolQueue by a bind or a login exchange, picked from
 * authMode and bindAllowed. Each exchange subscribes a reply filter with a 15 s timeout and merges
 * in a SendOnSubscribe that enqueues the request, so the listener exists before the request
 * leaves. A login reply is turned into a stored token by TokenResponseMapper, and the resulting
 * observable drives an OperationObserver built from the emitter and semaphore.
 */
package app.melritec.operation;

import android.content.SharedPreferences;

import app.device.task.DeviceSyncMapper;
import app.dispatch.CallbackDispatcher;
import app.handlers.DispatchRunnable;

import auth.AuthMode;

import com.dradanor.orunningplus.manager.DeviceDataCallback;

import factory.PacketFactory;

import melritec.sync.SyncRequestMapper;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import talmelor.ReleaseSemaphore;

import logging.LogTree;
import logging.Logger;

import packet.FilterTask;

import protocol.OperationObserver;
import protocol.PacketMatcher;
import protocol.QueueOperation;

import queue.FcProtocolQueue;
import queue.ProtocolQueue;

public final class AuthSession extends QueueOperation {
    /**
     * Shared by every session; only generateToken draws from it.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public String authId;
    /**
     * Set by TokenResponseMapper after a successful login; volatile, so a read on another thread
     * sees the latest write.
     */
    public volatile String token;
    public final SharedPreferences prefs;
    public boolean bindAllowed;
    public String authKey;
    public AuthMode authMode;
    /**
     * Starts true; TokenResponseMapper sets it to false once a login succeeds.
     */
    public volatile boolean tokenValid;

    public AuthSession(SharedPreferences prefs) {
        this.prefs = prefs;
        this.bindAllowed = true;
        this.authKey = "";
        this.authMode = AuthMode.AUTO;
        this.tokenValid = true;
    }

    @Override
    public final void execute(ObservableEmitter emitter, ReleaseSemaphore semaphore, ProtocolQueue fcProtocolQueue) {
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        AuthMode mode;
        // bindAllowed and authMode are read under one lock, so a writer that also locks on this
        // session cannot change one between the two reads.
        synchronized (this) {
            if (this.bindAllowed) {
                mode = this.authMode;
            } else {
                // Without bind permission every mode other than AUTO becomes LOGIN.
                AuthMode current = this.authMode;
                mode = AuthMode.AUTO;
                if (current != mode) {
                    mode = AuthMode.LOGIN;
                }
            }
        }
        OperationObserver observer = new OperationObserver(emitter, semaphore);
        Observable completable;
        // Dispatches on the ordinal through AuthModeSwitchMap: ordinal 1 gives case 1, ordinal 0
        // gives case 2, and any other ordinal takes the default branch.
        switch (AuthModeSwitchMap.authModeCases[mode.ordinal()]) {
            case 1:
                completable = doLoginAuth(fcProtocolQueue, semaphore, false);
                break;
            case 2:
                completable = doBindAuth(fcProtocolQueue, semaphore);
                break;
            default:
                // Login with bind fallback allowed, so a result byte of 1 becomes a$a; errors are
                // first passed to DeviceDataCallback.instance and then replaced by the observable
                // from SyncRequestMapper.
                completable = doLoginAuth(fcProtocolQueue, semaphore, true).doOnError(DeviceDataCallback.instance)
                        .onErrorResumeNext(new SyncRequestMapper(this, fcProtocolQueue, 1, semaphore));
                break;
        }
        // The DispatchRunnable runs only on successful completion, before the observer receives
        // onComplete.
        completable.doOnComplete(new DispatchRunnable(this, 6)).subscribe(observer);
    }

    public final Observable doBindAuth(ProtocolQueue protocolQueue, ReleaseSemaphore semaphore) {
        Logger.tree.tag("Fc#AuthOperation");
        LogTree.i();
        // Bind request (flag true), answered by a packet with command 3 and key 18, which the map
        // step receives.
        FilterTask request = PacketFactory.createAuthPacket(this.authId, this.authKey, true);
        FilterTask response = new FilterTask((byte) 3, (byte) 18, null);
        FcProtocolQueue fcQueue = (FcProtocolQueue) protocolQueue;
        // The reply listener is set up first and the request is sent only after that (mergeWith
        // subscribes in that order), so a fast reply can't be lost; with no reply, it fails after
        // 15 s. delaySubscription did it the other way round: the send, which returns once the
        // watch acks the frame, came first, and a reply sent right after the ack was missed.
        Observable observable = fcQueue.packets().filter(new PacketMatcher(response, 1)).firstOrError().timeout(15L, TimeUnit.SECONDS).toObservable()
                .map(new DeviceSyncMapper(7, this, fcQueue)).mergeWith(Observable.create(new SendOnSubscribe(fcQueue, request, semaphore, 0)).ignoreElements());
        Intrinsics.checkNotNullExpressionValue(observable, "private fun doBindAuth(f\u2026te()\n            })\n    }");
        return observable;
    }

    public final Observable doLoginAuth(ProtocolQueue protocolQueue, ReleaseSemaphore semaphore, boolean allowBindFallback) {
        Logger.tree.tag("Fc#AuthOperation");
        LogTree.i();
        FilterTask request = PacketFactory.createAuthPacket(this.authId, this.authKey, false);
        FilterTask response = new FilterTask((byte) 3, (byte) 20, null);
        FcProtocolQueue fcQueue = (FcProtocolQueue) protocolQueue;
        // Login request (flag false), answered by command 3 and key 20; byte 0 of that reply
        // decides the outcome in TokenResponseMapper.
        Observable observable = fcQueue.packets().filter(new CallbackDispatcher(response, 27)).firstOrError().timeout(15L, TimeUnit.SECONDS).toObservable()
                .map(new TokenResponseMapper(allowBindFallback, this, fcQueue)).mergeWith(Observable.create(new SendOnSubscribe(fcQueue, request, semaphore, 1)).ignoreElements());
        Intrinsics.checkNotNullExpressionValue(observable, "private fun doLoginAuth(\u2026te()\n            })\n    }");
        return observable;
    }

    // Creates a random token and stores it under the device address.
    public final String generateToken(String address) {
        String strippedAddress = StringsKt.replace(address, ":", "", false);
        // Masking clears the sign bit, so the value lies in 0..Long.MAX_VALUE and its base-36 text
        // has no minus sign and at most 13 characters.
        long randomValue = RANDOM.nextLong() & Long.MAX_VALUE;
        CharsKt.checkRadix(36);
        String string = Long.toString(randomValue, 36);
        Intrinsics.checkNotNullExpressionValue(string, "toString(this, checkRadix(radix))");
        // The key is token2_ plus the address without colons, so AA:BB:CC:DD:EE:FF maps to
        // token2_AABBCCDDEEFF, the same key TokenResponseMapper reads; apply() writes in the
        // background.
        this.prefs.edit().putString("token2_".concat(strippedAddress), string).apply();
        return string;
    }
}
