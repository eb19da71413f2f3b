// Stand-in for the ZH watch SDK's file downloader (OTA and AGPS files), which no registry here
// serves: fileDownload fetches a URL over HTTP on a background thread into a directory and tells
// the listener the progress, the file written, or the failure.
package com.zhapp.ble.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class OtaDownDsp {
    private static final OtaDownDsp INSTANCE = new OtaDownDsp();

    /** What a download tells its caller. */
    public interface OtaListener {
        void onSuccess(File file);

        /** current of total bytes read; percent is 0 to 100 (0 while the size is unknown). */
        void onProgress(int current, int total, float percent);

        void onFailed(Exception exception);
    }

    public static OtaDownDsp getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads url into dirPath (made when missing) under the last path segment of the URL
     * (without its query), or "download.bin" when the URL has none.
     */
    public void fileDownload(String url, String dirPath, OtaListener listener) {
        Thread worker = new Thread(() -> {
            try {
                File file = download(url, dirPath, listener);
                if (listener != null) {
                    listener.onSuccess(file);
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        }, "OtaDownDsp");
        worker.setDaemon(true);
        worker.start();
    }

    private static File download(String url, String dirPath, OtaListener listener) throws IOException {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dirPath);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            File file = new File(dir, fileName(url));
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int current = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    if (listener != null) {
                        listener.onProgress(current, Math.max(total, 0), total > 0 ? current * 100f / total : 0f);
                    }
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }

    private static String fileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        String name = slash >= 0 ? path.substring(slash + 1) : "";
        return name.isEmpty() || name.contains(":") ? "download.bin" : name;
    }
}
