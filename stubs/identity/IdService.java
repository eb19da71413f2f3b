// Stand-in for Firebase Installations (FirebaseInstallations), under the name the minified code
// gives it (identity.IdService), since no registry here serves Firebase: the installation id is a
// random 22-character id made on first use and kept in the app's preferences, as Firebase keeps
// its FID; nothing is registered with a server.
package identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.OnSuccessListener;

import java.nio.ByteBuffer;
import java.util.UUID;

public class IdService implements IdServiceApi {
    private static final String PREFS = "firebase_installations_stand_in";
    private static final String KEY_FID = "fid";
    private static IdService instance;

    private final Context context;

    private IdService(Context context) {
        this.context = context;
    }

    public static synchronized IdService getInstance(Context context) {
        if (instance == null) {
            instance = new IdService(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    /** The installation id, made and stored on first use. */
    public synchronized String getId() {
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String fid = prefs == null ? null : prefs.getString(KEY_FID, null);
        if (fid == null) {
            UUID uuid = UUID.randomUUID();
            byte[] bytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
            // A FID is 22 URL-safe base64 characters whose first 4 bits are 0111.
            bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
            fid = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
            if (prefs != null) {
                prefs.edit().putString(KEY_FID, fid).apply();
            }
        }
        return fid;
    }

    @Override
    public IdRequest requestId() {
        return new IdRequest(getId());
    }

    /** A finished id request: each listener gets the id at once. */
    public static final class IdRequest {
        private final String id;

        IdRequest(String id) {
            this.id = id;
        }

        public IdRequest addListener(OnSuccessListener<? super String> listener) {
            listener.onSuccess(id);
            return this;
        }
    }
}
