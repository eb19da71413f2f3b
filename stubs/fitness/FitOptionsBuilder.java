// Stand-in for Google Fit's FitnessOptions.Builder (Play services fitness) under the name the app's minified code
// uses.
package fitness;

public final class FitOptionsBuilder extends com.google.android.gms.fitness.FitnessOptions.Builder {

}
