package app.firmware.bank;

import android.content.Context;

import app.util4.ThemeLog;

import ota.OtaParams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * A firmware pack: several sub-files (images) in one file, each at a bit number; bit numbers from
 * bank1StartBit up belong to bank 1. The Realtek SDK that reads packs is not in the tree; this reads the
 * layout below (little-endian):
 *   u16 signature (0x4D50), u32 size, 32 bytes checksum, u16 extension (bits 0-7 ic type, bit 8 set: a
 *   pack for production that can not be sent over the air, bit 9 set: the OTA header may be missing),
 *   u32 sub-file indicator (bit n set: a sub-file at bit number n), then one 16-byte entry per sub-file in
 *   bit order (u32 download address, u32 size, 8 bytes reserved), then the sub-files' data in the same order.
 */
public final class PackFile {
    public static final int SIGNATURE = 0x4D50;
    public static final int HEADER_SIZE = 44;
    public static final int ENTRY_SIZE = 16;
    public static final int BITS_PER_BANK = 16;

    public String filePath;
    public Context context;
    public int size;
    public int extension;
    public int icType;
    public long subFileIndicator;
    public boolean otaSupported;
    public boolean headerOptional;
    public int bank1StartBit = BITS_PER_BANK;
    public ArrayList<ImageBankInfo> subFiles = new ArrayList<>();

    /** Reads the pack at filePath; null when the file is missing or is not a pack (a single image). */
    public static PackFile load(String filePath) {
        if (filePath == null || filePath.isEmpty() || !new File(filePath).isFile()) {
            return null;
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(filePath))) {
            return parse(null, filePath, in, 0L);
        } catch (IOException e) {
            ThemeLog.logInfo(e.toString());
            return null;
        }
    }

    /** Reads a pack from a stream (an asset of the app when context is given); null when it is not a pack. */
    public static PackFile loadFromStream(Context context, String filePath, InputStream in, long startAddr) {
        if (in == null) {
            return null;
        }
        try {
            return parse(context, filePath, in, startAddr);
        } catch (IOException e) {
            ThemeLog.logInfo(e.toString());
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignore) {
            }
        }
    }

    private static PackFile parse(Context context, String filePath, InputStream in, long startAddr) throws IOException {
        byte[] h = new byte[HEADER_SIZE];
        if (!readFully(in, h)) {
            return null;
        }
        if (u16(h, 0) != SIGNATURE) {
            return null;
        }
        PackFile pack = new PackFile();
        pack.filePath = filePath;
        pack.context = context;
        pack.size = u32(h, 2);
        pack.extension = u16(h, 38);
        pack.icType = pack.extension & 0xff;
        pack.otaSupported = (pack.extension & 0x100) == 0;
        pack.headerOptional = (pack.extension & 0x200) != 0;
        pack.subFileIndicator = u32(h, 40) & 0xffffffffL;
        int count = Long.bitCount(pack.subFileIndicator);
        byte[] entries = new byte[count * ENTRY_SIZE];
        if (!readFully(in, entries)) {
            throw new IOException("pack shorter than its sub-file table");
        }
        long dataAddr = startAddr + HEADER_SIZE + entries.length;
        int index = 0;
        for (int bit = 0; bit < 32; bit++) {
            if ((pack.subFileIndicator & (1L << bit)) == 0) {
                continue;
            }
            byte[] entry = new byte[ENTRY_SIZE];
            System.arraycopy(entries, index * ENTRY_SIZE, entry, 0, ENTRY_SIZE);
            BankInfoParser parser = new BankInfoParser(pack.icType, bit, BITS_PER_BANK, dataAddr, entry);
            parser.filePath = filePath;
            parser.context = context;
            parser.mode = context != null ? 1 : 0;
            ImageBankInfo info = parser.buildBankInfo();
            pack.subFiles.add(info);
            dataAddr += info.size & 0xffffffffL;
            index++;
        }
        return pack;
    }

    /** The sub-files of bank 0 or bank 1. */
    public ArrayList<ImageBankInfo> getBankFiles(int bank) {
        ArrayList<ImageBankInfo> files = new ArrayList<>();
        for (ImageBankInfo info : subFiles) {
            if ((info.bitNumber >= bank1StartBit ? 1 : 0) == bank) {
                files.add(info);
            }
        }
        return files;
    }

    /** Every sub-file that can be sent, with params applied, in sort order when params ask for it. */
    public ArrayList<ImageBankInfo> getUpgradeFiles(OtaParams params) {
        ArrayList<ImageBankInfo> files = new ArrayList<>();
        for (ImageBankInfo info : subFiles) {
            if (isSupported(info, params)) {
                applyParams(info, params);
                files.add(info);
            }
        }
        if (params != null && params.sortFlag) {
            Collections.sort(files, new Comparator<ImageBankInfo>() {
                @Override
                public int compare(ImageBankInfo a, ImageBankInfo b) {
                    return Integer.compare(a.sort, b.sort);
                }
            });
        }
        return files;
    }

    /** A sub-file can be sent when it has data. */
    public static boolean isSupported(ImageBankInfo target, OtaParams params) {
        return target != null && target.size > 0;
    }

    /** With sortFlag, a sub-file sorts by its place in its bank, so both banks send in the same order. */
    public static void applyParams(ImageBankInfo target, OtaParams params) {
        if (params != null && params.sortFlag) {
            target.sort = target.getBitNumberInBank();
        }
    }

    public boolean containsOtaHeader(int otaHeaderId) {
        for (ImageBankInfo info : subFiles) {
            if (info.imageId == otaHeaderId) {
                return true;
            }
        }
        return false;
    }

    public boolean canSkipOtaHeader() {
        return headerOptional;
    }

    /** The OTA header of bank 0 (bit number 2), else that of bank 1 (bit number bank1StartBit + 2). */
    public ImageBankInfo getOtaHeaderFile() {
        ImageBankInfo header = findSubFile(2);
        return header != null ? header : findSubFile(bank1StartBit + 2);
    }

    public ImageBankInfo findSubFile(int bitNumber) {
        for (ImageBankInfo info : subFiles) {
            if (info.bitNumber == bitNumber) {
                return info;
            }
        }
        return null;
    }

    /** The pack keeps no stream open (each sub-file opens its own), so there is nothing left to release. */
    public void close() {
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "PackFile{icType=0x%02X, size=%d, extension=0x%04X, indicator=0x%08X, subFiles=%d, otaSupported=%b}",
                icType, size, extension, subFileIndicator, subFiles.size(), otaSupported);
    }

    private static boolean readFully(InputStream in, byte[] b) throws IOException {
        int read = 0;
        while (read < b.length) {
            int n = in.read(b, read, b.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    private static int u32(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
    }
}
