/*
 * Parses item-list reply packets into ContactEntry objects keyed by id, across as many packets as
 * needed, and emits them as one list once enough distinct ids have arrived. The first byte of each
 * packet gives the expected count. An empty packet, or an entry that runs past the end of the
 * payload, fails the stream with FcFormatException.
 */
package app.melritec.operation;

import android.util.SparseArray;

import io.reactivex.rxjava3.exceptions.Exceptions;
import com.pritezo.melritec.sdk.exception.FcFormatException;

import contact.ContactEntry;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import talmelor.ReleaseSemaphore;

import packet.FilterTask;

import protocol.PacketSubscriber;

public final class ItemListSubscriber extends PacketSubscriber {
    /**
     * SparseArray keeps its keys in ascending order, so the emitted list is sorted by id; a
     * repeated id replaces the earlier entry and is not counted twice.
     */
    public final SparseArray items;

    public ItemListSubscriber(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        super(emitter, releaseSemaphore);
        this.items = new SparseArray(10);
    }

    public final void handlePacket(FilterTask filterTask) {
        FcFormatException fcFormatException;
        byte[] payload = filterTask.payload;
        if (payload != null && payload.length != 0) {
            int expectedCount = payload[0] & 255;
            int offset = 1;
            while (true) {
                if (offset >= payload.length) {
                    // Checked only after the whole payload is parsed; below the count nothing is
                    // emitted, and the subscriber waits for the next packet.
                    if (this.items.size() >= expectedCount) {
                        ArrayList arrayList = new ArrayList(this.items.size());
                        int size = this.items.size();
                        for (int index = 0; index < size; index++) {
                            arrayList.add(this.items.valueAt(index));
                        }
                        this.emitter.onNext(arrayList);
                        onComplete();
                    }
                    return;
                }
                // Each entry: id byte, then two length-prefixed strings.
                try {
                    int lengthOffset = offset + 1;
                    int id = payload[offset] & 255;
                    int firstStart = lengthOffset + 1;
                    // Trace for payload 2, 7, 2, 'A', 'b', 1, 'x': id 7, first string "Ab" from
                    // bytes 3 to 4, offset moves to 5, second string "x" from byte 6, next entry
                    // at 7.
                    String str = new String(payload, firstStart, payload[lengthOffset] & 255, kotlin.text.Charsets.UTF_8);
                    offset = firstStart + (payload[firstStart - 1] & 255);
                    int secondStart = offset + 1;
                    offset = offset + (payload[offset] & 255) + 1;
                    // The second string is passed to ContactEntry first and the first string
                    // second.
                    this.items.put(id, new ContactEntry(new String(payload, secondStart, payload[secondStart - 1] & 255, kotlin.text.Charsets.UTF_8), str));
                } catch (Exception e) {
                    fcFormatException = new FcFormatException(filterTask);
                    break;
                }
            }
        } else {
            fcFormatException = new FcFormatException(filterTask);
        }
        onError(fcFormatException);
    }

    @Override
    public final void onNext(Object obj) {
        FilterTask packet = (FilterTask) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        try {
            handlePacket(packet);
        } catch (Exception e) {
            Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
