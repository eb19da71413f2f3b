// Stand-in for Google Fit's FitnessOptions (Play services fitness) under the name the app's minified code
// uses.
package permissions;

public final class PermissionSet extends com.google.android.gms.fitness.FitnessOptions {
    public PermissionSet(fitness.FitOptionsBuilder builder) {
        super(builder);
    }
}
