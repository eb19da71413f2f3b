// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): a firmware image opened
// from a file path or from the app's assets, at an offset inside that file (header layout: see ImageStream).
package image;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import stream.ImageStream;

public class ImageFile extends ImageStream {

    public String filePath;

    public ImageFile() {
    }

    public ImageFile(InputStream input, int icType, int addressMode, long startAddr) throws IOException {
        super(input, icType, addressMode, startAddr);
    }

    /** Opens the image at startAddr of the file at path; null for an empty path. */
    public static ImageFile open(String path, int icType, int addressMode, long startAddr) throws IOException {
        if (path == null || path.isEmpty()) {
            return null;
        }
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        skipFully(in, startAddr);
        ImageFile file = new ImageFile(in, icType, addressMode, startAddr);
        file.filePath = path;
        return file;
    }

    /** Opens the image at startAddr of the asset named path. */
    public static ImageFile openAsset(Context context, String path, int icType, int addressMode, long startAddr) throws IOException {
        if (context == null || path == null || path.isEmpty()) {
            return null;
        }
        InputStream in = new BufferedInputStream(context.getAssets().open(path));
        skipFully(in, startAddr);
        ImageFile file = new ImageFile(in, icType, addressMode, startAddr);
        file.filePath = path;
        return file;
    }

    protected static void skipFully(InputStream in, long count) throws IOException {
        long left = count;
        while (left > 0) {
            long n = in.skip(left);
            if (n <= 0) {
                if (in.read() < 0) {
                    throw new IOException("file shorter than offset " + count);
                }
                n = 1;
            }
            left -= n;
        }
    }
}
