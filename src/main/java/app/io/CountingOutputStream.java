package app.io;

import java.io.OutputStream;

/**
 * Writes nothing and only counts the bytes written to it: the protobuf writer's first pass over a
 * nested message, which measures its length.
 */
public final class CountingOutputStream extends OutputStream {
    public final int kind;
    public long count;

    public CountingOutputStream(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off > b.length || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
