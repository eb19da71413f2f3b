package app.transform;

/**
 * The transport of the in-app messaging graph (app.inject) for its metrics: delivers one logged
 * event (an impression, a click, a dismissal) with its JSON payload.
 */
public interface DeliveryFactory {
    void deliver(String eventType, String payloadJson);
}
