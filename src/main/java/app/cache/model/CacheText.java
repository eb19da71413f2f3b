/*
 * Immutable pair of a text and a timestamp that compares, hashes and prints by both fields
 * together.
 */
package app.cache.model;

import kotlin.jvm.internal.Intrinsics;

public final class CacheText {
    public final String text;
    public final long timestamp;

    public CacheText(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheText)) return false;
        CacheText that = (CacheText) other;
        // areEqual counts two null texts as equal, and the timestamps must match exactly.
        return Intrinsics.areEqual(this.text, that.text) && this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "CacheText(text=" + this.text + ", timStamp=" + this.timestamp + ')';
    }
}
