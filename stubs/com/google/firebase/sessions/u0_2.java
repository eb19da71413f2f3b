// Stand-in for Firebase Sessions' drain job (not served), under the minified name its caller
// uses: the coroutine body that, once the lifecycle service is bound, sends the messages that were
// queued (in the order they were queued) through the session lifecycle client v0_2.
package com.google.firebase.sessions;

import android.os.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class u0_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final v0_2 client;
    private final List<Message> messages;

    public u0_2(v0_2 client, List<Message> messages, Continuation<? super Unit> completion) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        for (Message message : messages) {
            client.send(message);
        }
        return Unit.INSTANCE;
    }
}
