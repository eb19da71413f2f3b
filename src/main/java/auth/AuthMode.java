package auth;

/**
 * How the FC watch link authenticates (AuthSession): ordinal 0 binds, 1 logs in, AUTO tries a login
 * and binds when it fails (AuthModeSwitchMap).
 */
public enum AuthMode {
    BIND,
    LOGIN,
    AUTO
}
