// Stand-in for Google Fit's FitnessOptions.Builder (Play services fitness) under the name the app's minified code
// uses.
package fitoptions;

public final class FitAccessOptionsBuilder extends com.google.android.gms.fitness.FitnessOptions.Builder {

}
