/*
 * Provides one RxJava mapping function with two behaviours, chosen by kind. With kind 0 it
 * receives a data type, starts the matching device request over the session's FcConnector, and
 * maps the single reply to SyncData through ConnectFunction. With any other kind it acts as an
 * error handler: one exception type leads to a bind authentication through the AuthSession, and
 * every other throwable becomes an IllegalStateException.
 */
package melritec.sync;

import com.pritezo.melritec.sdk.v2.operation.a$a;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

import capabilities.DeviceCapabilities;

import app.fc.connector.FcConnector;

import priority.TaskPriority;

import app.dispatch2.Dispatcher;

import exec.OperationHosts;

import io.reactivex.rxjava3.functions.Function;

import host.SingleOperationHost;

import app.melritec.operation.AuthSession;
import app.melritec.operation.OtaSession;

import packet.FilterTask;

import queue.ProtocolQueue;

import talmelor.ReleaseSemaphore;

public final class SyncRequestMapper implements Function {

    /**
     * The meaning of owner, argument and extra depends on kind: for 0 they are the SyncSession,
     * the TaskPriority and the DeviceCapabilities; otherwise the AuthSession, the ProtocolQueue
     * and the ReleaseSemaphore. The constructor takes kind third, not first.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public SyncRequestMapper(Object owner, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // functions.Function4
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                int dataType = ((Number) obj).intValue();
                // Only the message for the null check below; the two fixed-packet branches replace
                // it with their own text.
                String str = "{\n                      \u2026r()\n                    }";
                Single b;
                // Types 7, 254 and 255 get their own handling. Every other type goes to the
                // OtaSession branch that receives the type itself, while type 7 uses the
                // OtaSession constructor without it.
                if (dataType != 7) {
                    Single hostResult;
                    Function mapper;
                    // Type 254 sends a fixed pair of command packets with no payload through a
                    // SingleOperationHost and returns the reply data as a one-element list. Type
                    // 255 does the same with another pair and adds an 8-byte send time through
                    // TimestampPacketMapper.
                    if (dataType != 254) {
                        if (dataType != 255) {
                            SyncSession syncSession = (SyncSession) owner;
                            FcConnector fcConnector = syncSession.connection;
                            Dispatcher cleanupAction = syncSession.cleanupAction;
                            TaskPriority connector = (TaskPriority) argument;
                            b = fcConnector.sendOperation(new OtaSession(dataType, cleanupAction, connector)).singleOrError();
                        } else {
                            FcConnector fcConnector1 = ((SyncSession) owner).connection;
                            FilterTask filterTask2=new FilterTask((byte) 0x5,(byte) 0x21,null);
                            FilterTask filterTask3=new FilterTask((byte) 0x5,(byte) 0x22,null);
                            TaskPriority connector = (TaskPriority) argument;
                            hostResult = OperationHosts.exec(fcConnector1, new SingleOperationHost(filterTask2,filterTask3,connector));
                            mapper = TimestampPacketMapper.INSTANCE;
                            b = hostResult.map(mapper);
                            str = "{\n                      \u2026  }\n                    }";
                        }
                    } else {
                        FcConnector fcConnector = ((SyncSession) owner).connection;
                        FilterTask filterTask=new FilterTask((byte) 0x2,(byte) 0xe1,null);
                        FilterTask filterTask1=new FilterTask((byte) 0x2,(byte) 0xe2,null);
                        TaskPriority connector = (TaskPriority) argument;
                        hostResult = OperationHosts.exec(fcConnector, new SingleOperationHost(filterTask,filterTask1,connector));
                        mapper = RawPacketMapper.INSTANCE;
                        b = hostResult.map(mapper);
                        str = "{\n                      \u2026  }\n                    }";
                    }
                    Intrinsics.checkNotNullExpressionValue(b, str);
                } else {
                    SyncSession syncSession = (SyncSession) owner;
                    FcConnector fcConnector = syncSession.connection;
                    Dispatcher cleanupAction = syncSession.cleanupAction;
                    TaskPriority connector = (TaskPriority) argument;
                    b = fcConnector.sendOperation(new OtaSession(cleanupAction, connector)).singleOrError();
                    Intrinsics.checkNotNullExpressionValue(b, "{\n                      \u2026r()\n                    }");
                }
                DeviceCapabilities params = (DeviceCapabilities) extra;
                SyncSession syncSession = (SyncSession) owner;
                // ConnectFunction is built with dataType in its integer slot, so the resulting
                // SyncData records which type was requested.
                return b.map(new ConnectFunction(dataType, syncSession, params));
            }
            default: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                if (th instanceof a$a) {
                    return ((AuthSession) owner).doBindAuth((ProtocolQueue) argument, (ReleaseSemaphore) extra);
                }
                // The new exception carries only the text of th, not th itself as its cause.
                String throwable2 = th.toString();
                throw new IllegalStateException(throwable2);
            }
        }
    }
}
