// Stand-in for Play services' dynamite module loader (DynamiteModule; Play services is not served
// and not installed on this host): no module is ever present, so every load fails with
// LoadingException and callers take their fallback path.
package dynamite;

import android.content.Context;

public final class ModuleLoader {
    /** The policy that prefers the newer of the local and remote module versions. */
    public static final Object defaultPolicy = new Object();

    /** The context of a loaded module's code and resources. */
    public final Context moduleContext;

    private ModuleLoader(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static ModuleLoader load(Context context, Object policy, String moduleId) throws LoadingException {
        throw new LoadingException("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
