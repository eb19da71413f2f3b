package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file of the UCS component cache (com.obvelio.fundo.DeviceManager.getCacheHeaders
 * reads its ETag and Last-Modified from it). The file name "ucscomponent" follows the keys'
 * suffix; it is a judgement.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ucscomponent", Context.MODE_PRIVATE);
    }
}
