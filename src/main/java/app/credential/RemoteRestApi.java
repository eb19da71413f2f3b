package app.credential;

/**
 * The REST service interface that HttpNetworkCapability has the Network Kit RestClient create. No
 * caller in the tree invokes a request on it, so it declares none.
 */
public interface RemoteRestApi {
}
