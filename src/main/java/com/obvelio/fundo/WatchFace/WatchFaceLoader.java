/*
 * Copies a watch-face stream into a new cache file and checks it while copying. The first 64 bytes
 * are parsed into a WatchFaceHeader, bytes are then copied up to the header's total size, and the
 * CRC of everything after the first four bytes must match the CRC stored in the header. Bytes the
 * stream supplies after that size form a features block of at most 200 bytes. On success the
 * header and features go onto the PushRecord, whose file field already points at the copy, and a
 * TaskRunner with code 9 is posted. Failed checks post an ErrorNotifier and exceptions post a
 * FailureNotifier.
 */
package com.obvelio.fundo.WatchFace;

import android.graphics.Bitmap;

import app.device.TaskRunner;

import com.valbelia.bluetooth.utils.Crc32;
import com.valbelia.bluetooth.utils.IoUtils;
import com.valbelia.bluetooth.utils.bytes.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;

public final class WatchFaceLoader implements Runnable {
    public final PushValidator pusher;
    public final PushRecord item;
    public final InputStream stream;
    public final Bitmap[] bitmaps;
    public final Bitmap bitmap;
    /**
     * When false, the caller keeps ownership of stream and it is left open.
     */
    public final boolean closeStream;

    public WatchFaceLoader(PushValidator pusher, PushRecord item, InputStream stream, Bitmap[] bitmaps, Bitmap bitmap, boolean closeStream) {
        this.pusher = pusher;
        this.item = item;
        this.stream = stream;
        this.bitmaps = bitmaps;
        this.bitmap = bitmap;
        this.closeStream = closeStream;
    }

    public final void reportError(PushRecord item, String message, InvalidObjectException cause) {
        pusher.post(new ErrorNotifier(this, item, message, cause, 0));
    }

    @Override
    public final void run() {
        PushValidator pusher = this.pusher;
        boolean closeStream = this.closeStream;
        InputStream stream = this.stream;
        PushRecord item = this.item;
        FileOutputStream dataFileStream = null;
        try {
            // The name joins the item's string form with the current time, so each run makes a new
            // file, and item.file is set before any data is checked.
            File dataFile = new File(PushValidator.getContext(pusher).getCacheDir(), "data." + item + System.currentTimeMillis());
            item.file = dataFile;
            dataFileStream = new FileOutputStream(dataFile);

            int readLen;
            byte[] buf = new byte[8192];
            final WatchFaceHeader header = new WatchFaceHeader();

            // The header must arrive in the first read call; a read that returns fewer than 64
            // bytes is treated as too short.
            readLen = stream.read(buf, 0, 64);
            if (readLen < 64) {
                reportError(item, "watch face data too short", new InvalidObjectException("invalid watch face"));
                return ;
            }

            // Layout used: CRC at 0, magic at 4, total size at 8, count at 14, preview and
            // background record offsets at 16 and 20, id at 40 and quality byte at 45; the other
            // reads are discarded.
            header.crc = ByteUtils.getInt(buf);
            header.magic = ByteUtils.getIntAt(buf, 4);
            header.size = ByteUtils.getUInt32(buf, 8);
            ByteUtils.getUInt16(buf, 12);
            header.count = ByteUtils.getUInt16(buf, 14);
            header.previewOffset = ByteUtils.getUInt32(buf, 16);
            header.backgroundOffset = ByteUtils.getUInt32(buf, 20);
            ByteUtils.getUInt32(buf, 24);
            ByteUtils.getUInt32(buf, 28);
            ByteUtils.getUInt16(buf, 32);
            ByteUtils.getUInt16(buf, 34);
            ByteUtils.getUInt16(buf, 36);
            ByteUtils.getUInt16(buf, 38);
            header.id = ByteUtils.getIntAt(buf, 40);
            header.quality = buf[45] & 0xFF;

            // Seeded with header bytes 4 onward, which is the same range DialFileWriter checksums
            // before writing the value at offset 0.
            final Crc32 crc32 = new Crc32(buf, 4, readLen - 4);
            long dataLen = 0;
            int readCount = 0;
            int quickExit = 0;
            dataFileStream.write(buf, 0, readLen);
            // quickExit counts the bytes of the current chunk that belong to the dial, and the
            // loop stops at end of stream or once header.size bytes are copied. Example: with size
            // 1000 and a 1000-byte chunk after the header, 936 bytes are copied and the loop
            // stops, leaving 64 bytes in buf.
            for (dataLen = readLen; ; dataLen += quickExit) {
                readCount = stream.read(buf);
                if (readCount <= 0)    // end of stream
                    break;

                int needRead = (int) Math.min(header.size - dataLen, readCount);
                // This is zero when the previous chunk ended exactly at size, so the whole of this
                // chunk is left for the features block.
                if (needRead <= 0) { // too large, or, no more data required.
                    quickExit = 0;
                    break;
                }
                if (dataLen + readCount > header.size)
                    quickExit = (int) (header.size - dataLen);
                else
                    quickExit = readCount;
                dataFileStream.write(buf, 0, quickExit);
                crc32.update(buf, 0, quickExit);
                if (quickExit != readCount) {
                    break;
                }
            }

            if (header.crc != crc32.getValue()) {
                reportError(item, "watch face crc error", new InvalidObjectException("invalid watch face"));
                return ;
            }

            // the bytes following the dial data are the features block
            int size = 0;
            final ByteArrayOutputStream ut = new ByteArrayOutputStream();
            // Features are the rest of the last chunk plus at most one more read; any data beyond
            // that is not taken.
            if (readCount > 0) {
                if (quickExit != readCount) {
                    ut.write(buf, quickExit, readCount - quickExit);
                }
                size = stream.read(buf);
                if (size > 0) {
                    ut.write(buf, 0, size);
                }
            }

            // More than 200 bytes is rejected. No features at all leaves features null, which
            // DialFileWriter treats as a request to convert every bitmap.
            if (ut.size() > 200) {
                reportError(item, "watch face features too long", new InvalidObjectException("invalid watch face"));
                return ;
            }

            item.features = null;
            if (ut.size() > 0)
                item.features = ut.toByteArray();
            item.header = header;
            pusher.post(new TaskRunner(this, 9));
        } catch (Throwable t) {
            // Exceptions, including I/O errors, go to FailureNotifier instead of reportError.
            pusher.post(new FailureNotifier(this, t, 1));
        } finally {
            // Always runs, so the cache file's output stream is closed on every path, including
            // the early returns.
            IoUtils.closeQuietly(dataFileStream);
            if (closeStream)
                IoUtils.closeQuietly(stream);
        }
    }
}
