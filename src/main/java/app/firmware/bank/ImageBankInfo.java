/*
 * Describes one bank of a firmware image and opens that bank as a BankImage. The description holds
 * the bank's type, source file, bit position, start and download addresses and size. Each opener
 * hands the call to ImageLoader, either through an Android context or by file path, then copies
 * this object's data and flag onto the image. loadByName, and openAssetStream after its load, also
 * copy sort. Any exception while opening is logged and turns into a null result, and binId,
 * imageId, data and flag stay open for a parser to fill after construction.
 */
package app.firmware.bank;

import android.content.Context;

import app.util4.ThemeLog;

import app.firmware.image.BankImage;

import app.firmware.loader.ImageLoader;

import image.ImageFile;

import java.util.Locale;

public final class ImageBankInfo {
    public final int icType;
    public final String fileName;
    public final int bitNumber;
    public final int bitsPerBank;
    public final long startAddr;
    public final int downloadAddr;
    public final int size;

    public int binId;
    public int imageId;
    public byte[] data;
    /**
     * The flag stays -1 until a parsed header supplies one, and that -1 is what an opener copies
     * onto the image before then.
     */
    public int flag = -1;
    public int sort;

    public ImageBankInfo(int icType, String fileName, int bitNumber, int sort, int bitsPerBank, long startAddr, int downloadAddr, int size) {
        this.icType = icType;
        this.fileName = fileName;
        this.bitNumber = bitNumber;
        this.bitsPerBank = bitsPerBank;
        this.startAddr = startAddr;
        this.downloadAddr = downloadAddr;
        this.size = size;
        this.sort = sort;
    }

    /**
     * The icType argument, not the field, is passed on, and the offset is fixed at 0.
     */
    public final BankImage loadFromContext(int icType, Context context) {
        try {
            BankImage image = ImageLoader.openWithContext(context, icType, fileName, startAddr, 0);
            if (image != null) {
                image.data = data;
                image.flag = flag;
            }
            return image;
        } catch (Exception e) {
            ThemeLog.logInfo(e.toString());
            return null;
        }
    }

    public final BankImage loadWithOffset(Context context, int icType, int offset) {
        try {
            BankImage image = ImageLoader.openWithContext(context, icType, fileName, startAddr, offset);
            if (image != null) {
                // The image gets the same array reference, not a copy, so a change made through
                // either one is seen by both.
                image.data = data;
                image.flag = flag;
            }
            return image;
        } catch (Exception e) {
            ThemeLog.logInfo(e.toString());
            return null;
        }
    }

    public final BankImage loadByName(int icType, int offset) {
        try {
            BankImage image = ImageLoader.openFromPath(icType, offset, startAddr, fileName);
            if (image != null) {
                image.data = data;
                image.flag = flag;
                image.sort = sort;
            }
            return image;
        } catch (Exception e) {
            ThemeLog.logInfo(e.toString());
            return null;
        }
    }

    public final int getBitNumber() {
        return bitNumber;
    }

    /** Opens this sub-file of the pack file as an image; null when it can't be opened. */
    public final ImageFile openStream(int icType, int addressMode) {
        return loadByName(icType, addressMode);
    }

    /** Opens this sub-file of a pack among the app's assets as an image; null when it can't be opened. */
    public final ImageFile openAssetStream(Context context, int icType, int addressMode) {
        BankImage image = loadWithOffset(context, icType, addressMode);
        if (image != null) {
            image.sort = sort;
        }
        return image;
    }

    public final int getBitNumberInBank() {
        // With bitsPerBank 0 the whole bitNumber is returned instead of dividing by zero;
        // otherwise bitNumber 13 with 8 bits per bank gives 5.
        if (bitsPerBank == 0) {
            return bitNumber;
        }
        return bitNumber % bitsPerBank;
    }

    @Override
    public final String toString() {
        // The bank index uses the same zero guard, so 13 and 8 print bank=1. The size prints in
        // both hex and decimal, and reserved is always 0.
        return String.format(
                Locale.US,
                "icType=0x%02X, bitNumber=%d/%d, bank=%d, sort=%d, binId=0x%04X, imageId=0x%04X, " +
                        "startAddr=%d, downloadAddr=0x%08x, size=0x%08x(%d), reserved=%d",
                icType,
                bitNumber,
                bitsPerBank,
                (bitsPerBank == 0 ? 0 : bitNumber / bitsPerBank),
                sort,
                binId,
                imageId,
                startAddr,
                downloadAddr,
                size,
                size,
                0
        );
    }

}
