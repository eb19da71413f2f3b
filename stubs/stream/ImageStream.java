// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): one firmware image read
// from a file, an asset or a sub-file of a pack. The SDK's image header layout is not in the tree; the
// stand-in reads this little-endian header at the image's start (24 bytes):
//   u8 icType, u8 secureVersion, u16 ctrlFlag, u16 imageId, u16 crc16, u32 payloadLength,
//   u16 binId, u8 otaPolicy, u8 reserved, u32 version, u16 vpId, u16 reserved.
// The payload follows the header. The compare results (activeCompare, inactiveCompare), imageCategory and
// updateMode are filled by the OTA image checker.
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import sortable.SortableItem;

public class ImageStream extends SortableItem {

    public static final int HEADER_SIZE = 24;

    public int icType;
    public int secureVersion;
    public int ctrlFlag;
    public int imageId;
    public int crc16;
    public int payloadLength;
    public int binId;
    public int otaPolicy;
    public int version;
    public int vpId;
    public int addressMode;
    public long startAddr;
    public int imageCategory;
    public int activeCompare;
    public int inactiveCompare;
    public int updateMode;
    public byte[] header;
    protected InputStream input;

    public ImageStream() {
    }

    /** Opens the image at the stream's current position (its header first). */
    public ImageStream(InputStream input, int expectedIcType, int addressMode, long startAddr) throws IOException {
        this.input = input;
        this.addressMode = addressMode;
        this.startAddr = startAddr;
        // The ic type read from the header is kept as is; the checker compares it with the one expected.
        readHeader();
    }

    /** Reads and decodes the header; a stream shorter than the header throws. */
    protected void readHeader() throws IOException {
        byte[] h = new byte[HEADER_SIZE];
        int read = 0;
        while (read < h.length) {
            int n = input.read(h, read, h.length - read);
            if (n < 0) {
                throw new IOException("image shorter than its header: " + read);
            }
            read += n;
        }
        decodeHeader(h);
    }

    public void decodeHeader(byte[] h) {
        header = h;
        icType = h[0] & 0xff;
        secureVersion = h[1] & 0xff;
        ctrlFlag = u16(h, 2);
        imageId = u16(h, 4);
        crc16 = u16(h, 6);
        payloadLength = u32(h, 8);
        binId = u16(h, 12);
        otaPolicy = h[14] & 0xff;
        version = u32(h, 16);
        vpId = u16(h, 20);
    }

    /** Reads payload bytes; -1 at the end. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input == null ? -1 : input.read(buffer, offset, length);
    }

    public int remainSize() throws IOException {
        return input == null ? 0 : input.available();
    }

    public void close() throws IOException {
        if (input != null) {
            input.close();
            input = null;
        }
    }

    protected static int u16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    protected static int u32(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "icType=0x%02X, imageId=0x%04X, binId=0x%04X, version=0x%08X, otaPolicy=%d, vpId=0x%04X, payload=%d, updateMode=%d",
                icType, imageId, binId, version, otaPolicy, vpId, payloadLength, updateMode);
    }
}
