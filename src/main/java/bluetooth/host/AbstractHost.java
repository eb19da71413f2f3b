/*
 * Base class for a host that sends data over a Bluetooth link. It builds two ByteQueue instances
 * sized 5000, a SendQueue that hands each chosen command back to this host's write, and a default
 * packet parser. Subclasses supply the link operations: start, stop, open, close, write and
 * isOpen. selectProfile may swap the parser, and register adds a HostCallback under a device
 * address to the map held by lock.
 */
package bluetooth.host;

import android.content.Context;
import android.support.v4.media.session.f_2;

import com.google.android.gms.internal.auth.n_2;

import buffer.ByteQueue;
import callback.CallbackRegistry;
import config.HostConfig;
import enums.ArrayUtils;
import logging.Logger2;
import packet.DefaultPacketQueue;
import packet.PacketQueue;
import packet.PacketQueueFactory;
import transport.BleTransport;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractHost
{
    public final n_2 lock;
    public final CallbackRegistry retryLock;
    public final Logger2 state;
    public final SendQueue transport;
    public final ByteQueue highQueue;
    public final ByteQueue lowQueue;
    public final Context context;
    public HostConfig config;
    public int channelId;
    public PacketQueue parser;
    public BleTransport codec;

    public AbstractHost(Context context) {

        // The f_2 is built around this host and passed to SendQueue, which casts its c field to
        // AbstractHost to call write for each command it dispatches.
        f_2 sessionHost = new f_2(this, 1);
        this.context = context;
        this.state = Logger2.INSTANCE;
        this.highQueue = new ByteQueue(5000);
        this.lowQueue = new ByteQueue(5000);
        this.transport = new SendQueue(context, sessionHost);
        // Default parser; selectProfile replaces it, and GeneralHost calls selectProfile from its
        // constructor.
        this.parser = new DefaultPacketQueue();
        this.lock = new n_2(2);
        this.retryLock = new CallbackRegistry(1);
    }

    public abstract void start();

    public abstract void enqueue(AgpsManager taskAgps);

    public final void selectProfile() {

        // A value outside 0 to 4 matches no case and keeps whichever parser is already set, which
        // at first is the DefaultPacketQueue from the constructor.
        switch (ArrayUtils.ordinal(2)) {

            case 0:
                this.parser = new DefaultPacketQueue();
                return;
            case 4:
                this.parser = new PacketQueueFactory(1);
                return;
            case 1:
                this.parser = new PacketQueueFactory(0);
                return;
            case 2:
            case 3:
                this.state.error("AbstractHost", "not implement yet!!!!!!!!!");
                this.parser = null;
                return;
        }
    }

    public abstract boolean write(byte[] buf);

    public abstract void stop();

    public abstract void pause();

    public abstract boolean isOpen();

    public abstract boolean open();

    public abstract void close();

    public final boolean register(String addr, HostCallback ls) {

        n_2 registry = this.lock;

        ((Logger2) registry.c_3).getClass();
        synchronized (registry) {
            // Rejects a null address, a null callback, or an address that is already present, so
            // the first callback registered for an address stays; true means a new entry was
            // added.
            if (addr != null && ls != null && !((ConcurrentHashMap) registry.d).containsKey(addr)) {

                ((ConcurrentHashMap) registry.d).put(addr, ls);
                return true;
            }
            return false;
        }
    }
}
