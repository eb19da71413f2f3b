/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the class
 * loads. It stores null if no such method exists, so callers must check the field before invoking
 * it.
 */
package throwable.compat;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    /**
     * Null when the runtime's Throwable has no public one-argument addSuppressed.
     */
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        int i = 0;
        while (true) {
            if (i >= methods.length) {
                method = null;
                break;
            } else {
                method = methods[i];
                if (method.getName().equals("addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    // A matching name is not enough; only the overload whose single parameter is
                    // exactly Throwable is accepted.
                    if (parameterTypes.length == 1 && Throwable.class.equals(parameterTypes[0])) {
                        break;
                    }
                }
                i++;
            }
        }
        addSuppressedMethod = method;
        // The position of getSuppressed is searched but not kept.
        int j = 0;
        while (j < methods.length && !methods[j].getName().equals("getSuppressed")) {
            j++;
        }
    }
}
