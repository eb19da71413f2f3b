// Stand-in for Huawei's map SDK (not served here): the file helpers of the map SDK - read a text
// file, write bytes, unzip an archive, delete and copy trees.
package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.utils.LogM;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /** The file's text ("" when it can't be read). */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /** Writes bytes to path, making its directory; false when that fails. */
    public static boolean writeFile(byte[] bytes, String path) {
        if (bytes == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            LogM.e(TAG, "write file failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Unzips zipPath into destination (emptied first when clean is set); deleteZip removes the
     * archive afterwards. Entries that would leave destination are refused.
     */
    public static boolean unzip(String zipPath, String destination, boolean clean, boolean deleteZip) {
        File dest = new File(destination);
        if (clean) {
            delete(dest);
        }
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        boolean ok = true;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            String root = dest.getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    LogM.e(TAG, "zip entry outside the target: " + entry.getName());
                    ok = false;
                    break;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            LogM.e(TAG, "unzip failed: " + e.getMessage());
            ok = false;
        }
        if (deleteZip) {
            new File(zipPath).delete();
        }
        return ok;
    }

    /** Deletes a file or a whole directory tree. */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Copies the tree under from into to; deleteSource removes from afterwards. */
    public static boolean copyFiles(File from, File to, boolean deleteSource) {
        if (from == null || !from.exists()) {
            return false;
        }
        boolean ok = copy(from, to);
        if (ok && deleteSource) {
            delete(from);
        }
        return ok;
    }

    private static boolean copy(File from, File to) {
        if (from.isDirectory()) {
            if (!to.exists() && !to.mkdirs()) {
                return false;
            }
            File[] children = from.listFiles();
            boolean ok = true;
            if (children != null) {
                for (File child : children) {
                    ok &= copy(child, new File(to, child.getName()));
                }
            }
            return ok;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogM.e(TAG, "copy failed: " + e.getMessage());
            return false;
        }
    }
}
