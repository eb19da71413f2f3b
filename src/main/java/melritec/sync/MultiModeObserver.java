/*
 * Serves as three operators in one class, chosen by the constructor. Mode 0 reassembles
 * multi-frame packets into byte arrays for an Observer. Mode 1 maps each item through a selector
 * into a Notification and replays it. Mode 2 keeps a single element for a MaybeObserver. All modes
 * share the done flag, which blocks events after the first terminal signal, and the upstream
 * Disposable stored by onSubscribe. onSubscribe must run before onNext or dispose, because both
 * use upstream. value holds the in-progress PacketAssembler in mode 0, the selector in mode 1, and
 * the pending element in mode 2.
 */
package melritec.sync;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import packet.FilterTask;

import functional.Mapper;

import app.handler.ExceptionMessages;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

import logging.DfuLogger;
import logging.LoggerHolder;

import packets.PacketAssembler;

public final class MultiModeObserver implements Observer, Disposable {

    /**
     * Set by the first terminal event. After that, onNext is ignored (mode 1 still reports error
     * notifications), and a later onError goes to RxJavaPlugins.
     */
    public boolean done;
    public final Object downstream;
    // 0: reassembles framed packets, 1: unwraps notifications returned by a selector,
    // 2: passes at most one element on to a MaybeObserver
    public final int mode;
    public Disposable upstream;
    public Object value;

    public MultiModeObserver(Observer downstream) {
        this.mode = 0;
        // Starting null means a frame with a nonzero index that arrives before any index-0 frame
        // finds no assembler and is dropped.
        this.value = null;
        this.downstream = downstream;
    }

    /**
     * value keeps its default null, so the first onNext stores the element and a second one fails.
     */
    public MultiModeObserver(MaybeObserver downstream) {
        this.mode = 2;
        this.downstream = downstream;
    }

    public MultiModeObserver(Observer downstream, Mapper selector) {
        this.mode = 1;
        this.downstream = downstream;
        this.value = selector;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                // Every mode forwards to upstream. Calling this before onSubscribe has set
                // upstream throws NullPointerException.
                upstream.dispose();
                return;
            case 1:
                upstream.dispose();
                return;
            default:
                upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (mode) {
            case 0:
                return upstream.isDisposed();
            case 1:
                return upstream.isDisposed();
            default:
                return upstream.isDisposed();
        }
    }

