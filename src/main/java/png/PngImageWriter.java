package png;

import ar.com.hjg.pngj.PngjException;
import chunk.ChangeSet;
import line.ImageLine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * A small PNG writer standing in for PNGJ's PngWriter, under the tree's names:
 * signature, IHDR, the queued chunks, the rows deflated into one IDAT, IEND. Rows go in order.
 */
public final class PngImageWriter {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    public final ChangeSet chunks = new ChangeSet();
    private final OutputStream out;
    private final ImageInfo imageInfo;
    private final ByteArrayOutputStream idat = new ByteArrayOutputStream();
    private DeflaterOutputStream deflater;
    private int nextRow;

    public PngImageWriter(OutputStream out, ImageInfo imageInfo) {
        this.out = out;
        this.imageInfo = imageInfo;
    }

    public void writeRow(ImageLine line, int row) {
        if (row != nextRow) {
            throw new PngjException("rows must be written in order: expected " + nextRow + ", got " + row);
        }
        try {
            if (deflater == null) {
                writeHeader();
                deflater = new DeflaterOutputStream(idat, new Deflater(Deflater.DEFAULT_COMPRESSION));
            }
            int[] samples = (int[]) line.scanline;
            byte[] raw = new byte[imageInfo.bytesPerRow() + 1];
            raw[0] = (byte) line.filterType.code;
            for (int i = 0; i < imageInfo.cols; i++) {
                raw[i + 1] = (byte) samples[i];
            }
            deflater.write(raw);
            nextRow++;
        } catch (IOException e) {
            throw new PngjException("write row " + row, e);
        }
    }

    /** Ends the image; every row must have been written. */
    public void end() {
        if (nextRow != imageInfo.rows) {
            throw new PngjException("image ended after " + nextRow + " of " + imageInfo.rows + " rows");
        }
        try {
            deflater.finish();
            writeChunk("IDAT", idat.toByteArray());
            writeChunk("IEND", new byte[0]);
            out.flush();
        } catch (IOException e) {
            throw new PngjException("end image", e);
        }
    }

    private void writeHeader() throws IOException {
        out.write(SIGNATURE);
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, imageInfo.cols);
        putInt(ihdr, 4, imageInfo.rows);
        ihdr[8] = (byte) imageInfo.bitDepth;
        ihdr[9] = (byte) imageInfo.colorType;
        // compression 0, filter method 0, no interlace
        writeChunk("IHDR", ihdr);
        for (ChangeSet.Chunk chunk : chunks.queued) {
            writeChunk(chunk.type(), chunk.data());
        }
    }

    private void writeChunk(String type, byte[] data) throws IOException {
        byte[] head = new byte[8];
        putInt(head, 0, data.length);
        for (int i = 0; i < 4; i++) {
            head[4 + i] = (byte) type.charAt(i);
        }
        out.write(head);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(head, 4, 4);
        crc.update(data);
        byte[] tail = new byte[4];
        putInt(tail, 0, (int) crc.getValue());
        out.write(tail);
    }

    private static void putInt(byte[] buf, int offset, int value) {
        buf[offset] = (byte) (value >>> 24);
        buf[offset + 1] = (byte) (value >>> 16);
        buf[offset + 2] = (byte) (value >>> 8);
        buf[offset + 3] = (byte) value;
    }
}
