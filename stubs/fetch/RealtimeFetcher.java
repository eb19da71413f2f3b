// Stand-in for Firebase Remote Config's realtime client (not served): while listeners are
// registered and the app is in the foreground it opens the realtime stream with the installation
// id and token; a failed attempt is retried after the backoff. The stream's endpoint comes from
// the remote-config set-up (url); no stand-in server serves one, so with url unset an attempt
// fails and waits for the next retry.
package fetch;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import install.InstallationsClient;

public class RealtimeFetcher {
    public final FetchMetadata metadata = new FetchMetadata();
    public Object installations = new InstallationsClient();
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final Set<Object> listeners = new LinkedHashSet<>();
    public boolean inBackground;
    public boolean disabled;
    public String url;
    /** What runs a new attempt (the app's TaskRunner kind 22 on this fetcher). */
    public Runnable retryTask;
    public HttpURLConnection connection;

    public synchronized boolean canFetch() {
        return !listeners.isEmpty() && !inBackground && !disabled;
    }

    /** Schedules the next attempt for when the backoff window closes. */
    public synchronized void scheduleRetry() {
        if (retryTask == null || !canFetch()) {
            return;
        }
        long delay = Math.max(0L, metadata.backoff().retryAfter.getTime() - System.currentTimeMillis());
        executor.schedule(retryTask, delay, TimeUnit.MILLISECONDS);
    }

    /** Opens the realtime stream with the results of the installation id and token tasks. */
    public HttpURLConnection openConnection(Task<?> idTask, Task<?> tokenTask) throws IOException {
        if (!idTask.isSuccessful()) {
            throw new IOException("Firebase Installations failed to get installation ID", idTask.getException());
        }
        if (!tokenTask.isSuccessful()) {
            throw new IOException("Firebase Installations failed to get installation auth token", tokenTask.getException());
        }
        if (url == null || url.isEmpty()) {
            throw new IOException("No realtime endpoint");
        }
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("X-Goog-Firebase-Installations-Auth", String.valueOf(tokenTask.getResult()));
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(("{\"appInstanceId\":\"" + idTask.getResult() + "\"}").getBytes("UTF-8"));
        return http;
    }

    /** The stream attempt ended: success clears the backoff, failure lengthens it and retries. */
    public synchronized void onConnectionTask(Task<?> connectionTask) {
        if (connectionTask.isSuccessful() && connectionTask.getResult() instanceof HttpURLConnection) {
            connection = (HttpURLConnection) connectionTask.getResult();
            try {
                if (connection.getResponseCode() == 200) {
                    metadata.recordSuccess();
                    return;
                }
            } catch (IOException ignored) {
            }
        }
        metadata.recordFailure();
        scheduleRetry();
    }
}
