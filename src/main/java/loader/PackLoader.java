package loader;

import com.realsil.sdk.dfu.exception.LoadFileException;

import app.firmware.bank.PackFile;

import ota.OtaParams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the file of an update as a pack (see PackFile for its layout), from a path or from the app's
 * assets, and tells multi-packs (several packs in one file, signature 0x4D51 in place of the pack's) apart,
 * which the update check refuses.
 */
public final class PackLoader {
    public static final int MULTI_PACK_SIGNATURE = 0x4D51;

    public final String filePath;
    public final int signature;

    private PackLoader(String filePath, int signature) {
        this.filePath = filePath;
        this.signature = signature;
    }

    /** The pack at params.filePath, or null when the file is a single image; 4097 when the file can't be read. */
    public static PackFile loadPackFile(OtaParams params) throws LoadFileException {
        String path = params.filePath;
        if (path == null || path.isEmpty() || !new File(path).canRead()) {
            throw new LoadFileException("file not found: " + path, 4097);
        }
        return PackFile.load(path);
    }

    /** As loadPackFile, for a file among the app's assets. */
    public static PackFile loadAssetPackFile(OtaParams params) throws LoadFileException {
        if (params.context == null || params.filePath == null || params.filePath.isEmpty()) {
            throw new LoadFileException("asset not found: " + params.filePath, 4097);
        }
        InputStream in;
        try {
            in = new BufferedInputStream(params.context.getAssets().open(params.filePath));
        } catch (IOException e) {
            throw new LoadFileException(e.getMessage(), 4097);
        }
        return PackFile.loadFromStream(params.context, params.filePath, in, 0L);
    }

    /** A multi-pack at params.filePath, or null when the file is anything else (or can't be read). */
    public static PackLoader loadMultiPack(OtaParams params) {
        String path = params.filePath;
        if (params.fileLocation == 1 || path == null || path.isEmpty() || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            int lo = in.read();
            int hi = in.read();
            if (lo < 0 || hi < 0) {
                return null;
            }
            int signature = lo | hi << 8;
            return signature == MULTI_PACK_SIGNATURE ? new PackLoader(path, signature) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
