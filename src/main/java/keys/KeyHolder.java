package keys;

import java.security.Provider;

/** Where a cipher's keys live: the security provider to run the cipher with, or null for the default. */
public interface KeyHolder {
    Provider getProvider();
}
