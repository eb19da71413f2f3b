// Stand-in for the Firebase Installations client that Remote Config's realtime fetcher asks for
// the installation id and auth token (not served). As with the FirebaseInstallations stand-in, the
// installations server can't be reached, so both tasks fail.
package install;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class InstallationsClient {
    public Task<String> idTask() {
        return Tasks.forException(new IOException("Firebase Installations Service is unavailable"));
    }

    public Task<String> tokenTask() {
        return Tasks.forException(new IOException("Firebase Installations Service is unavailable"));
    }
}
