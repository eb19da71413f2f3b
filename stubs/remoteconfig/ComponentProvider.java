// Stand-in for Firebase Remote Config's component (RemoteConfigComponent), under the name the
// minified code gives it: hands out the remote config of a namespace; the stand-in serves one
// config, FirebaseRemoteConfig.getInstance(), for the default namespace "firebase".
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    /** The remote config of this namespace; only "firebase" (the default) exists. */
    public FirebaseRemoteConfig get(String namespace) {
        if (!"firebase".equals(namespace)) {
            throw new IllegalArgumentException("no remote config namespace " + namespace);
        }
        return FirebaseRemoteConfig.getInstance();
    }
}
