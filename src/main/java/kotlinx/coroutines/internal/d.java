package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * kotlinx.coroutines' concurrent linked-list node under the minified name app.util5.SegmentUtils
 * uses: its next link, set by compare-and-set through {@link #b}.
 */
public abstract class d {
    public volatile Object next;

    public static final AtomicReferenceFieldUpdater<d, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(d.class, Object.class, "next");
}
