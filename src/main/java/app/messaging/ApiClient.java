package app.messaging;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client identity of the in-app messaging graph (app.inject): the package and version of the
 * app, as its requests name them.
 */
public final class ApiClient {
    public final Application application;

    public ApiClient(Application application) {
        this.application = application;
    }

    public Map<String, String> headers() {
        Map<String, String> headers = new LinkedHashMap<>();
        String packageName = application.getPackageName();
        headers.put("X-Android-Package", packageName);
        String version = "";
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        headers.put("X-App-Version", version);
        return headers;
    }
}
