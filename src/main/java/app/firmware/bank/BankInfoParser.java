/*
 * Builds an ImageBankInfo for one bank of a firmware image from a raw header and the settings
 * given at construction, then opens the image to fill in its ids, data and flag. The download
 * address and size come from the first eight header bytes. When mode is 1 the image is opened
 * through the Android context; any other mode opens it by filePath. The constructor leaves
 * context, mode and filePath unset, so callers assign these public fields before calling
 * buildBankInfo.
 */
package app.firmware.bank;

import android.content.Context;

import app.util4.ThemeLog;

import app.firmware.image.BankImage;

import app.firmware.loader.ImageLoader;

import java.io.IOException;
import java.nio.BufferUnderflowException;

public final class BankInfoParser {
    public final long startAddr;
    public final int bitNumber;
    public final int icType;
    /**
     * The header needs at least eight bytes; a shorter array makes buildBankInfo throw
     * ArrayIndexOutOfBoundsException, which nothing here catches.
     */
    public final byte[] rawHeader;
    public Context context;
    public int mode;
    public final int bitsPerBank;
    public String filePath;

    public BankInfoParser(int icType, int bitNumber, int bitsPerBank, long startAddr, byte[] binBytes16) {
        this.icType = icType;
        this.bitNumber = bitNumber;
        this.bitsPerBank = bitsPerBank;
        this.startAddr = startAddr;
        this.rawHeader = binBytes16;
    }

    public final ImageBankInfo buildBankInfo() {
        byte[] h = rawHeader;
        // little-endian values from the first eight header bytes
        int downloadAddr =
                ((h[3] << 24) & 0xff000000)
                        | ((h[2] << 16) & 0x00ff0000)
                        | ((h[1] << 8) & 0x0000ff00)
                        | (h[0] & 0x000000ff);

        int size =
                ((h[7] << 24) & 0xff000000)
                        | ((h[6] << 16) & 0x00ff0000)
                        | ((h[5] << 8) & 0x0000ff00)
                        | (h[4] & 0x000000ff);

        // bitNumber is passed twice, once as the bit number and once as the sort value.
        ImageBankInfo info = new ImageBankInfo(
                icType,
                filePath,
                bitNumber,
                bitNumber,
                bitsPerBank,
                startAddr,
                downloadAddr,
                size
        );

        if (mode == 1) {
            // A null image skips parsing; a BufferUnderflowException or IOException from parsing
            // or closing is logged, and info is returned with whatever was already filled.
            try {
                BankImage image = info.loadFromContext(icType, context);
                if (image != null) {
                    try {
                        readHeader(image, info);
                    } finally {
                        image.close();
                    }
                }
            } catch (BufferUnderflowException | IOException e) {
                ThemeLog.logInfo(e.toString());
            }
        } else {
            // On this path the image gets info's data and flag, still null and -1 here, before
            // parsing. Only opening failures are logged; a throw from parseHeader still reaches
            // the caller after close runs.
            BankImage image = null;
            try {
                image = ImageLoader.openFromPath(icType, 0, startAddr, filePath);
                if (image != null) {
                    image.data = info.data;
                    image.flag = info.flag;
                }
            } catch (Exception e) {
                ThemeLog.logInfo(e.toString());
            }

            if (image != null) {
                try {
                    readHeader(image, info);
                } finally {
                    try {
                        image.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }

        ThemeLog.logVerboseDefault(info.toString());
        return info;
    }

    /** Parses the opened image's header and copies its ids, data and flag into info. */
    private static void readHeader(BankImage image, ImageBankInfo info) {
        image.parseHeader();
        info.binId = image.binId;
        info.imageId = image.imageId;
        info.data = image.data;
        info.flag = image.flag;
    }

}
