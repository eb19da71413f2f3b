// Stand-in for Firebase Sessions' session lifecycle client (not served), under the minified name its
// caller uses: a = the background coroutine context, b = the messenger of the bound lifecycle
// service (null while not bound), c = the lifecycle messages queued until it is bound. The service
// connection (app.binding.ConnectionDispatcher kind 1) sets b and drains c through u0_2.
package com.google.firebase.sessions;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public final class v0_2 {
    /** The lifecycle messages: the app came to the foreground / went to the background. */
    public static final int FOREGROUNDED = 1;
    public static final int BACKGROUNDED = 2;

    public final CoroutineContext a;
    public Messenger b;
    public final LinkedBlockingDeque<Message> c = new LinkedBlockingDeque<>(20);

    public v0_2(CoroutineContext backgroundContext) {
        this.a = backgroundContext;
    }

    public void foregrounded() {
        sendLifecycleEvent(FOREGROUNDED);
    }

    public void backgrounded() {
        sendLifecycleEvent(BACKGROUNDED);
    }

    /** Sends the event now when bound; otherwise queues it (the oldest is dropped when full). */
    public void sendLifecycleEvent(int what) {
        Message message = Message.obtain(null, what, 0, 0);
        if (b != null) {
            send(message);
            return;
        }
        if (!c.offer(message)) {
            c.pollFirst();
            c.offer(message);
        }
        Log.d("SessionLifecycleClient", "Queued message " + what + ". Queue size " + c.size());
    }

    /** Sends one message to the bound service; a message that fails goes back in the queue. */
    public void send(Message message) {
        Messenger messenger = b;
        if (messenger == null) {
            c.offer(message);
            return;
        }
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
            c.offer(message);
        }
    }
}
