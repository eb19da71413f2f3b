/*
 * Patches a watch face file in place through a RandomAccessFile, replacing its background and
 * preview images with the given bitmaps. writeDial first detects one of two layouts, which sets a
 * base offset. It then reads a header at that base and walks the element table. Background and
 * preview elements get their bitmap scaled if allowed and encoded into the pixel format their
 * resource record names, while alignment elements get new coordinates written into both the header
 * and the element. After all elements it rewrites the file checksum, computing it itself for one
 * layout and leaving it to DialBytes for the other. The class also holds small unrelated static
 * helpers for BLE errors, key lengths, OTA ack codes and content-type parsing, plus the Item
 * policy methods.
 */
package talmelor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.palette.graphics.Palette;

import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.v2.utils.dial.TalmeLor$WriterException;

import bytes.ByteArrays;

import dial.AgpsManager;
import dial.Alignment;
import dial.ClockFacePresenter;
import dial.DialBytes;
import dial.PaletteEntry;

import files.ByteReader;

import io.ktor.http.HttpHeaderValueParserKt;

import imaging.ColorTableHolder;

import io.ktor.http.BadContentTypeFormatException;
import io.ktor.http.ContentType;
import io.ktor.http.HeaderValue;
import kotlin.jvm.internal.Intrinsics;

import items.Item;
import items.ItemPolicy;

import java.io.RandomAccessFile;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import logging.DfuLogger;
import logging.LoggerHolder;

import app.ota.AckCode;

import policies.Policy;

import util.ByteHelperOptimized;

/**
 * 表盘图像写入器 / Watch Face Image Writer
 * 支持写入背景、预览图片 / Writes background and preview images into a watch face file
 */
