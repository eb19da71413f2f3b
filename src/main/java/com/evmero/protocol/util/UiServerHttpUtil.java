package com.evmero.protocol.util;

import com.evmero.protocol.model.TUiTheme;
import com.evmero.protocol.model.datas.UIDataServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the dial server for the server dials that fit the connected watch: the watch's number, test
 * version and dial slot (bin type, shape) with the app version go as query parameters; the answer
 * is a JSON array of {fileUrl, previewUrl}. The vendor's server address is not in the tree: it is
 * set with setBaseUrl, and with none set no request is made and the list is empty.
 */
public class UiServerHttpUtil {

    private static String baseUrl = "";

    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    /** The dials for this watch, or an empty list when there is no server or the request fails. */
    public List<TUiTheme> getThemeInfo(UIDataServer uiDataServer, String deviceNumber, String deviceTestVersion,
                                       String appVersionName, String appVersionCode) {
        List<TUiTheme> themes = new ArrayList<>();
        if (baseUrl.isEmpty() || uiDataServer == null) {
            return themes;
        }
        HttpURLConnection connection = null;
        try {
            String query = "deviceNumber=" + enc(deviceNumber) + "&testVersion=" + enc(deviceTestVersion)
                    + "&binDataType=" + uiDataServer.getBinDataType() + "&shape=" + uiDataServer.getDeviceAialShape()
                    + "&appVersionName=" + enc(appVersionName) + "&appVersionCode=" + enc(appVersionCode);
            connection = (HttpURLConnection) new URL(baseUrl + (baseUrl.contains("?") ? "&" : "?") + query).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return themes;
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            JSONArray array = new JSONArray(body.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                TUiTheme theme = new TUiTheme();
                theme.setFileUrl(item.optString("fileUrl"));
                theme.setPreviewUrl(item.optString("previewUrl"));
                themes.add(theme);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return themes;
    }

    private static String enc(String value) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
