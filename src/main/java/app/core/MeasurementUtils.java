package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the measurement client (Google Analytics measurement internals, stand-in): copying
 * property lists and handing results to the caller's receiver.
 */
public class MeasurementUtils {
    /** The conditional properties as the list of bundles the caller receives (copies). */
    public static ArrayList<Bundle> toConditionalProperties(List<Bundle> properties) {
        ArrayList<Bundle> result = new ArrayList<>();
        if (properties != null) {
            for (Bundle property : properties) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    /**
     * Sends list to receiver (the measurement result receiver): as a bundle holding it under "r",
     * passed to the receiver's one-bundle method.
     */
    public void sendResult(Object receiver, ArrayList list) {
        if (receiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        for (java.lang.reflect.Method method : receiver.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 1 && types[0] == Bundle.class && method.getDeclaringClass() != Object.class) {
                try {
                    method.invoke(receiver, bundle);
                } catch (ReflectiveOperationException e) {
                    android.util.Log.w("FA", "sendResult", e);
                }
                return;
            }
        }
    }
}
