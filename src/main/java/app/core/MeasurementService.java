package app.core;

/**
 * The measurement service's hub as the client side reaches it (Google Analytics measurement
 * internals, stand-in): its link to the measurement service.
 */
public class MeasurementService {
    public final ServiceHub hub;
    public final ServiceClient serviceClient;

    public MeasurementService(ServiceHub hub) {
        this.hub = hub;
        this.serviceClient = new ServiceClient(hub);
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }
}
