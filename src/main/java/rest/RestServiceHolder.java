package rest;

/**
 * Holds the REST service that the credential kit's network capability builds in initConfig; each
 * initConfig replaces it, so the last one wins.
 */
public final class RestServiceHolder {
    private static volatile Object service;

    private RestServiceHolder() {
    }

    public static void setService(Object restService) {
        service = restService;
    }

    public static Object getService() {
        return service;
    }
}
