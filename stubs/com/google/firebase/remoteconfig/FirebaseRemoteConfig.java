// Stand-in for Firebase Remote Config, which no registry here serves: only the members this app
// calls. It fetches nothing; it serves the app's defaults file (res/xml/remote_config_default.xml,
// a <defaultsMap> of <entry><key/><value/></entry>), and a key that the file leaves unset reads as "".
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values;

    FirebaseRemoteConfig(Map<String, String> values) {
        this.values = values;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(readDefaults(currentApplication(), "remote_config_default"));
        }
        return instance;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    /** Makes fetched values current: nothing is ever fetched here, so nothing new is activated (false). */
    public com.google.android.gms.tasks.Task<Boolean> activate() {
        return com.google.android.gms.tasks.Tasks.forResult(Boolean.FALSE);
    }

    /** The running application, as Firebase finds it without being handed a context. */
    static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Reads a defaults file of the app's res/xml by its name. */
    public static Map<String, String> readDefaults(Context context, String xmlName) {
        Map<String, String> defaults = new HashMap<>();
        if (context == null) {
            return defaults;
        }
        int id = context.getResources().getIdentifier(xmlName, "xml", context.getPackageName());
        return id == 0 ? defaults : readDefaults(context, id);
    }

    /** Reads a defaults file of the app's res/xml by its id. */
    public static Map<String, String> readDefaults(Context context, int xmlId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(xmlId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = xml.getText();
                    } else if (tag.equals("value")) {
                        value = xml.getText();
                    }
                }
            }
        } catch (Exception e) {
            android.util.Log.e("FirebaseRemoteConfig", "Could not read the defaults file.", e);
        }
        return defaults;
    }
}
