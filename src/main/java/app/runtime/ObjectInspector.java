package app.runtime;

/** Reads the flag of an entry (see zp.Entry). */
public interface ObjectInspector {
    boolean booleanValueOf(Object entry);
}
