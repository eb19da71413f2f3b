package queue;

import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionTask;

import connection.FcConnection;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;

import packet.FilterTask;
import packet.FrameBuilder;
import packet.Packet;
import packet.PacketAssembler;

import talmelor.ReleaseSemaphore;

/**
 * The protocol queue of one FC (MelriTec) watch link. The watch's notifications arrive through
 * subjectLazy (held in pendingData until start); while an operation reads raw (receiving) they go
 * to rawSubject as they are, otherwise to incoming, where the reader thread (ManualDetectionTask
 * case 11) tells acks from data chunks, rebuilds frames in assembler, acks them and emits their
 * packets on packetSubject (packets()). enqueue/send write one packet as a data frame and wait for
 * the watch's ack of its sequence, resending a rejected or unanswered frame up to three times.
 * Frame layout: packet.FrameBuilder.
 */
public class FcProtocolQueue implements ProtocolQueue {
    private static final long ACK_TIMEOUT_MS = 3000L;
    private static final int ATTEMPTS = 3;

    public final String name = "FcProtocolQueue";
    public final String address;
    public final FcConnection connection;

    public volatile boolean running;
    public volatile boolean ready;
    /** A bulk transfer is in progress; the transfer clears it when it ends. */
    public volatile boolean busy;
    /** An operation reads the watch's chunks raw (rawSubject) instead of as frames. */
    public volatile boolean receiving;

    public final ReentrantLock lock = new ReentrantLock();
    public final Condition ackCondition = lock.newCondition();
    public boolean awaitingAck;
    public boolean ackFailed;
    public final AtomicInteger expectedSequence = new AtomicInteger(-1);
    private final AtomicInteger nextSequence = new AtomicInteger();
    private final Object sendLock = new Object();

    public final PacketAssembler assembler = new PacketAssembler();
    public final LinkedBlockingQueue<byte[]> incoming = new LinkedBlockingQueue<>();
    public final List<byte[]> pendingData = Collections.synchronizedList(new ArrayList<>());
    public final Subject<Object> packetSubject = PublishSubject.create().toSerialized();
    public final Lazy<Subject<byte[]>> subjectLazy = LazyKt.lazyOf(PublishSubject.<byte[]>create().toSerialized());
    public final Lazy<Subject<byte[]>> rawSubject = LazyKt.lazyOf(PublishSubject.<byte[]>create().toSerialized());
    public final Observable<Object> protocolChunks = packetSubject;
    public final Scheduler callbackScheduler = Schedulers.single();

    private Disposable input;
    private Thread reader;

    public FcProtocolQueue(String address, FcConnection connection) {
        this.address = address;
        this.connection = connection;
    }

    /** Starts routing the notifications and the reader thread, then hands on what came early. */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        input = subjectLazy.getValue().subscribe(this::route);
        reader = new Thread(new ManualDetectionTask(this, 11), name);
        reader.start();
        ready = true;
        synchronized (pendingData) {
            for (byte[] bytes : pendingData) {
                subjectLazy.getValue().onNext(bytes);
            }
            pendingData.clear();
        }
    }

    /** Stops the reader; a sender waiting for an ack gives up. */
    public synchronized void stop() {
        running = false;
        ready = false;
        if (input != null) {
            input.dispose();
        }
        if (reader != null) {
            reader.interrupt();
        }
        lock.lock();
        try {
            ackFailed = true;
            ackCondition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    private void route(byte[] bytes) {
        if (receiving) {
            rawSubject.getValue().onNext(bytes);
        } else {
            incoming.offer(bytes);
        }
    }

    /**
     * The packets the watch sends, each a packet.Packet, handed on on callbackScheduler: a reply
     * handler that sends (an ack, the next request) waits for the watch's ack, which the reader
     * thread has to be free to read.
     */
    public Observable<Object> packets() {
        return packetSubject.observeOn(callbackScheduler);
    }

    /** Writes packet and waits for its ack; see enqueue. */
    public void send(Packet packet, ReleaseSemaphore semaphore) {
        enqueue(packet, semaphore);
    }

    /**
     * Writes packet as one data frame and waits for the watch's ack. A queue that is not running,
     * or a frame the watch rejects or leaves unanswered three times, releases the operation's
     * semaphore and throws IllegalStateException.
     */
    public void enqueue(FilterTask packet, ReleaseSemaphore semaphore) {
        synchronized (sendLock) {
            int sequence = nextSequence.getAndIncrement() & 0xFFFF;
            byte[] frame = FrameBuilder.build(FrameBuilder.payload(packet), false, false, sequence);
            for (int attempt = 0; attempt < ATTEMPTS && running; attempt++) {
                if (writeAndAwaitAck(frame, sequence)) {
                    return;
                }
            }
            if (semaphore != null) {
                semaphore.release();
            }
            throw new IllegalStateException("FC packet " + packet + " not acknowledged (sequence " + sequence + ")");
        }
    }

    /** Writes an ack frame for sequence: failed true asks the watch to send the frame again. */
    public void sendAck(boolean failed, int sequence) {
        connection.write(FrameBuilder.build(null, failed, true, sequence)).blockingAwait();
    }

    private boolean writeAndAwaitAck(byte[] frame, int sequence) {
        lock.lock();
        try {
            awaitingAck = true;
            ackFailed = true;
            expectedSequence.set(sequence);
        } finally {
            lock.unlock();
        }
        try {
            connection.write(frame).blockingAwait();
        } catch (RuntimeException e) {
            clearAwait();
            return false;
        }
        lock.lock();
        try {
            // The reader sets ackFailed from the matching ack and signals; an accepting ack that
            // came before this wait has already cleared it, so the wait is skipped.
            if (ackFailed && running) {
                ackCondition.await(ACK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
            boolean ok = !ackFailed;
            awaitingAck = false;
            expectedSequence.set(-1);
            return ok;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            awaitingAck = false;
            return false;
        } finally {
            lock.unlock();
        }
    }

    private void clearAwait() {
        lock.lock();
        try {
            awaitingAck = false;
            expectedSequence.set(-1);
        } finally {
            lock.unlock();
        }
    }
}
