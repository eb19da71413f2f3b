package dynamite;

import android.content.Context;

import results.DynamiteResult;

/** Chooses between the local and the remote copy of a dynamite module. */
public interface ModuleResolver {
    DynamiteResult resolveModule(Context context, String moduleId, DynamiteLoader loader);
}
