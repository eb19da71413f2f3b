package download;

import android.util.Log;

import app.ble.command.OadUpdateChecker;

import com.evmero.protocol.listener.oad.OnDownLoadListener;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One class for two download uses (R8 merged them under this name):
 * <ul>
 * <li>(param, listener).start(callback): downloads an HMS location plugin file (libSdm.7z,
 * libVdr.7z) into the param's save path on a thread of its own, telling the listener (when it is a
 * PluginDownloadCallback) the progress and the callback the result. The plugin server is Huawei's
 * and its address is not in the tree: it is read from serverUrl (file name appended), which no
 * set-up fills, so without it the download fails with code -1.</li>
 * <li>(checker, path, 14, md5): the progress listener of an OAD firmware download; when the file
 * is written the checker verifies it against md5 (and starts the update when it matches).</li>
 * </ul>
 */
public final class CipherParams implements OnDownLoadListener {
    private static final String TAG = "PluginDownload";

    /** Base address of the plugin file server; null: none known. */
    public static volatile String serverUrl;

    public final Object owner;
    public final Object listener;
    public final String path;
    public final int kind;
    public final String md5;
    /** Share downloaded so far (OAD use), 0 to 1. */
    public volatile float progress;

    public CipherParams(DownloadFileParam param, Object listener) {
        this.owner = param;
        this.listener = listener;
        this.path = null;
        this.kind = 0;
        this.md5 = null;
    }

    public CipherParams(Object checker, String path, int kind, String md5) {
        this.owner = checker;
        this.listener = null;
        this.path = path;
        this.kind = kind;
        this.md5 = md5;
    }

    /** Starts the plugin download; callback hears the result. */
    public void start(PluginDownloadCallback callback) {
        DownloadFileParam param = (DownloadFileParam) owner;
        Thread thread = new Thread(() -> download(param, callback), "Loc-Download-" + param.getSubType());
        thread.start();
    }

    private void download(DownloadFileParam param, PluginDownloadCallback callback) {
        String base = serverUrl;
        if (base == null || base.isEmpty()) {
            Log.w(TAG, "no plugin server for " + param.getServiceType());
            callback.onFail(-1, "no plugin server");
            return;
        }
        File target = new File(param.getSaveFilePath(), param.getFileName());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(base + param.getFileName()).openConnection();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onFail(code, connection.getResponseMessage());
                return;
            }
            long total = connection.getContentLengthLong();
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener instanceof PluginDownloadCallback) {
                        ((PluginDownloadCallback) listener).onProgress(done, total);
                    }
                }
            }
            if (listener instanceof PluginDownloadCallback) {
                ((PluginDownloadCallback) listener).onSuccess(target);
            }
            callback.onSuccess(target);
        } catch (Exception e) {
            target.delete();
            callback.onFail(-2, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public void onFinish() {
        if (kind == 14 && owner instanceof OadUpdateChecker && md5 != null) {
            ((OadUpdateChecker) owner).verifyFirmware(path, md5);
        }
    }
}
