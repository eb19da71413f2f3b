// Stand-in for Google Fit's Fitness entry point (Play services fitness) under the name the app's
// minified code uses; delegates to com.google.android.gms.fitness.Fitness.
package fitapi;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;

public final class FitnessClientProvider {
    private FitnessClientProvider() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return Fitness.getHistoryClient(context, account);
    }
}
