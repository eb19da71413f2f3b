package tools;

import java.lang.reflect.Method;

/**
 * Reflective calls on a Bluetooth device's hidden API: invokeForDevice removes the bond (pairing)
 * of device, so that the classic link drops with it. Failures are thrown to the caller, which logs
 * them.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean invokeForDevice(Class<?> deviceClass, Object device) throws Exception {
        Method removeBond = deviceClass.getMethod("removeBond");
        Object result = removeBond.invoke(device);
        return result instanceof Boolean && (Boolean) result;
    }
}
