/*
 * Turns a login reply into the session's stored token, or into an exception that decides how the
 * login observable in AuthSession fails.
 */
package app.melritec.operation;

import com.pritezo.melritec.sdk.exception.FcAuthException;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.operation.a$a;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.text.StringsKt;

import logging.LogTree;
import logging.Logger;

import packet.FilterTask;

import queue.FcProtocolQueue;
import queue.ProtocolQueue;

public final class TokenResponseMapper implements Function {
    public final boolean allowBindFallback;
    public final AuthSession session;
    public final ProtocolQueue protocolQueue;

    public TokenResponseMapper(boolean z, AuthSession authSession, ProtocolQueue protocolQueue) {
        this.allowBindFallback = z;
        this.session = authSession;
        this.protocolQueue = protocolQueue;
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        FilterTask filterTask = (FilterTask) obj;
        Intrinsics.checkNotNullParameter(filterTask, "it");
        byte[] payload = filterTask.payload;
        // A null or empty payload is a format error; only byte 0 is read.
        if (payload == null || payload.length < 1) {
            throw new FcFormatException(filterTask);
        }
        byte result = payload[0];
        // Byte 0 of 0 means success and 1 means refusal; any other value throws
        // FcAuthException(-1).
        if (result != 0) {
            if (result != 1) {
                throw new FcAuthException((byte) -1);
            }
            if (this.allowBindFallback) {
                // With fallback allowed, this error reaches the onErrorResumeNext in the default
                // branch of AuthSession.execute and does not end as an auth error.
                throw new a$a();
            }
            throw new FcAuthException((byte) 1);
        }
        this.session.tokenValid = false;
        AuthSession authSession = this.session;
        String address = ((FcProtocolQueue) this.protocolQueue).address;
        authSession.getClass();
        String strippedAddress = StringsKt.replace(address, ":", "", false);
        // Reuses the token saved for this address; a missing or empty entry makes generateToken
        // create and save a new one.
        String string = authSession.prefs.getString("token2_".concat(strippedAddress), "");
        if (string == null || string.length() == 0) {
            string = authSession.generateToken(address);
        }
        authSession.token = string;
        Logger.tree.tag("Fc#AuthOperation");
        LogTree.debug(this.session.token);
        return Unit.INSTANCE;
    }
}
