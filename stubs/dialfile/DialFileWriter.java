// Stand-in for the FC (MelriTec) SDK's custom dial file writer, which no registry here serves and
// whose dial file format the tree does not show. It builds the file to send from the downloaded
// dial template: the template's bytes, then the custom image and (when the watch takes one,
// capability 286) the background, each as a 4-byte big-endian length and PNG bytes.
package dialfile;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DialFileWriter {
    private final File template;
    private final Bitmap image;
    private final Bitmap background;
    private final boolean withBackground;

    /** Where the dial file goes; the template itself is overwritten when null. */
    private File outputFile;
    /** Scale the image to the background's size when they differ. */
    private boolean autoScale;
    /** Write to a temporary file first and move it into place when complete. */
    private boolean useTempFile;

    public DialFileWriter(File template, Bitmap image, Bitmap background, boolean withBackground) {
        if (image == null) throw new IllegalArgumentException("image == null");
        this.template = template;
        this.image = image;
        this.background = background;
        this.withBackground = withBackground;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public boolean getAutoScale() {
        return autoScale;
    }

    public void setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
    }

    public boolean getUseTempFile() {
        return useTempFile;
    }

    public void setUseTempFile(boolean useTempFile) {
        this.useTempFile = useTempFile;
    }

    /** Writes the dial file and returns it. */
    public File write() throws IOException {
        File out = outputFile != null ? outputFile : template;
        byte[] templateBytes = readAll(template);
        File target = useTempFile ? new File(out.getParentFile(), out.getName() + ".tmp") : out;
        Bitmap picture = image;
        if (autoScale && background != null
                && (image.getWidth() != background.getWidth() || image.getHeight() != background.getHeight())) {
            picture = Bitmap.createScaledBitmap(image, background.getWidth(), background.getHeight(), true);
        }
        try (DataOutputStream os = new DataOutputStream(new FileOutputStream(target))) {
            os.write(templateBytes);
            writePng(os, picture);
            if (withBackground && background != null) writePng(os, background);
        }
        if (useTempFile) {
            if (out.exists() && !out.delete()) throw new IOException("cannot replace " + out);
            if (!target.renameTo(out)) throw new IOException("cannot move " + target + " to " + out);
        }
        return out;
    }

    private static void writePng(DataOutputStream os, Bitmap bitmap) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        os.writeInt(png.size());
        png.writeTo(os);
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
            return buffer.toByteArray();
        }
    }
}
