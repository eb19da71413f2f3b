/*
 * Version constants; MAJOR and MINOR are boxed 1 and 26, matching VERSION_NAME's prefix.
 */
package app.version;

public abstract class Version {
    public static final Integer MAJOR = Integer.valueOf(1);
    public static final Integer MINOR = Integer.valueOf(26);
    public static final String VERSION_NAME = "1.26.0-SNAPSHOT".toString();
}
