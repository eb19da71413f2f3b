package files;

import android.content.Context;

import java.io.File;

/** File and folder checks and the app's private files folder, where native libraries are kept. */
public final class FileUtil {
    private FileUtil() {
    }

    /** The app's private files folder, or "" without a context. */
    public static String getDirPath(Context context) {
        if (context == null) {
            return "";
        }
        File dir = context.getFilesDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }

    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isDir(String path) {
        return path != null && new File(path).isDirectory();
    }

    /** Makes the folder and any missing parents; true when it exists afterwards. */
    public static boolean createDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
