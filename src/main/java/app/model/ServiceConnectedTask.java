package app.model;

import app.ids.ObjectIdentifier;

/** A range [begin, end) with the category it belongs to, as CommonUtils.putNewEntry stores it under a key. */
public final class ServiceConnectedTask {
    public final int begin;
    public final int end;
    public final ObjectIdentifier category;

    public ServiceConnectedTask(int begin, int end, ObjectIdentifier category) {
        this.begin = begin;
        this.end = end;
        this.category = category;
    }

    public boolean contains(int position) {
        return position >= begin && position < end;
    }
}
