// Stand-in for Google Fit's FitnessOptions (Play services fitness) under the name the app's minified code
// uses.
package fitapi;

public final class FitAccessOptions extends com.google.android.gms.fitness.FitnessOptions {
    public FitAccessOptions(fitoptions.FitAccessOptionsBuilder builder) {
        super(builder);
    }
}
