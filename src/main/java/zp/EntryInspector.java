package zp;

/** Reads the number of an entry (see Entry). */
public interface EntryInspector {
    int intValueOf(Object entry);
}
