// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): opens a pack's sub-file
// (at startAddr inside the file) as a BankImage, from a path or from the app's assets.
package app.firmware.loader;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.firmware.image.BankImage;

public final class ImageLoader {

    private ImageLoader() {
    }

    public static BankImage openWithContext(Context context, int icType, String fileName, long startAddr, int addressMode) throws IOException {
        if (context == null || fileName == null || fileName.isEmpty()) {
            return null;
        }
        return open(new BufferedInputStream(context.getAssets().open(fileName)), fileName, icType, addressMode, startAddr);
    }

    public static BankImage openFromPath(int icType, int addressMode, long startAddr, String fileName) throws IOException {
        if (fileName == null || fileName.isEmpty()) {
            return null;
        }
        return open(new BufferedInputStream(new FileInputStream(fileName)), fileName, icType, addressMode, startAddr);
    }

    private static BankImage open(InputStream in, String fileName, int icType, int addressMode, long startAddr) throws IOException {
        try {
            long left = startAddr;
            while (left > 0) {
                long n = in.skip(left);
                if (n <= 0) {
                    if (in.read() < 0) {
                        throw new IOException("file shorter than offset " + startAddr);
                    }
                    n = 1;
                }
                left -= n;
            }
            BankImage image = new BankImage(in, icType, addressMode, startAddr);
            image.filePath = fileName;
            return image;
        } catch (IOException e) {
            in.close();
            throw e;
        }
    }
}
