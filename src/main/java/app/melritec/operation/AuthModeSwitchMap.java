package app.melritec.operation;

import auth.AuthMode;

// Maps AuthMode ordinals to the cases handled in AuthSession.execute.
public abstract class AuthModeSwitchMap {
    public static final int[] authModeCases;

    static {
        // The array is sized by the enum, so an ordinal without a mapping here reads 0 and falls
        // to the default case in execute.
        int[] cases = new int[AuthMode.values().length];
        try {
            cases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[0] = 2;
        } catch (NoSuchFieldError e) {}
        authModeCases = cases;
    }
}
