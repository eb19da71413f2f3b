/*
 * Turns an Android Bitmap into a byte array in one of the device color formats in SUPPORTED_MODES,
 * leaving room at the front for a caller header. The constructor fixes the layout: headerLength
 * bytes for the caller, then, when withSize is set, 8 bytes for width, height and payload length,
 * then pixel data from dataOffset. encode packs pixels for the chosen mode into an array, or into
 * a stream that starts with dataOffset zero bytes, and only then fills the size fields, so every
 * branch must keep that zero prefix. The 565 modes may swap the raw array for a run-length form,
 * and PNG falls back to Bitmap.compress when the palette path throws.
 */
package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;

import ar.com.hjg.pngj.PngjException;

import chunk.ChangeSet;
import chunk.GammaChunk;
import chunk.HeaderValue;
import chunk.TransparencyChunk;

import colormode.ConverterRegistry;

import com.obvelio.fundo.PaletteQuantizer;
import com.crrepa.ble.lordanix.dfu.MathHelper;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

import line.ImageLine;

import png.ImageInfo;
import png.PngImageWriter;
import png.RowFilter;

import support.Checks;

import java.io.ByteArrayOutputStream;
import java.security.InvalidParameterException;
import java.util.EnumSet;
import java.util.HashMap;

public class BitmapEncoder {
    private static final boolean ENABLED = true;
    /**
     * encode checks this set before its switch and throws InvalidParameterException for anything
     * outside it; each of the 17 modes here has its own case, so a mode added here also needs a
     * case or it reaches the default branch's RuntimeException.
     */
    public static final EnumSet<colormode.Realm> SUPPORTED_MODES = EnumSet.of(colormode.Realm.ARGB,
            new colormode.Realm[]{
                    colormode.Realm.RGBA,
                    colormode.Realm.BGR222,
                    colormode.Realm.BGR233,
                    colormode.Realm.BGR323,
                    colormode.Realm.BGR332,
                    colormode.Realm.RGB111,
                    colormode.Realm.RGB222,
                    colormode.Realm.RGB233,
                    colormode.Realm.RGB323,
                    colormode.Realm.RGB332,
                    colormode.Realm.RGB565,
                    colormode.Realm.BGR565,
                    colormode.Realm.BGRX2222,
                    colormode.Realm.RGBX2222,
                    colormode.Realm.RGBX4444,
                    colormode.Realm.PNG});
    // whether width, height and data length are written at headerLength
    private boolean withSize;
    /**
     * Number of leading bytes left for the caller; encode writes nothing there, so they stay zero
     * in the returned array.
     */
    private final int headerLength;

    private final Bitmap bitmap;

    // offset of the first pixel byte
    private final int dataOffset;

    public byte[] prepareEncoder(colormode.Realm mode, boolean mirrored, boolean lrcSwapped, boolean upDownSwapped) {
        int org_width = this.bitmap.getWidth();
        int org_height = this.bitmap.getHeight();
        int[] pixels = new int[(org_width * org_height)];
        this.bitmap.getPixels(pixels, 0, org_width, 0, 0, org_width, org_height);
        this.bitmap.hasAlpha();
        HashMap converterClasses = ConverterRegistry.converterClasses;
        synchronized (ConverterRegistry.class) {
            HashMap converters = ConverterRegistry.converters;
            Checks.verify(converters.get(mode));
            Class converterClass = (Class) ConverterRegistry.converterClasses.get(mode);
            if (converterClass == null) {
                throw new IllegalArgumentException("Unsupported color mode: " + mode);
            }
            try {
                Checks.verify(converterClass.newInstance());
                converters.put(mode, null);
            } catch (Throwable e) {
                throw new IllegalArgumentException("Unsupported color mode: " + mode, e);
            }
        }
        // every path ends in an exception
        throw null;
    }

    /**
     * With withSize the 8 extra bytes hold width (2 bytes at headerLength), height (2 bytes at
     * headerLength + 2) and payload length (4 bytes at headerLength + 4); headerLength 4 gives
     * dataOffset 12, or 4 when withSize is false.
     */
    public BitmapEncoder(Bitmap bitmap, boolean withSize, int headerLength) {
        this.bitmap = bitmap;
        this.withSize = withSize;
        this.headerLength = headerLength;
        this.dataOffset = headerLength + (withSize ? 8 : 0);
    }

