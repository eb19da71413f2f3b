// Stand-in for the YC watch SDK's HTTP client holder (com.yucheng), under the name the minified code
// gives it: one OkHttp client (a); the shared holder is kept in b, made by its callers on first use.
package ip;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class d {
    public static volatile d b;

    public final OkHttpClient a;

    public d() {
        this.a = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
