/*
 * Exposes INITIAL_VALUE, fixed when the interface initializes to the zero returned by
 * initialValue().
 */
package app.startup;

public interface StartupConstants {
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
}
