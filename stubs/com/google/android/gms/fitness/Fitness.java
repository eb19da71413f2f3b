// Stand-in for Google Fit's Fitness entry point (Play services fitness, not served here): the
// fitness history lives in memory in this process; clients need a signed-in account (the sign-in
// stand-in has none unless a test provides one).
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import java.util.ArrayList;
import java.util.List;

public final class Fitness {
    static final List<DataPoint> STORE = new ArrayList<>();

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        if (account == null) {
            throw new NullPointerException("GoogleSignInAccount must not be null");
        }
        return new HistoryClient(account);
    }
}
