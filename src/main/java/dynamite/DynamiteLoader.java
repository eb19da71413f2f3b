package dynamite;

import android.content.Context;

/** Tells a ModuleResolver which versions of a dynamite module are present (0: none). */
public interface DynamiteLoader {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
