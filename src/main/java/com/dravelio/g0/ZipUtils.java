package com.dravelio.g0;

import com.dravelio.ble.util.BleLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    private static final int BUFFER_SIZE = 8192;

    /**
     * Extracts the archive into a folder next to it, named after the file without its extension.
     *
     * @param file the zip file
     * @return the folder, or null if the file is missing or an entry points outside the folder
     */
    public static File unzip(File file) {

        if (!file.exists()) {
            return null;
        }
        String fileName = file.getName();
        int i = fileName.lastIndexOf('.');
        fileName = fileName.substring(0, i);

        File root = new File(file.getParentFile().getPath(), fileName);
        if (!root.exists()) {
            root.mkdirs();
        }

        try (ZipFile zip = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                InputStream is = zip.getInputStream(entry);

                File uncompressedFile = new File(root, entryName);
                if (!uncompressedFile.getParentFile().exists()) {
                    uncompressedFile.getParentFile().mkdirs();
                }

                if (uncompressedFile.isDirectory()) {
                    continue;
                }

                // reject entries that resolve outside the target folder
                if (!uncompressedFile.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    BleLog.e("unzip SecurityException");
                    return null;
                }

                writeStream(is, uncompressedFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return root;
    }

    private static void writeStream(InputStream is, File file) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int length;
            while ((length = is.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            is.close();
        }
    }

    private ZipUtils() {
    }
}
