/*
 * Rewrites an already downloaded dial file in place so that it carries the user's images: a
 * composed preview, a background and, when the file has one particular extra record, more
 * backgrounds. Run reads the image records through PushValidator.readImageInfo, encodes each
 * bitmap with PushValidator.encodeBitmap and writes the bytes into the file. When the header count
 * is above one, it also rewrites the length and offset fields so that later records follow the new
 * sizes. It then stores the new file length and a CRC of every byte after the first four in the
 * header. Success posts a TaskRunner with code 10, and every failure goes through reportError.
 */
package com.obvelio.fundo.WatchFace;

import android.graphics.Bitmap;

import com.obvelio.fundo.FirmwareUpdateTask;
import app.device.TaskRunner;
import com.valbelia.bluetooth.ResourceTooLargeException;
import com.valbelia.bluetooth.utils.Crc32;
import com.valbelia.bluetooth.utils.IoUtils;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.bytes.ByteUtils;

import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class DialFileWriter implements Runnable {
    public final PushValidator pusher;
    public final PushRecord item;
    /**
     * bitmaps[0] is both the main background and the base of the preview, so the array needs at
     * least one entry; any later entries become extra backgrounds, and bitmap is composed onto
     * bitmaps[0] to make the preview.
     */
    public final Bitmap[] bitmaps;
    public final Bitmap bitmap;

    public DialFileWriter(PushValidator pusher, PushRecord item, Bitmap[] bitmaps, Bitmap bitmap) {
        this.pusher = pusher;
        this.item = item;
        this.bitmaps = bitmaps;
        this.bitmap = bitmap;
    }

    /**
     * Hands the failure to WatchFaceTask case 0 through pusher.post. That case drops it unless
     * pusher.isActive(item), logs t only when t is non-null, and passes cause on to reportFailure.
     */
    public final void reportError(PushRecord item, String message, Throwable t, Exception cause) {
        pusher.post(new WatchFaceTask(this, item, t, message, cause));
    }

    @Override
    public final void run() {
        Bitmap[] bitmaps = this.bitmaps;
        PushValidator pusher = this.pusher;
        PushRecord item = this.item;

        // Conversion is skipped only when a first features byte exists and its lowest bit is set.
        // For example, features {0x03} skips pusher.convert, while null, empty or {0x02} sends
        // every bitmap through it.
        boolean forceRGB565 = item.features == null || item.features.length <= 0 || (item.features[0] & 1) == 0;
        byte[] data;
        RandomAccessFile dialFileStream = null;
        try {
            // Mode "rwd" opens the file for reading and writing and writes content through
            // synchronously; the file must already hold the dial data, because the image records
            // are read from it at the header offsets.
            dialFileStream = new RandomAccessFile(item.file, "rwd");

            // Scratch buffer shared by the 32-bit and 16-bit field writes below and by the CRC
            // pass at the end.
            byte[] buf = new byte[8192];

            long previewPayloadSize;
            ImageInfo backgroundItemInfo;
            try {
                ImageInfo previewItemInfo = PushValidator.readImageInfo(pusher, dialFileStream, item.header.previewOffset, true);
                backgroundItemInfo = PushValidator.readImageInfo(pusher, dialFileStream, item.header.backgroundOffset, true);

                Log.v("WatchFacePusher", "pushDialWithBackground: previewItemInfo: WxH=" + previewItemInfo.width + "x" + previewItemInfo.height + ", size=" + previewItemInfo.size);

                Bitmap previewBitmap = pusher.compose(bitmaps[0], bitmap);
                if (forceRGB565)
                    previewBitmap = pusher.convert(previewBitmap);
                // Width and height come from the record, not from the bitmap, and bit 0x02 of the
                // record flags is passed through as an encoder option.
                data = PushValidator.encodeBitmap(pusher, previewBitmap, previewItemInfo.width, previewItemInfo.height, item.header.quality, (previewItemInfo.flags & 0x02) != 0, true, false);
                // With a count of one or less the slot sizes are fixed, so oversized data aborts
                // the push; shorter data is written into the slot and the length field is left as
                // it was.
                if(this.item.header.count <= 1){
                    if (data.length > previewItemInfo.length) {
                        reportError(item, "preview data too large", null, new ResourceTooLargeException("preview data too large"));
                        return ;
                    }
                }else{
                    // Otherwise the slot is resized to fit: the record length at +20 takes the
                    // encoded size, size stays length minus 8, and the background offset at +12
                    // moves to just after the preview. Example: a preview at offset 512 that
                    // encodes to 3000 bytes puts the background at 3512.
                    if (data.length != previewItemInfo.length){
                        previewPayloadSize = data.length;
                        previewItemInfo.length = previewPayloadSize;
                        previewItemInfo.size = previewItemInfo.length - 8;

                        ByteUtils.putUInt32(buf, previewItemInfo.length);
                        dialFileStream.seek(item.header.previewOffset + 20);
                        dialFileStream.write(buf, 0, 4);
                        backgroundItemInfo.offset = previewItemInfo.offset + data.length;
                        ByteUtils.putUInt32(buf, backgroundItemInfo.offset);
                        dialFileStream.seek(item.header.backgroundOffset + 12);
                        dialFileStream.write(buf, 0, 4);
                    }
                }
                dialFileStream.seek(previewItemInfo.offset);
                dialFileStream.write(data);

                try {

                    Log.v("WatchFacePusher", "backgroundItemInfo: WxH=" + backgroundItemInfo.width + "x" + backgroundItemInfo.height + ", size=" + backgroundItemInfo.size);

                    Bitmap backgroundBitmap = bitmaps[0];
                    if (forceRGB565)
                        backgroundBitmap = pusher.convert(backgroundBitmap);
                    data = PushValidator.encodeBitmap(pusher, backgroundBitmap, backgroundItemInfo.width, backgroundItemInfo.height, item.header.quality, (backgroundItemInfo.flags & 0x02) != 0, true, false);
                    if(this.item.header.count <= 1){
                        if (data.length > backgroundItemInfo.length) {
                            reportError(item, "background data too large", null, new ResourceTooLargeException("background data too large"));
                            return;
                        }
                    }else{
                        if (data.length != backgroundItemInfo.length) {
                            backgroundItemInfo.length = data.length;
                            backgroundItemInfo.size = backgroundItemInfo.length - 8;
                            ByteUtils.putUInt32(buf, data.length);
                            dialFileStream.seek(item.header.backgroundOffset + 20);
                            dialFileStream.write(buf, 0, 4);

                            // Cuts or extends the file so that it ends exactly where the resized
                            // background ends, which removes anything that was stored after the
                            // old background.
                            dialFileStream.setLength(backgroundItemInfo.offset + backgroundItemInfo.length);
                        }
                    }

                    dialFileStream.seek(backgroundItemInfo.offset);
                    dialFileStream.write(data);

                    // From here on previewPayloadSize holds the background's encoded size, and it
                    // becomes the running maximum slot size for extra backgrounds.
                    previewPayloadSize = data.length;
                } catch (Throwable t) {
                    // The nested catches differ only in their message: failures in the background
                    // steps say background, and other failures in the outer block, including the
                    // preview steps, say preview.
                    reportError(item, "preparing background exception: " + FirmwareUpdateTask.describe(t), t, new Exception("prepare background fail", t));
                    return;
                }
            } catch (Throwable t) {
                reportError(item, "preparing preview exception: " + FirmwareUpdateTask.describe(t), t, new Exception("prepare preview fail", t));
                return;
            }

            // Only dials with this magic value are checked for the extra-background record, which
            // is read 128 bytes after the background record.
            if (item.header.magic == 0xE3FCFA6D) {
                Log.v("WatchFacePusher", "pushDialWithBackground: whether to support multi-background check");

                long mangaTagContextOffset = item.header.backgroundOffset + 128;
                ImageInfo mangaTagContextInfo = PushValidator.readImageInfo(pusher, dialFileStream, mangaTagContextOffset, false);
                // Both type and subtype must match; otherwise only bitmaps[0] is written and any
                // further bitmaps are ignored.
                if (mangaTagContextInfo.type == 2085 && mangaTagContextInfo.subtype == 22) {
                    Log.v("WatchFacePusher", "pushDialWithBackground: support multi-background");
                    // encode the remaining backgrounds; every slot gets the size of the largest one
                    ArrayList<byte[]> fakeData = new ArrayList<>();
                    // Extras are encoded at the background's size and flags, and the largest
                    // encoded length, counting the first background, becomes the shared slot size.
                    for (int i = 1; i < bitmaps.length; i++) {
                        Bitmap b = bitmaps[i];
                        if (forceRGB565)
                            b = pusher.convert(b);
                        byte[] dummyData = PushValidator.encodeBitmap(pusher, b, backgroundItemInfo.width, backgroundItemInfo.height, item.header.quality, (backgroundItemInfo.flags & 0x02) != 0, true, false);
                        fakeData.add(dummyData);

                        if (previewPayloadSize < dummyData.length)
                            previewPayloadSize = dummyData.length;
                    }

                    // data still holds the first background's bytes; when the slot size differs,
                    // the background length field is widened so that all backgrounds use one
                    // stride.
                    if (data.length != previewPayloadSize) {
                        backgroundItemInfo.length = previewPayloadSize;

                        ByteUtils.putUInt32(buf, previewPayloadSize);
                        dialFileStream.seek(item.header.backgroundOffset + 20);
                        dialFileStream.write(buf, 0, 4);
                    }

                    // The extra record gets the same slot length and the background's offset, so
                    // it describes the run of slots that starts at the first background.
                    if (mangaTagContextInfo.length != previewPayloadSize) {
                        mangaTagContextInfo.length = previewPayloadSize;

                        ByteUtils.putUInt32(buf, previewPayloadSize);
                        dialFileStream.seek(mangaTagContextOffset + 20);
                        dialFileStream.write(buf, 0, 4);
                    }

                    if (mangaTagContextInfo.offset != backgroundItemInfo.offset) {
                        mangaTagContextInfo.offset = backgroundItemInfo.offset;

                        ByteUtils.putUInt32(buf, backgroundItemInfo.offset);
                        dialFileStream.seek(mangaTagContextOffset + 12);
                        dialFileStream.write(buf, 0, 4);
                    }

                    // append data to file from behind background
                    long data_offset = backgroundItemInfo.offset + previewPayloadSize;
                    // Each extra goes into its own slot, and setLength moves the file end to the
                    // end of that slot even when the image is shorter. Example: with a slot of
                    // 1200 and extras of 1200 and 900 bytes, they go at offset+1200 and
                    // offset+2400, and the file ends at offset+3600.
                    for (byte[] b : fakeData) {
                        dialFileStream.seek(data_offset);
                        dialFileStream.write(b);
                        data_offset += previewPayloadSize;
                        dialFileStream.setLength(data_offset);
                    }

                    // update total nb backgrounds
                    ByteUtils.putUInt16(buf, 0, bitmaps.length);
                    // The count includes bitmaps[0] and is written as a 16-bit value at the
                    // record's +24.
                    dialFileStream.seek(mangaTagContextOffset + 24);
                    dialFileStream.write(buf, 0, 2);
                }
            }

            // Header bytes 8 to 11 hold the whole file length after every resize above.
            previewPayloadSize = dialFileStream.length();
            if (item.header.size != previewPayloadSize) {
                item.header.size = previewPayloadSize;
                ByteUtils.putUInt32(buf, previewPayloadSize);
                dialFileStream.seek(8);
                dialFileStream.write(buf, 0, 4);
            }

            // The CRC covers every byte from offset 4 to the end of the file, read in chunks the
            // size of the buffer; it is stored in bytes 0 to 3, which it leaves out, and it is
            // also kept in item.header.crc.
            dialFileStream.seek(4);
            Crc32 crc32 = new Crc32();
            int sz;
            while ((sz = dialFileStream.read(buf)) > 0)
                crc32.update(buf, 0, sz);
            sz = crc32.getValue();
            ByteUtils.putUInt32(buf, sz);
            dialFileStream.seek(0);
            dialFileStream.write(buf, 0, 4);
            item.header.crc = sz;
            // The file is closed and the reference nulled before posting, so the finally block
            // does not close it again and the next step starts only after all writes have
            // finished.
            dialFileStream.close();
            dialFileStream = null;

            pusher.post(new TaskRunner(this, 10));
        } catch (Throwable t) {
            // Catches failures from opening the file, the multi-background section, the size
            // update and the CRC pass.
            reportError(item, "preparing dial file exception: " + FirmwareUpdateTask.describe(t), t, new Exception("prepare dial file fail", t));
        } finally {
            IoUtils.closeQuietly(dialFileStream);
        }
    }
}
