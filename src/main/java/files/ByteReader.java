package files;

/** Wraps the source (a RandomAccessFile or stream) that a dial-file reader reads its records from. */
public final class ByteReader {
    public final Object source;

    public ByteReader(Object source) {
        this.source = source;
    }
}