public final class DialImageWriter
        implements ItemPolicy, Policy {

    public DialImageWriter() {
    }

    /**
     * The argument is ignored, so this builds the same empty writer as the no-argument
     * constructor.
     */
    public DialImageWriter(Object value) {
    }

    /**
     * Rejects a null name with a NullPointerException but keeps nothing from it.
     */
    public DialImageWriter(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
    }

    /**
     * The decision is the item's own isAccepted flag; any argument that is not an Item fails with
     * ClassCastException.
     */
    @Override
    public final boolean accepts(Object object) {
        return ((Item) object).isAccepted();
    }

    /**
     * Reports the item's own size as its measure; a non-Item argument fails with
     * ClassCastException.
     */
    @Override
    public final int measure(Object object) {
        return ((Item) object).getSize();
    }

    /**
     * Builds the disconnection error for a device without throwing it; a null device gives the
     * variant that carries no MAC address.
     */
    public static BleDisconnectedException disconnectedException(RxBleDevice bleDevice) {
        if (bleDevice != null) {
            return new BleDisconnectedException(bleDevice.getMacAddress());
        }
        return new BleDisconnectedException();
    }

    /**
     * 写入图片到表盘 / Write images into a watch face file
     * @param raf 表盘文件 RandomAccessFile
     * @param src 背景图片 / background image
     * @param dialPreview 预览图片 / preview image
     * @param alignment 对齐方式 / alignment used for aligned elements
     * @param scaleBackground 背景尺寸不符时是否允许缩放 / whether an ARGB_8888 background of another size may be scaled
     * @param scalePreview 预览尺寸不符时是否允许缩放 / whether an ARGB_8888 preview of another size may be scaled
     * @throws TalmeLor.WriterException 尺寸不符且不允许缩放，或缩放失败 / size mismatch without scaling allowed, or scaling failed
     */
    public static void writeDial(RandomAccessFile raf, Bitmap src, Bitmap dialPreview, Alignment alignment, boolean scaleBackground, boolean scalePreview) {
        // Every failure, including an IOException from the file, leaves through rethrow unchanged,
        // so callers see the original exception even though the method declares none.
        try {
            // Shared scratch buffer for header, record and coordinate reads and writes; 64 bytes
            // covers the largest use, the 32-byte file header.
            byte[] temp = new byte[64];

            // The file header is read at offset 0 before the base is known, because its contents
            // decide the base.
            raf.seek(0);
            raf.read(temp, 0, 0x20);
            // The file counts as the PRITEZO layout only if its first seven bytes spell that tag
            // and the 4-byte value at 0xC equals the current file length. Otherwise it is handled
            // as the other layout.
            boolean isPriteZo = temp[0] == 'T' && temp[1] == 'O' && temp[2] == 'P' && temp[3] == 'S'
                && temp[4] == 'T' && temp[5] == 'E' && temp[6] == 'P'
                && ByteHelperOptimized.readValue(temp, 0xC, 4, false) == raf.length();

            DfuLogger logger = LoggerHolder.logger;
            logger.tag("Fc#GUIWriter");
            DfuLogger.debug(isPriteZo);

            // Every stored offset is relative to this base, so each seek below adds it. The base
            // is 0x400 for the PRITEZO layout and 0x600 otherwise, and it also decides which
            // checksum is written at the end.
            long opus = isPriteZo ? 0x400 : 0x600;

            // Base+0x10 holds the header start and base+0x20 the dial width and height, and the
            // header start is itself relative to the base.
            raf.seek(opus + 0x10);
            raf.read(temp, 0, 4);
            long headerStart = DialBytes.readUInt32(0, temp);

            raf.seek(opus + 0x20);
            raf.read(temp, 0, 4);
            int dialWidth = DialBytes.readUInt16(0, temp);
            int dialHeight = DialBytes.readUInt16(2, temp);

            logger.tag("Fc#GUIWriter");
            DfuLogger.debug(headerStart, dialWidth, dialHeight);

            // Absolute position of the 76-byte header, kept because alignment elements write back
            // into it later.
            long headerOffset = headerStart + opus;
            raf.seek(headerOffset);
            ByteReader reader = new ByteReader(raf);
            AgpsManager head = new AgpsManager();
            // Header layout: element table offset, element count and record size, then the
            // resource table offset, then fields this method does not use, then a mode byte at 35
            // and four 10-byte position records at 36, 46, 56 and 66.
            byte[] headBytes = new byte[76];
            ((RandomAccessFile) reader.source).read(headBytes);
            head.elementTableOffset = DialBytes.readUInt32(0, headBytes);
            head.elementCount = DialBytes.readUInt16(4, headBytes);
            head.elementSize = DialBytes.readUInt16(6, headBytes);
            head.resourceTableOffset = DialBytes.readUInt32(8, headBytes);
            head.u16At12 = DialBytes.readUInt16(12, headBytes);
            head.u16At14 = DialBytes.readUInt16(14, headBytes);
            head.u32At16 = DialBytes.readUInt32(16, headBytes);
            head.u16At20 = DialBytes.readUInt16(20, headBytes);
            head.u16At22 = DialBytes.readUInt16(22, headBytes);
            head.u16At24 = DialBytes.readUInt16(24, headBytes);
            head.u16At26 = DialBytes.readUInt16(26, headBytes);
            head.u32At28 = DialBytes.readUInt32(28, headBytes);
            head.u16At32 = DialBytes.readUInt16(32, headBytes);
            head.u8At34 = (short) (headBytes[34] & 0xff);
            head.alignmentMode = (short) (headBytes[35] & 0xff);
            head.alignmentPositions = new PaletteEntry[]{
                PaletteEntry.read(36, headBytes), PaletteEntry.read(46, headBytes),
                PaletteEntry.read(56, headBytes), PaletteEntry.read(66, headBytes)};

            logger.tag("Fc#GUIWriter");
            head.toString();
            DfuLogger.debug();
            logger.tag("Fc#GUIWriter");
            head.alignmentPositions[0].toString();
            DfuLogger.debug();
            logger.tag("Fc#GUIWriter");
            head.alignmentPositions[1].toString();
            DfuLogger.debug();
            logger.tag("Fc#GUIWriter");
            head.alignmentPositions[2].toString();
            DfuLogger.debug();
            logger.tag("Fc#GUIWriter");
            head.alignmentPositions[3].toString();
            DfuLogger.debug();
            // Each element record is elementSize bytes long, so record i is found by stride.
            // Example: elementSize 32, table offset 0x100, base 0x600 and i = 2 give 0x740.
            for (int i = 0; i < head.elementCount; i++) {
                long clockOffset = (long) head.elementSize * i + head.elementTableOffset + opus;
                raf.seek(clockOffset);
                reader = new ByteReader(raf);
                ClockFacePresenter clockFace = new ClockFacePresenter();
                // Only the first 32 bytes of a record are read, whatever elementSize says.
                byte[] faceBytes = new byte[32];
                ((RandomAccessFile) reader.source).read(faceBytes);
                clockFace.u8At0 = (short) (faceBytes[0] & 0xff);
                clockFace.type = (short) (faceBytes[1] & 0xff);
                clockFace.u8At2 = (short) (faceBytes[2] & 0xff);
                clockFace.previewFlag = (short) (faceBytes[3] & 0xff);
                clockFace.x = (short) DialBytes.readUInt16(4, faceBytes);
                clockFace.y = (short) DialBytes.readUInt16(6, faceBytes);
                clockFace.u16At8 = (short) DialBytes.readUInt16(8, faceBytes);
                clockFace.u16At10 = (short) DialBytes.readUInt16(10, faceBytes);
                clockFace.resourceIndex = DialBytes.readUInt16(12, faceBytes);
                clockFace.u8At14 = (short) (faceBytes[14] & 0xff);
                clockFace.u8At15 = (short) (faceBytes[15] & 0xff);
                clockFace.u8At16 = (short) (faceBytes[16] & 0xff);
                clockFace.backgroundFlag = (short) (faceBytes[17] & 0xff);
                clockFace.u8At18 = (short) (faceBytes[18] & 0xff);
                clockFace.u8At19 = (short) (faceBytes[19] & 0xff);
                clockFace.trailingValues = new int[6];
                clockFace.trailingValues[0] = DialBytes.readUInt16(20, faceBytes);
                clockFace.trailingValues[1] = DialBytes.readUInt16(22, faceBytes);
                clockFace.trailingValues[2] = DialBytes.readUInt16(24, faceBytes);
                clockFace.trailingValues[3] = DialBytes.readUInt16(26, faceBytes);
                clockFace.trailingValues[4] = DialBytes.readUInt16(28, faceBytes);
                clockFace.trailingValues[5] = DialBytes.readUInt16(30, faceBytes);

                DfuLogger elementLogger = LoggerHolder.logger;
                elementLogger.tag("Fc#GUIWriter");
                clockFace.toString();
                DfuLogger.debug();

                // These keep their empty values unless the switch picks an image, and an element
                // left with a null image is skipped at the continue below.
                Bitmap srcImage = null;
                String imageName = "";
                // 1 = 背景 / background, 2 = 预览 / preview
                int imageKind = 0;
                boolean allowScale = false;
                // Type 0 with backgroundFlag 0 takes the background, type 6 with previewFlag 1
                // takes the preview, type 9 only moves coordinates, and any other type is left
                // untouched.
                switch (clockFace.type) {
                    case 0: {
                        if (clockFace.backgroundFlag != 0) break;
                        srcImage = src;
                        imageName = "background";
                        imageKind = 1;
                        allowScale = scaleBackground;
                        break;
                    }
                    case 6: {
                        if (clockFace.previewFlag != 1) break;
                        srcImage = dialPreview;
                        imageName = "preview";
                        imageKind = 2;
                        allowScale = scalePreview;
                        break;
                    }
                    case 9: {
                        // Alignment is applied only when the header mode byte is 1.
                        if (head.alignmentMode != 1) break;
                        int offsetX = 0;
                        int offsetY = 0;
                        // Picks one of the four header positions by alignment: RIGHT uses record
                        // 3, BOTTOM record 0, LEFT record 2 and TOP record 1. Any other value,
                        // null included, leaves the position at 0,0.
                        if (alignment == Alignment.RIGHT) {
                            offsetX = (short) head.alignmentPositions[3].x;
                            offsetY = (short) head.alignmentPositions[3].y;
                        } else if (alignment == Alignment.BOTTOM) {
                            offsetX = head.alignmentPositions[0].x;
                            offsetY = head.alignmentPositions[0].y;
                        } else if (alignment == Alignment.LEFT) {
                            offsetX = head.alignmentPositions[2].x;
                            offsetY = head.alignmentPositions[2].y;
                        } else if (alignment == Alignment.TOP) {
                            offsetX = head.alignmentPositions[1].x;
                            offsetY = head.alignmentPositions[1].y;
                        }
                        clockFace.x = (short) offsetX;
                        clockFace.y = (short) offsetY;
                        // Record 0 in memory is overwritten as well, so a later type-9 element in
                        // the same call that chooses BOTTOM reads the value just written.
                        head.alignmentPositions[0].x = offsetX;
                        head.alignmentPositions[0].y = offsetY;
                        // Coordinates are packed as two 16-bit values, low byte first, so only the
                        // low 16 bits of each survive.
                        temp[0] = (byte) offsetX;
                        temp[1] = (byte) (offsetX >> 8);
                        temp[2] = (byte) offsetY;
                        temp[3] = (byte) (offsetY >> 8);
                        // 同时更新表头与元素中的坐标 / update the position in the header and in the element
                        raf.seek(headerOffset + 38L);
                        raf.write(temp, 0, 4);
                        // clockOffset+4 is where this element's x and y were read, and header
                        // offset 38 lies two bytes into the first position record read at 36.
                        raf.seek(clockOffset + 4L);
                        raf.write(temp, 0, 4);
                        break;
                    }
                    default: {
                        break;
                    }
                }

                // Type 9 elements, unselected types and a null source bitmap all stop here, so no
                // resource record is read for them.
                if (srcImage == null) continue;

                int expectWidth;
                int expectHeight;
                // Resource records are 12 bytes each, after 2 bytes at the start of the table.
                // Example: index 3, table offset 0x200 and base 0x400 give 36 + 0x200 + 2 + 0x400
                // = 0x626.
                long resOffset = clockFace.resourceIndex * 12L + head.resourceTableOffset + 2L + opus;
                raf.seek(resOffset);
                // Only 10 of the record's 12 bytes are read: the format byte used below as
                // scaleType, bitsPerPixel, width, height and the pixel data offset, which is
                // relative to the base.
                raf.read(temp, 0, 10);

                short scaleType = (short) (temp[0] & 255);
                short bitsPerPixel = (short) (temp[1] & 255);
                expectWidth = DialBytes.readUInt16(2, temp);
                expectHeight = DialBytes.readUInt16(4, temp);
                long pixelOffset = DialBytes.readUInt32(6, temp);

                elementLogger.tag("Fc#GUIWriter");
                DfuLogger.debug(new Object[]{scaleType, expectWidth, expectHeight, pixelOffset});

                int srcWidth = srcImage.getWidth();
                int srcHeight = srcImage.getHeight();

                elementLogger.tag("Fc#GUIWriter");
                DfuLogger.debug(imageName, srcWidth, srcHeight);

                // The bitmap is used as is only when it already matches the record's size and is
                // ARGB_8888; a bitmap in any other config is always redrawn, even at the right
                // size.
                boolean sizeEqual = expectWidth == srcWidth && expectHeight == srcHeight;
                boolean isArgb8888 = srcImage.getConfig() == Bitmap.Config.ARGB_8888;

                Bitmap dialPreview2;
                if (sizeEqual && isArgb8888) {
                    dialPreview2 = srcImage;
                } else {
                    // Only an ARGB_8888 bitmap of the wrong size can be refused. The codes are 3
                    // for the background and 5 for the preview, while 2 and 4 below report a
                    // failed redraw.
                    if (isArgb8888 && !allowScale) {
                        throw new TalmeLor$WriterException(imageKind == 1 ? 3 : 5);
                    }
                    try {
                        Bitmap dialPreview3 = Bitmap.createBitmap(expectWidth, expectHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(dialPreview3);
                        float scaleX = (float) expectWidth / srcWidth;
                        float scaleY = (float) expectHeight / srcHeight;
                        // Taking the larger factor fills the whole target and crops the overflow.
                        // Example: 480x240 into 240x240 gives scaleX 0.5, scaleY 1.0 and scale
                        // 1.0, with translateX (240 - 480) / 2 = -120 and translateY 0, so the
                        // middle 240 columns are kept.
                        float scale = Math.max(scaleX, scaleY);
                        // Centres the overflow on both axes, in target pixels, so the translation
                        // comes before the scale.
                        float translateX = (expectWidth - ((float) srcWidth * scale)) / 2.0f;
                        float translateY = (expectHeight - ((float) srcHeight * scale)) / 2.0f;
                        canvas.translate(translateX, translateY);
                        canvas.scale(scale, scale);
                        Paint paint = new Paint();
                        // Filtering smooths the resampling whenever the scale is not 1.
                        paint.setFilterBitmap(true);
                        canvas.drawBitmap(srcImage, new Matrix(), paint);
                        dialPreview2 = dialPreview3;
                    } catch (Exception e) {
                        LoggerHolder.logger.tag("Fc#GUIWriter");
                        DfuLogger.error(imageName);
                        throw new TalmeLor$WriterException(imageKind == 1 ? 2 : 4);
                    }
                }

                ColorTableHolder ctb = null;
                // Format 8 is an indexed image: a palette of at least 16 colours is built from the
                // bitmap, and each pixel is stored as a one-byte index into it.
                if (scaleType == 8) {
                    Palette paletteGenerator = Palette.from(dialPreview2).maximumColorCount(256).clearFilters().generate();
                    int paletteSize = paletteGenerator.getSwatches().size();
                    // Fewer than 16 swatches still give a 16-entry table. getOrNull returns null
                    // past the last swatch, so the extra entries become 0, which is black.
                    paletteSize = paletteSize < 16 ? 16 : paletteSize;
                    int[] colorTable = new int[paletteSize];
                    for (int swatchIndex = 0; swatchIndex < colorTable.length; ++swatchIndex) {
                        List<Palette.Swatch> swatches = paletteGenerator.getSwatches();
                        Palette.Swatch swatch = (Palette.Swatch) CollectionsKt.getOrNull(swatches, swatchIndex);
                        colorTable[swatchIndex] = swatch == null ? 0 : swatch.getRgb();
                    }
                    int[] pixels = new int[dialPreview2.getWidth() * dialPreview2.getHeight()];
                    dialPreview2.getPixels(pixels, 0, dialPreview2.getWidth(), 0, 0, dialPreview2.getWidth(), dialPreview2.getHeight());
                    // 为每个像素选择最近的调色板颜色 / map each pixel to the nearest palette color
                    byte[] index = new byte[pixels.length];
                    for (int pixelIndex = 0; pixelIndex < pixels.length; ++pixelIndex) {
                        // Uses squared RGB distance with alpha ignored, and a tie keeps the lower
                        // index because an equal distance does not replace the minimum. Example:
                        // pixel 0xFF0000 against entry 0xF00000 gives 15 squared = 225.
                        int minDistance = Integer.MAX_VALUE;
                        int minIndex = 0;
                        for (int colorIndex = 0; colorIndex < colorTable.length; ++colorIndex) {
                            int c1 = pixels[pixelIndex];
                            int c2 = colorTable[colorIndex];
                            int r1 = Color.red(c1);
                            int g1 = Color.green(c1);
                            int b1 = Color.blue(c1);
                            int r2 = Color.red(c2);
                            int g2 = Color.green(c2);
                            int b2 = Color.blue(c2);
                            int dr = r1 - r2;
                            int dg = g1 - g2;
                            int db = b1 - b2;
                            int distance = dr * dr + dg * dg + db * db;
                            if (distance >= minDistance) continue;
                            minDistance = distance;
                            minIndex = colorIndex;
                        }
                        index[pixelIndex] = (byte) minIndex;
                    }
                    ColorTableHolder colorTableHolder = new ColorTableHolder(index, colorTable);
                    ctb = colorTableHolder;
                    int colorCount = ((int[]) colorTableHolder.colors).length;
                    LoggerHolder.logger.tag("Fc#GUIWriter");
                    DfuLogger.debug(colorCount);
                    // The palette goes after the row offset table. That table holds expectHeight
                    // 4-byte entries from pixelOffset, and one more word is skipped before the
                    // 4-byte little-endian colour count and the colours. Example: height 240 puts
                    // the count at pixelOffset + 964 past the base.
                    raf.seek((expectHeight + 1) * 4L + pixelOffset + opus);
                    temp[0] = (byte) (colorCount & 255);
                    temp[1] = (byte) (colorCount >> 8 & 255);
                    temp[2] = 0;
                    temp[3] = 0;
                    raf.write(temp, 0, 4);
                    // 调色板以 RGB565 写出 / palette is written as RGB565
                    byte[] rgb565 = new byte[colorCount * 2];
                    int[] colors = (int[]) ctb.colors;
                    for (int colorIndex = 0; colorIndex < colorCount; ++colorIndex) {
                        int rgb = colors[colorIndex];
                        byte r = (byte) (rgb >> 16 & 255);
                        byte g = (byte) (rgb >> 8 & 255);
                        byte b = (byte) (rgb & 255);
                        // Each colour becomes RGB565 with the high byte first: red's top five bits
                        // and green's top three, then green's next three and blue's top five.
                        // Example: 0xFF8040 gives 0xFC then 0x08.
                        byte c1 = (byte) (r & 248 | (g & 255) >> 5);
                        byte c2 = (byte) (g << 3 & 224 | b >> 3 & 31);
                        rgb565[colorIndex * 2] = c1;
                        rgb565[colorIndex * 2 + 1] = c2;
                    }
                    raf.write(rgb565, 0, rgb565.length);
                    LoggerHolder.logger.tag("Fc#GUIWriter");
                    DfuLogger.debug(colorCount, temp[0] & 255, temp[1] & 255, temp[2] & 255, temp[3] & 255);
                }
                // The row-based formats need only one row at a time and get 0x800 bytes, while
                // formats 0xC and 0xE build the whole image at once and get 0x200000 bytes.
                byte[] pixelBuffer = new byte[scaleType != 0xC && scaleType != 14 ? 0x800 : 0x200000];
                boolean hasAlpha = dialPreview2.getConfig() == Bitmap.Config.ARGB_8888;
                // Format 1 is high-byte-first RGB565 written row by row. Each row's destination
                // comes from that row's 4-byte entry in the table at pixelOffset, which is again
                // relative to the base.
                if (scaleType == 1) {
                    for (int y = 0; y < expectHeight; ++y) {
                        for (int x = 0; x < expectWidth; ++x) {
                            int pixel = dialPreview2.getPixel(x, y);
                            byte b = (byte) (pixel & 0xFF);
                            byte g = (byte) (pixel >> 8 & 0xFF);
                            byte r = (byte) (pixel >> 16 & 0xFF);
                            byte alpha = (byte) (pixel >> 24 & 0xFF);
                            // Pixels with alpha 90 or less are written as black, and more opaque
                            // pixels keep their full colour with alpha dropped.
                            if ((alpha & 0xFF) <= 90) {
                                b = 0;
                                g = 0;
                                r = 0;
                            }
                            byte c1 = (byte) (r & 248 | (g & 0xFF) >> 5);
                            byte c2 = (byte) (g << 3 & 224 | b >> 3 & 31);
                            pixelBuffer[x * 2] = c1;
                            pixelBuffer[x * 2 + 1] = c2;
                        }
                        raf.seek(pixelOffset + y * 4 + opus);
                        raf.read(temp, 0, 4);
                        raf.seek(DialBytes.readUInt32(0, temp) + opus);
                        raf.write(pixelBuffer, 0, expectWidth * 2);
                    }
                } else if (scaleType == 8) {
                    for (int y = 0; y < expectHeight; ++y) {
                        for (int x = 0; x < expectWidth; ++x) {
                            pixelBuffer[x] = ((byte[]) ctb.indices)[y * expectWidth + x];
                        }
                        raf.seek(pixelOffset + y * 4 + opus);
                        raf.read(temp, 0, 4);
                        raf.seek(DialBytes.readUInt32(0, temp) + opus);
                        raf.write(pixelBuffer, 0, expectWidth);
                    }
                } else if (scaleType == 0xC) {
                    int index = 0;
                    for (int y = 0; y < expectHeight; ++y) {
                        for (int x = 0; x < expectWidth; ++x) {
                            int pixel = dialPreview2.getPixel(x, y);
                            byte g = (byte) (pixel >> 8 & 0xFF);
                            byte b = (byte) (pixel & 0xFF);
                            byte r = (byte) (pixel >> 16 & 0xFF);
                            if (hasAlpha && ((byte) (pixel >> 24 & 0xFF) & 0xFF) <= 90) {
                                r = 0;
                                g = 0;
                                b = 0;
                            }
                            byte c2 = (byte) (g << 3 & 0xE0 | b >> 3 & 0x1F);
                            byte c1 = (byte) (r & 0xF8 | g >> 5 & 7);
                            pixelBuffer[index++] = c2;
                            pixelBuffer[index++] = c1;
                        }
                    }
                    raf.seek(pixelOffset + opus);
                    raf.write(pixelBuffer, 0, index);
                } else if (scaleType == 0xE) {
                    int k;
                    int index = 0;
                    // Format 0xC is written only when bitsPerPixel is 5; any other value leaves
                    // the resource unchanged.
                    if (bitsPerPixel == 5) {
                        // The BMP header fills the first 70 bytes, so pixel data starts at index
                        // 70.
                        writeBmpHeader(pixelBuffer, expectWidth, expectHeight);
                        index = 70;
                        // BMP 行自下而上存储 / BMP rows are stored bottom-up
                        for (k = expectHeight - 1; k >= 0; --k) {
                            for (int j = 0; j < expectWidth; ++j) {
                                int pixel = dialPreview2.getPixel(j, k);
                                byte b = (byte) (pixel & 0xFF);
                                byte g = (byte) (pixel >> 8 & 0xFF);
                                byte r = (byte) (pixel >> 16 & 0xFF);
                                byte a = (byte) (pixel >> 24 & 0xFF);
                                if (hasAlpha) {
                                    // Here colour is premultiplied by alpha instead of
                                    // thresholded. Example: red 200 at alpha 128 becomes 200 * 128
                                    // / 255 = 100.
                                    b = (byte) ((b & 0xFF) * (a & 0xFF) / 255);
                                    g = (byte) ((g & 0xFF) * (a & 0xFF) / 255);
                                    r = (byte) ((r & 0xFF) * (a & 0xFF) / 255);
                                }
                                // RGB565 is stored low byte first, as in format 0xC.
                                byte c1 = (byte) (g << 3 & 0xE0 | b >> 3 & 0x1F);
                                byte c2 = (byte) (r & 0xF8 | g >> 5 & 7);
                                pixelBuffer[index++] = c1;
                                pixelBuffer[index++] = c2;
                            }
                            // An odd width gets two zero bytes so every row is a multiple of 4
                            // bytes long, matching the row size writeBmpHeader assumes. Example:
                            // width 3 gives 6 + 2 = 8 bytes.
                            if (expectWidth % 2 == 0) continue;
                            pixelBuffer[index++] = 0;
                            pixelBuffer[index++] = 0;
                        }
                        // Pads the total length to a multiple of 4 bytes.
                        if (index % 4 != 0) {
                            k = 4 - index % 4;
                            for (int n = 0; n < k; ++n) {
                                pixelBuffer[index++] = 0;
                            }
                        }
                        raf.seek(pixelOffset + opus);
                        raf.write(pixelBuffer, 0, index);
                    }
                }
            }
            // This runs after every element, so the checksum covers all the writes above. Only the
            // PRITEZO layout computes its sum here, and the other layout's sum is left to
            // DialBytes.updateChecksum.
            if (isPriteZo) {
                long len = raf.length();
                LoggerHolder.logger.tag("Fc#GUIWriter");
                DfuLogger.info(len);
                // The whole file past the first 0x400 bytes is read into memory for the sum.
                byte[] content = new byte[(int) (len - 1024L)];
                raf.seek(0x400);
                raf.readFully(content, 0, content.length);
                // CRC-16，多项式 0x8005 / CRC-16 with polynomial 0x8005 over everything after the first 1024 bytes
                int crc16 = 0;
                for (byte value : content) {
                    // This is an MSB-first CRC starting from 0. crc16 is an int, so bits above 15
                    // pile up after the shifts, but only bit 15 is tested and only the low 16 bits
                    // are written, so the extra bits never change the result.
                    crc16 ^= (value & 0xFF) << 8;
                    int i = 0;
                    while (i < 8) {
                        int n = crc16 & 0x8000;
                        crc16 <<= 1;
                        if (n == 32768) {
                            crc16 ^= 0x8005;
                        }
                        ++i;
                    }
                }
                LoggerHolder.logger.tag("Fc#GUIWriter");
                DfuLogger.info(crc16);

                // The sum is stored at file offset 0x10, low byte first, inside the first 1024
                // bytes that it does not cover.
                byte[] msb = new byte[]{(byte) (crc16 & 0xFF), (byte) (crc16 >> 8 & 0xFF)};
                raf.seek(0x10);
                raf.write(msb);
            } else {
                DialBytes.updateChecksum(raf);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 写入 70 字节的 16 位 RGB565 BMP 头 / Writes a 70-byte header of a 16-bit RGB565 (bitfields) BMP whose rows are padded to an even width
     */
    public static void writeBmpHeader(byte[] byteArray, int width, int height) {
        // Each row rounds the width up to even at 2 bytes per pixel, that is (width + 1) / 2 * 4
        // bytes. Example: width 3 and height 2 give dataSize 16 and fileSize 86, which is padded
        // to 88.
        int dataSize = (width + 1) / 2 * 4 * height;
        int fileSize = 70 + dataSize;
        int padding = fileSize % 4;
        if (padding != 0) {
            fileSize += 4 - padding;
        }
        // The BM signature that opens every BMP file.
        byteArray[0] = 66;
        byteArray[1] = 77;

        byteArray[2] = (byte) (fileSize & 0xFF);
        byteArray[3] = (byte) (fileSize >> 8 & 0xFF);
        byteArray[4] = (byte) (fileSize >> 16 & 0xFF);
        byteArray[5] = (byte) (fileSize >> 24 & 0xFF);
        byteArray[6] = 0;
        byteArray[7] = 0;
        byteArray[8] = 0;
        byteArray[9] = 0;

        // Pixel data starts at offset 70, after the 14-byte file header and the 56-byte info
        // header whose size is written next.
        byteArray[10] = 70;
        byteArray[11] = 0;
        byteArray[12] = 0;
        byteArray[13] = 0;
        byteArray[14] = 56;
        byteArray[15] = 0;
        byteArray[16] = 0;
        byteArray[17] = 0;

        byteArray[18] = (byte) (width & 0xFF);
        byteArray[19] = (byte) (width >> 8 & 0xFF);
        byteArray[20] = (byte) (width >> 16 & 0xFF);
        byteArray[21] = (byte) (width >> 24 & 0xFF);
        // A positive height marks the rows as stored bottom-up, the order the format 0xE writer
        // uses.
        byteArray[22] = (byte) (height & 0xFF);
        byteArray[23] = (byte) (height >> 8 & 0xFF);
        byteArray[24] = (byte) (height >> 16 & 0xFF);
        byteArray[25] = (byte) (height >> 24 & 0xFF);

        // One plane, 16 bits per pixel and compression 3, which means the colours are defined by
        // the bitfield masks written at 54.
        byteArray[26] = 1;
        byteArray[27] = 0;
        byteArray[28] = 16;
        byteArray[29] = 0;
        byteArray[30] = 3;
        byteArray[31] = 0;
        byteArray[32] = 0;
        byteArray[33] = 0;
        byteArray[34] = (byte) (dataSize & 0xFF);
        byteArray[35] = (byte) (dataSize >> 8 & 0xFF);
        byteArray[36] = (byte) (dataSize >> 16 & 0xFF);
        byteArray[37] = (byte) (dataSize >> 24 & 0xFF);

        // Horizontal and vertical resolution and both colour counts are left at zero.
        byteArray[38] = 0;
        byteArray[39] = 0;
        byteArray[40] = 0;
        byteArray[41] = 0;
        byteArray[42] = 0;
        byteArray[43] = 0;
        byteArray[44] = 0;
        byteArray[45] = 0;
        byteArray[46] = 0;
        byteArray[47] = 0;
        byteArray[48] = 0;
        byteArray[49] = 0;
        byteArray[50] = 0;
        byteArray[51] = 0;
        byteArray[52] = 0;
        byteArray[53] = 0;

        // Little-endian masks: red 0xF800, green 0x07E0, blue 0x001F and an empty alpha mask,
        // which together describe RGB565.
        byteArray[54] = 0;
        byteArray[55] = -8;
        byteArray[56] = 0;
        byteArray[57] = 0;
        byteArray[58] = -32;
        byteArray[59] = 7;
        byteArray[60] = 0;
        byteArray[61] = 0;
        byteArray[62] = 31;
        byteArray[63] = 0;
        byteArray[64] = 0;
        byteArray[65] = 0;
        byteArray[66] = 0;
        byteArray[67] = 0;
        byteArray[68] = 0;
        byteArray[69] = 0;
    }

    /**
     * 5 字节转换为 7 字节，7 字节原样返回 / A 5-byte array is resized to 7 bytes, a 7-byte array is returned as is
     * @param key 原始字节 / Original bytes
     * @return 7 字节数组，长度不符时为 null / 7-byte array, null for any other length
     */
    public static byte[] normalizeKey(byte[] key) {
        // Null in gives null out. A 7-byte key is returned as the same array, not a copy, so later
        // changes by the caller show through.
        if (key == null) return null;
        switch (key.length) {
            case 5:
                return ByteArrays.resize(7, key);
            case 7:
                return key;
            default:
                return null;
        }
    }

    /**
     * 根据错误代码获取 AckCode / Get AckCode from error code value
     * @param i 错误代码值 / Error code value
     * @return 对应的 AckCode，未知错误返回 OTA_ACK_OTHER_ERROR / Corresponding AckCode, OTA_ACK_OTHER_ERROR for unknown
     */
    public static AckCode fromCode(int i) {
        // Linear search over AckCode.values() in which the first constant whose value equals i
        // wins; running off the end leaves ackCode null, which maps to OTA_ACK_OTHER_ERROR.
        AckCode ackCode;
        AckCode[] ackCodeArr = AckCode.values();
        int length = ackCodeArr.length;
        int length2 = 0;
        while (true) {
            if (length2 >= length) {
                ackCode = null;
                break;
            }
            ackCode = ackCodeArr[length2];
            if (ackCode.value == i) {
                break;
            }
            length2++;
        }
        if (ackCode == null) {
            return AckCode.OTA_ACK_OTHER_ERROR;
        }
        return ackCode;
    }

    /**
     * Blank input or a bare * gives the any type. Otherwise the value must be type/subtype with a
     * non-empty type and subtype, no spaces inside either and no second slash in the subtype, or
     * BadContentTypeFormatException is thrown. Example: text/html; charset=utf-8 gives type text,
     * subtype html and the charset parameter.
     */
    public static ContentType parseContentType(String str) {
        try {
            if (StringsKt.isBlank(str)) {
                return ContentType.Companion.getAny();
            }
            // When parseHeaderValue returns several values, only the last one is used.
            HeaderValue headerValue = (HeaderValue) CollectionsKt.last(HttpHeaderValueParserKt.parseHeaderValue(str));
            String value = headerValue.getValue();
            int i = 0;
            int slash = StringsKt.indexOf(value, '/', 0, false);
            if (slash == -1) {
                if (Intrinsics.areEqual(StringsKt.trim(value).toString(), "*")) {
                    return ContentType.Companion.getAny();
                }
                throw new BadContentTypeFormatException(str);
            }
            String substring = value.substring(0, slash);
            // The type is trimmed before the checks, so text /html still passes, and only spaces
            // inside a part cause a failure.
            String type = StringsKt.trim(substring).toString();
            boolean z = true;
            if (type.length() == 0) {
                z = false;
            }
            if (!z) {
                throw new BadContentTypeFormatException(str);
            }
            String substring2 = value.substring(slash + 1);
            String subtype = StringsKt.trim(substring2).toString();
            if (StringsKt.contains(type, ' ', false)) {
                throw new BadContentTypeFormatException(str);
            }
            if (!StringsKt.contains(subtype, ' ', false)) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                throw new BadContentTypeFormatException(str);
            }
            if (subtype.length() == 0) {
                i = 1;
            }
            if (i != 0 || StringsKt.contains(subtype, '/', false)) {
                throw new BadContentTypeFormatException(str);
            }
            return new ContentType(type, subtype, headerValue.getParams());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // 不声明即抛出受检异常 / throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The method never returns, and callers write throw rethrow(...) only so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
