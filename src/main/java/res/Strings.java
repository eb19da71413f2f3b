package res;

/**
 * The app's string resource ids under the name the Today screen reads them by: the same fields as
 * {@link app.resources.StringResources}, inherited.
 */
public abstract class Strings extends app.resources.StringResources {
}
