/*
 * Sends GET requests whose parameters are URL-encoded into the query string and returns the
 * response body as one string. It also downloads a URL to a file while reporting the fraction
 * received. The request host comes from the static base URL unless the instance was built for the
 * backup host.
 */
package app.net;

import com.evmero.protocol.listener.oad.OnDownLoadListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public final class ApiClient {

    /**
     * Static, so the constructor taking a URL changes the base for every instance, including ones
     * created earlier.
     */
    public static String baseUrl = "https://api.device-service.example:9001/api/";
    public Boolean backup = false;//是否走备份域名

    public ApiClient() {
    }

    public ApiClient(String url) {
        baseUrl = url;
    }

    public ApiClient(boolean backup) {
        this.backup = backup;
    }

    public String request(String path, Map map) {
        StringBuilder result = new StringBuilder();
        String query = buildQuery(map);
        // The question mark is always added, so an empty map yields a URL ending in a question
        // mark.
        query = "?" + query;
        BufferedReader in = null;
        try {
            URL realUrl;
            if (backup) {
                realUrl = new URL("http://203.0.113.10:88/api/" + path + query);
            } else {
                realUrl = new URL(baseUrl + path + query);
            }
            URLConnection connection = realUrl.openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setConnectTimeout(120000);
            connection.connect();
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Lines are joined without separators, so the body's line breaks are dropped.
                result.append(line);
            }
        } catch (IOException e) {
            // Errors are only printed. The method then returns whatever was read, which can be the
            // empty string, so a failure looks like an empty reply.
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    public static String buildQuery(Map params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry param : (Set<Map.Entry>) params.entrySet()) {
            if (query.length() > 0) {
                query.append("&");
            }
            if (param.getKey() != null) {
                String key = param.getKey().toString();
                // A null value is sent as unknown, and both parts are encoded as UTF-8 form data.
                // Key a b with value x&y becomes a+b=x%26y, and {id=5, name=null} gives
                // id=5&name=unknown in the map's iteration order.
                String value = param.getValue() == null ? "unknown" : param.getValue().toString();
                try {
                    query.append(String.format("%s=%s",
                            URLEncoder.encode(key, "UTF-8"),
                            URLEncoder.encode(value, "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported by Java, so this wrap into an unchecked exception
                    // is not expected to run.
                    throw new UnsupportedOperationException(e);
                }
            }
        }
        return query.toString();
    }

    public static void downloadFile(String sourceUrl, String targetFile, OnDownLoadListener listener) throws IOException {
        URLConnection conn;
        int filesize;// 文件大小
        URL url = new URL(sourceUrl);
        conn = url.openConnection();
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        filesize = conn.getContentLength();
        try {
            bis = new BufferedInputStream(url.openStream());// 创建输入流
            // false opens the file for overwrite rather than append.
            fos = new FileOutputStream(targetFile, false);
            byte[] buf = new byte[1024];// 创建缓冲区
            int size;
            int downFileSize = 0;
            while ((size = bis.read(buf, 0, buf.length)) != -1) {// 将文件写入输出流
                fos.write(buf, 0, size);
                //封装下载进度
                downFileSize += size;
                // Example: after 1024 of 4096 bytes the listener gets 0.25.
                listener.onProgress((float) downFileSize / (float) filesize);//返回结果0.xx,百分比是乘100，如果需要精确到小数点后2位，先乘10000，除100
            }
        } finally {
            // the listener is told the download ended once the input stream was opened, also on failure
            if (bis != null) {
                listener.onFinish();
                bis.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
    }
}
