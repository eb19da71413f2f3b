package app.dispatch3;

/**
 * Number of chunks of the given size that a byte array needs.
 */
public final class ChunkedData {
    /**
     * Number of chunks is ceil(length / size): 10 bytes with size 4 give 3.
     */
    public final byte[] data;
    public final int finalLen;
    public int chunkCount;

    public ChunkedData(byte[] data, int chunkCount) {
        this.data = data;
        this.finalLen = chunkCount;
        // For null or empty data chunkCount stays 0; a size of 0 with data throws
        // ArithmeticException.
        if (data == null || data.length == 0) {
            return;
        }
        int i = data.length;
        int per = i % chunkCount;
        int total = i / chunkCount;
        if (per != 0) {
            total += 1;
        }
        this.chunkCount = total;
    }

}
