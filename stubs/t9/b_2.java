// Stand-in for Firebase's user-agent publisher (DefaultUserAgentPublisher), under the name the
// minified code gives it: the user agent is every library version, from the container's set and
// from the global registrar (t9.c), as "name/version" joined by spaces.
package t9;

import java.util.Iterator;
import java.util.Set;

public final class b_2 {
    private final String javaSdkVersionUserAgent;
    private final c gamesSdkVersionRegistrar;

    public b_2(Set<a_2> libraryVersions, c registrar) {
        this.javaSdkVersionUserAgent = join(libraryVersions);
        this.gamesSdkVersionRegistrar = registrar;
    }

    /** The user agent: the container's library versions, then the registrar's, if it has any. */
    public String a() {
        if (gamesSdkVersionRegistrar == null || gamesSdkVersionRegistrar.a().isEmpty()) {
            return javaSdkVersionUserAgent;
        }
        return javaSdkVersionUserAgent + ' ' + join(gamesSdkVersionRegistrar.a());
    }

    private static String join(Set<a_2> versions) {
        StringBuilder sb = new StringBuilder();
        if (versions == null) return "";
        Iterator<a_2> it = versions.iterator();
        while (it.hasNext()) {
            a_2 v = it.next();
            sb.append(v.a()).append('/').append(v.b());
            if (it.hasNext()) sb.append(' ');
        }
        return sb.toString();
    }
}