    @Override
    public final void onComplete() {
        int currentMode = mode;
        Object observer = downstream;
        switch (currentMode) {
            case 0:
                if (!done) {
                    done = true;
                    // Only mode 0 disposes upstream on normal completion; mode 1 just marks done.
                    upstream.dispose();
                    ((Observer) observer).onComplete();
                }
                break;
            case 1:
                if (!done) {
                    done = true;
                    ((Observer) observer).onComplete();
                }
                break;

            default:
                if (!done) {
                    done = true;
                    // value is cleared before signalling. Null means no element arrived and the
                    // Maybe completes empty; otherwise the stored element is delivered through
                    // onSuccess.
                    Object pending = value;
                    value = null;
                    if (pending == null) {
                        ((MaybeObserver) observer).onComplete();
                    } else {
                        ((MaybeObserver) observer).onSuccess(pending);
                    }
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable error) {
        int currentMode = mode;
        Object observer = downstream;
        switch (currentMode) {
            case 0:
                // A second terminal event is not sent downstream; it goes to RxJavaPlugins.onError instead.
                if (done) {
                    RxJavaPlugins.onError(error);
                    return;
                }
                done = true;
                upstream.dispose();
                ((Observer) observer).onError(error);
                break;
            case 1:
                if (done) {
                    RxJavaPlugins.onError(error);
                } else {
                    done = true;
                    ((Observer) observer).onError(error);
                }
                break;
            default:
                if (done) {
                    RxJavaPlugins.onError(error);
                    return;
                }
                done = true;
                ((MaybeObserver) observer).onError(error);
        }
    }

    @Override
    public final void onNext(Object item) {
        Notification selected;
        int copied = 0;
        int currentMode = mode;
        Object observer = downstream;
        switch (currentMode) {
            case 0:
                FilterTask packet = (FilterTask) item;
                if (done) {
                    return;
                }
                byte[] data = packet.payload;
                // Header: frame count, frame index, 2-byte total length; the chunk starts at offset 6
                if (data != null && data.length >= 6) {
                    // Masking with 255 reads the header bytes as unsigned values from 0 to 255.
                    int frameCount = data[0] & 255;
                    int frameIndex = data[1] & 255;
                    int totalLength = ExceptionMessages.readInt(data, 2, 2, true);
                    // An index-0 frame always starts a fresh assembler and discards any partial
                    // one, so a resent first frame restarts the packet.
                    if (frameIndex == 0) {
                        value = new PacketAssembler(frameCount, totalLength);
                    }
                    PacketAssembler assembler = (PacketAssembler) value;
                    if (assembler == null) {
                        LoggerHolder.instance.tag("AliAgent");
                        DfuLogger.log();
                        return;
                    }
                    // A frame is accepted only if its count and length match the assembler and its
                    // index equals receivedFrames, the next expected frame. Duplicates and
                    // out-of-order frames are logged and dropped, but the assembler is kept.
                    if (!(assembler.frameCount == frameCount && assembler.totalLength == totalLength
                            && assembler.receivedFrames == frameIndex)) {
                        LoggerHolder.instance.tag("AliAgent");
                        DfuLogger.log();
                        return;
                    }
                    // For example, a 20-byte frame carries 14 bytes. With totalLength 30 and
                    // offset 14, 16 bytes remain, so the chunk fits and offset becomes 28.
                    int chunkLength = data.length - 6;
                    int total = assembler.totalLength;
                    int offset = assembler.offset;
                    if (total - offset >= chunkLength) {
                        System.arraycopy(data, 6, assembler.buffer, offset, chunkLength);
                        assembler.receivedFrames++;
                        assembler.offset += chunkLength;
                        copied = 1;
                    }
                    // A chunk longer than the remaining space clears the assembler, so nothing
                    // more is assembled until the next index-0 frame.
                    if (copied == 0) {
                        LoggerHolder.instance.tag("AliAgent");
                        DfuLogger.log();
                        value = null;
                        return;
                    }
                    PacketAssembler current = (PacketAssembler) value;
                    // For a packet with frameCount 2, frame 0 brings receivedFrames to 1 and frame
                    // 1 brings it to 2. At that point the buffer is emitted and the state is reset
                    // for the next packet.
                    if ((current.receivedFrames == current.frameCount ? 1 : 0) != 0) {
                        ((Observer) observer).onNext(current.buffer);
                        value = null;
                        return;
                    }
                    return;
                }
                // A null payload or one shorter than the 6-byte header is ignored without logging.
                return;
            case 1:
                if (done) {
                    // After termination, error notifications still go to RxJavaPlugins.onError so they are not
                    // silently lost.
                    if (item instanceof Notification) {
                        Notification notification = (Notification) item;
                        if (notification.isOnError()) {
                            RxJavaPlugins.onError(notification.getError());
                        }
                    }
                    return;
                }
                try {
                    // throwIfFatal rethrows fatal errors. Other failures, including a null result,
                    // dispose upstream and pass through onError; because done is still false, they
                    // reach downstream.
                    Object apply = ((Mapper) value).apply(item);
                    Objects.requireNonNull(apply, "The selector returned a null Notification");
                    selected = (Notification) apply;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    upstream.dispose();
                    onError(error);
                    return;
                }
                // upstream is disposed before the terminal call, so no further items arrive once a
                // notification has ended the stream.
                if (selected.isOnError()) {
                    upstream.dispose();
                    onError(selected.getError());
                    return;
                } else if (selected.isOnComplete()) {
                    upstream.dispose();
                    onComplete();
                    return;
                } else {
                    ((Observer) observer).onNext(selected.getValue());
                    return;
                }

            default:
                if (!done) {
                    // A second element fails the Maybe and marks done. A later onComplete from
                    // upstream is then ignored.
                    if (value != null) {
                        done = true;
                        upstream.dispose();
                        ((MaybeObserver) observer).onError(new IllegalArgumentException(
                                "Sequence contains more than one element!"
                        ));
                    } else {
                        value = item;
                    }
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int currentMode = mode;
        Object observer = downstream;
        switch (currentMode) {
            case 0:
                // validate returns false when upstream is already set, and disposes the new
                // Disposable, so a repeated onSubscribe is not forwarded.
                if (DisposableHelper.validate(upstream, disposable)) {
                    upstream = disposable;
                    ((Observer) observer).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.validate(upstream, disposable)) {
                    upstream = disposable;
                    ((Observer) observer).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(upstream, disposable)) {
                    upstream = disposable;
                    ((MaybeObserver) observer).onSubscribe(this);
                }
                break;
        }
    }
}