    /**
     * Builds a new array on each call; the pixel part is width*height*4 bytes for ARGB and RGBA,
     * width*height for the one-byte modes, and at most width*height*2 for the 565 modes.
     */
    public byte[] encode(colormode.Realm mode) {
        if (!SUPPORTED_MODES.contains(mode)) {
            throw new InvalidParameterException("unsupported color mode：" + mode.getName());
        }

        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        // Output starts past the header and size fields; each branch advances outpos itself.
        int outpos = this.dataOffset;

        byte[] data;
        switch (mode) {
            // Each pixel's Android ARGB int is written whole, in the byte order
            // FieldWriter.putInt32 uses.
            case ARGB:
                data = new byte[(width * height * 4) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        com.valbelia.bluetooth.utils.ByteUtils.FieldWriter.putInt32(data, outpos, (long) pixel);
                        outpos += 4;
                    }
                }
                break;
            // Reorders each pixel to R, G, B, A bytes: 0x80FF2010 becomes FF 20 10 80.
            case RGBA:
                data = new byte[(width * height * 4) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        data[outpos++] = (byte) ((pixel >> 16) & 255);
                        data[outpos++] = (byte) ((pixel >> 8) & 255);
                        data[outpos++] = (byte) (pixel & 255);
                        data[outpos++] = (byte) ((pixel >> 24) & 255);
                    }
                }
                break;
            // The one-byte modes keep only the top bits of each channel and shift them into place;
            // here red goes to bits 1..0, green to 3..2, blue to 5..4 and bits 7..6 stay zero, so
            // 0xFFC08040 gives 3 | 0x08 | 0x10 = 0x1B.
            case BGR222:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 192;
                        int g = (pixel >> 8) & 192;
                        int b = (pixel & 192);
                        data[outpos++] = (byte) ((r >> 6) | (g >> 4) | (b >> 2));
                    }
                }
                break;
            // Byte layout BBGGGRRR: top three red bits in 2..0, top three green in 5..3, top two
            // blue in 7..6; white gives 7 | 56 | 192 = 0xFF.
            case BGR233:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 255;
                        int g = (pixel >> 8) & 224;
                        int b = (pixel & 192);
                        data[outpos++] = (byte) ((r >> 5) | (g >> 2) | b);
                    }
                }
                break;
            // Byte layout BBBGGRRR: three red bits in 2..0, two green in 4..3, three blue in 7..5.
            case BGR323:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 224;
                        int g = (pixel >> 8) & 192;
                        int b = (pixel & 224);
                        data[outpos++] = (byte) ((r >> 5) | (g >> 3) | b);
                    }
                }
                break;
            // Byte layout BBBGGGRR: two red bits in 1..0, three green in 4..2, three blue in 7..5.
            case BGR332:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 192;
                        int g = (pixel >> 8) & 224;
                        int b = (pixel & 224);
                        data[outpos++] = (byte) ((r >> 6) | (g >> 3) | b);
                    }
                }
                break;
            // Only the top bit of each channel survives: blue in bit 0, green in bit 1, red in bit
            // 2, so white becomes 0x07 and bits 7..3 stay zero.
            case RGB111:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 128;
                        int g = (pixel >> 8) & 128;
                        int b = pixel & 255;
                        data[outpos++] = (byte) ((b >> 7) | (g >> 6) | (r >> 5));
                    }
                }
                break;
            // Byte layout 00RRGGBB, BGR222 with red and blue swapped.
            case RGB222:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 192;
                        int g = (pixel >> 8) & 192;
                        int b = pixel & 192;
                        data[outpos++] = (byte) ((b >> 6) | (g >> 4) | (r >> 2));
                    }
                }
                break;
            // Byte layout RRGGGBBB: two red bits in 7..6, three green in 5..3, three blue in 2..0.
            case RGB233:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 192;
                        int g = (pixel >> 8) & 224;
                        int b = pixel & 255;
                        data[outpos++] = (byte) ((b >> 5) | (g >> 2) | r);
                    }
                }
                break;
            // Byte layout RRRGGBBB: three red bits in 7..5, two green in 4..3, three blue in 2..0.
            case RGB323:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 224;
                        int g = (pixel >> 8) & 192;
                        int b = pixel & 224;
                        data[outpos++] = (byte) ((b >> 5) | (g >> 3) | r);
                    }
                }
                break;
            // Byte layout RRRGGGBB: three red bits in 7..5, three green in 4..2, two blue in 1..0.
            case RGB332:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 224;
                        int g = (pixel >> 8) & 224;
                        int b = pixel & 192;
                        data[outpos++] = (byte) ((b >> 6) | (g >> 3) | r);
                    }
                }
                break;
            // The raw 16-bit array and a run-length stream are built in the same pass, and the
            // smaller of the two is returned.
            case RGB565: {
                data = new byte[(width * height * 2) + outpos];
                // Only the stream's starting capacity; it grows past this if needed.
                int maxSize = (data.length * 8) / 5;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(maxSize);
                try {
                    // Writes dataOffset zero bytes so the run-length form keeps the same header
                    // and size-field space as the raw array; the catch only answers the checked
                    // IOException that OutputStream.write(byte[]) declares.
                    outputStream.write(new byte[outpos]);
                } catch (Exception ignored) {
                }

                // run-length stream: count, high byte, low byte
                int last_pixel = -1;
                int repeat_cnt = 0;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        // Red keeps 5 bits in 15..11, green 6 bits in 10..5, blue 5 bits in 4..0;
                        // 0xFFFF8000 gives 0xF800 | 0x400 | 0 = 0xFC00, and the masks drop the
                        // alpha and sign bits the shifts bring down.
                        int c16 = ((pixel >> 8) & 0xF800) | ((pixel >> 5) & 0x7E0) | ((pixel >> 3) & 0x1F);
                        com.valbelia.bluetooth.utils.ByteUtils.PixelWriter.putInt16(data, outpos, c16);
                        outpos += 2;

                        // last_pixel starts at -1, which no 16-bit color equals, so the first
                        // pixel only opens a run; a color change writes the previous run out
                        // before starting a new one at count 1.
                        if (last_pixel == -1 || c16 != last_pixel) {
                            if (last_pixel != -1) {
                                outputStream.write(repeat_cnt);
                                // write(int) keeps only the low 8 bits, so last_pixel >> 8 gives
                                // the high byte and last_pixel the low byte.
                                outputStream.write(last_pixel >> 8);
                                outputStream.write(last_pixel);
                            }
                            repeat_cnt = 1;
                            last_pixel = c16;
                        } else {
                            ++repeat_cnt;
                            // Counts must fit in one byte, so a run is written out when it reaches
                            // 255 and counting restarts from 0; 300 equal pixels give records
                            // (255, hi, lo) and (45, hi, lo).
                            if (repeat_cnt == 0xFF) {
                                outputStream.write(repeat_cnt);
                                outputStream.write(last_pixel >> 8);
                                outputStream.write(last_pixel);
                                repeat_cnt = 0;
                            }
                        }
                    }
                }

                // Writes the last open run; skipped when the count is 0, as after a 255 flush on
                // the final pixel or for an image with no pixels.
                if (repeat_cnt > 0) {
                    outputStream.write(repeat_cnt);
                    outputStream.write(last_pixel >> 8);
                    outputStream.write(last_pixel);
                }

                // keep the run-length form only when it is smaller than the raw data
                if (outputStream.size() < data.length) {
                    // The stream form starts with the same dataOffset zero bytes, so the size
                    // fields still land at headerLength and the length field then counts the
                    // run-length bytes.
                    data = outputStream.toByteArray();
                }
            }
            break;
            // Same as RGB565 with red and blue swapped: blue's top 5 bits in 15..11, green's top 6
            // in 10..5, red's top 5 in 4..0; the run-length records and the choice of the smaller
            // form are the same.
            case BGR565: {
                data = new byte[(width * height * 2) + outpos];
                int maxSize = (data.length * 8) / 5;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(maxSize);
                try {
                    outputStream.write(new byte[outpos]);
                } catch (Exception ignored) {
                }

                int last_pixel = -1;
                int repeat_cnt = 0;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int c16 = ((pixel >> 16) & 0xF8) >> 3 | ((pixel & 0xF8) << 8) | ((pixel >> 8) & 0xFC) << 3;
                        com.valbelia.bluetooth.utils.ByteUtils.PixelWriter.putInt16(data, outpos, c16);
                        outpos += 2;

                        if (last_pixel == -1 || c16 != last_pixel) {
                            if (last_pixel != -1) {
                                outputStream.write(repeat_cnt);
                                outputStream.write(last_pixel >> 8);
                                outputStream.write(last_pixel);
                            }
                            repeat_cnt = 1;
                            last_pixel = c16;
                        } else {
                            ++repeat_cnt;
                            if (repeat_cnt == 0xFF) {
                                outputStream.write(repeat_cnt);
                                outputStream.write(last_pixel >> 8);
                                outputStream.write(last_pixel);
                                repeat_cnt = 0;
                            }
                        }
                    }
                }

                if (repeat_cnt > 0) {
                    outputStream.write(repeat_cnt);
                    outputStream.write(last_pixel >> 8);
                    outputStream.write(last_pixel);
                }

                if (outputStream.size() < data.length) {
                    data = outputStream.toByteArray();
                }
            }
            break;
            case BGRX2222:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 192;
                        int g = (pixel >> 8) & 192;
                        int b = pixel & 192;
                        data[outpos++] = (byte) (b | (g >> 2) | (r >> 4));
                    }
                }
                break;
            case RGBX2222:
                data = new byte[(width * height) + outpos];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        int r = (pixel >> 16) & 192;
                        int g = (pixel >> 8) & 192;
                        int b = pixel & 192;
                        data[outpos++] = (byte) (r | (g >> 2) | (b >> 4));
                    }
                }
                break;
            // Keeps the top nibble of red, green and blue and drops alpha; pairing restarts on
            // each row, so a row takes ceil(width / 2) * 3 bytes, and width 3 gives 6.
            case RGBX4444: {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    outputStream.write(new byte[outpos]);
                } catch (Exception ignored) {
                }

                // two pixels share three bytes; the blue of the first waits in "left"
                byte left = 0x00;
                boolean leftPixel = false;

                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = this.bitmap.getPixel(x, y);
                        if (leftPixel) {
                            // Second pixel of a pair: the held blue nibble goes high and this
                            // pixel's red nibble low, then its green high and blue low in the next
                            // byte.
                            outputStream.write((0xFF & ((left & 0xF0) | ((((pixel >> 16) >> 4) & 0xF)))));
                            outputStream.write(0xFF & ((pixel >> 8) & 0xF0) | ((pixel >> 4) & 0xF));
                            leftPixel = false;
                        } else {
                            // First pixel of a pair: red nibble high, green nibble low; the whole
                            // blue byte waits in left for the next pixel.
                            outputStream.write(0xFF & (((pixel >> 16) & 0xF0) | (((pixel >> 8) >> 4) & 0xF)));
                            left = (byte) (pixel & 0xFF);
                            leftPixel = true;
                        }
                    }
                    // With odd width the last pixel of a row stays unpaired; its blue nibble is
                    // written with a zero low nibble, and the extra zero byte below pads the row
                    // to full three-byte groups.
                    if (leftPixel) {
                        outputStream.write(0xFF & (left & 0xF0));
                        leftPixel = false;
                    }
                    if (width % 2 == 1) {
                        outputStream.write(0);
                    }
                }

                data = outputStream.toByteArray();
            }
            break;
            // Builds an indexed PNG from a palette quantization and writes it after dataOffset
            // zero bytes; any Throwable on the way switches to Bitmap.compress.
            case PNG: {
                ByteArrayOutputStream outputStream;
                try {
                    outputStream = new ByteArrayOutputStream();
                    try {
                        outputStream.write(new byte[outpos]);
                    } catch (Exception ignored) {
                    }
                    int[] pix = new int[width * height];
                    this.bitmap.getPixels(pix, 0, width, 0, 0, width, height);

                    // palette entry count, palette (4 bytes each), then one index byte per pixel
                    byte[] pngdata = PaletteQuantizer.quantize(pix, width, height, this.bitmap.hasAlpha());

                    ImageInfo imageInfo = new ImageInfo(width, height);

                    PngImageWriter pngWriter = new PngImageWriter(outputStream, imageInfo);
                    ChangeSet changeSet = pngWriter.chunks;
                    GammaChunk gammaChunks = new GammaChunk(imageInfo);
                    gammaChunks.gamma = 0.45455;
                    changeSet.add(gammaChunks);
                    HeaderValue header = new HeaderValue(imageInfo);
                    // The entry count sits little-endian in the first four bytes; a count outside
                    // 1..256 throws PngjException, which the catch below turns into the compress
                    // fallback.
                    header.entryCount = ((pngdata[0] & 255) << 0) | ((pngdata[1] & 255) << 8) |
                            ((pngdata[2] & 255) << 16) | ((pngdata[3] & 255) << 24);

                    if (header.entryCount < 1 || header.entryCount > 256) {
                        throw new PngjException("invalid pallette - nentries=" + header.entryCount);
                    }
                    if (header.entries == null || header.entries.length != header.entryCount) {
                        header.entries = new int[header.entryCount];
                    }
                    for (int i = 0; i < header.entryCount; i++) {
                        // Palette entry i starts at byte 4 + 4*i and its first three bytes are
                        // packed, first byte highest, into one int; with 2 entries, entry 1 comes
                        // from bytes 8, 9 and 10.
                        header.entries[i]
                                = ((pngdata[i * 4 + 4 + 0] & 255) << 16)
                                | ((pngdata[i * 4 + 4 + 1] & 255) << 8)
                                | ((pngdata[i * 4 + 4 + 2] & 255) << 0);
                    }
                    changeSet.add(header);

                    // Transparency values are added only when the bitmap reports alpha, the same
                    // flag passed to the quantizer.
                    if (this.bitmap.hasAlpha()) {
                        TransparencyChunk trnsChunk = new TransparencyChunk(imageInfo);
                        trnsChunk.alphas = new int[header.entryCount];
                        for (int i = 0; i < header.entryCount; i++) {
                            trnsChunk.alphas[i] = pngdata[MathHelper.multiplyAdd(i, 4, 4, 3)] & 255;
                        }
                        changeSet.add(trnsChunk);
                    }


                    RowFilter ft = RowFilter.FILTER_NONE;

                    // One ImageLine serves every row; each column of its scanline is overwritten
                    // before writeRow, so no values carry over from the previous row.
                    ImageLine mLine = new ImageLine(imageInfo);
                    mLine.filterType = ft;
                    // Index bytes follow the 4-byte count and the palette: 16 entries put the
                    // first index at 16 * 4 + 4 = 68.
                    int offLine = header.entryCount * 4 + 4;
                    for (int row = 0; row < height; row++) {
                        for (int col = 0; col < width; col++) {
                            int[] scanline = (int[]) mLine.scanline;
                            scanline[col] = pngdata[MathHelper.multiplyAdd(row, width, offLine, col)] & 0xFF;
                        }
                        pngWriter.writeRow(mLine, row);
                    }

                    // end finishes the PNG stream, and the array is taken only after it.
                    pngWriter.end();
                    data = outputStream.toByteArray();
                } catch (Throwable e) {
                    Log.w("ImageConverter", "convert to png: " + Utils.describe(e));


                    // A new stream is needed because the failed attempt may already have written
                    // part of a PNG; it gets the same zero prefix before the platform encoder
                    // writes a complete PNG.
                    outputStream = new ByteArrayOutputStream();
                    try {
                        outputStream.write(new byte[outpos]);
                    } catch (Exception ignored) {
                    }

                    this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    data = outputStream.toByteArray();
                }
            }
            break;
            default:
                throw new RuntimeException("unsupported color mode：" + mode.getName());
        }

        if (data == null) {
            throw new RuntimeException("convert color mode " + mode.getName() + " failure");
        }

        // Width and height go in as 16-bit fields, and the 32-bit length counts everything after
        // the 8 size bytes, so headerLength 4 and a 10x10 RGB332 image give a 112-byte array and a
        // length of 100.
        if (this.withSize) {
            int wpos = this.headerLength;
            int hpos = this.headerLength + 2;

            com.valbelia.bluetooth.utils.ByteUtils.FieldWriter.putInt16(data, wpos, width);
            com.valbelia.bluetooth.utils.ByteUtils.FieldWriter.putInt16(data, hpos, height);

            com.valbelia.bluetooth.utils.ByteUtils.FieldWriter.putInt32(data, this.headerLength + 4, (long) (data.length - this.headerLength - 8));
        }

        return data;
    }
}
