// Stand-in for the YC watch SDK's OkHttp callback (com.yucheng), under the name the minified code
// gives it: hands the reply body, or the failure, to the SDK's response handler (ap.h_2).
package ip;

import java.io.IOException;

import ap.h_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class c implements Callback {
    private final h_2 handler;

    public c(h_2 handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.b(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                handler.b(new IOException("HTTP " + response.code()));
                return;
            }
            handler.a(body == null ? "" : body.string());
        }
    }
}
