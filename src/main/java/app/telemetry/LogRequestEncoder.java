/*
 * Writes a single logRequest field, holding the logRequests value of the encoded object, into the
 * given RealmObjectContext. The object arrives as ServiceHostHandler and is cast to LogRequest, so
 * any other runtime type fails with ClassCastException.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.RealmObjectContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestDescriptor = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ServiceHostHandler serviceHostHandler = (ServiceHostHandler) obj;
        RealmObjectContext realmObjectContext = (RealmObjectContext) obj2;
        LogRequest logRequest = (LogRequest) serviceHostHandler;
        realmObjectContext.add(logRequestDescriptor, logRequest.logRequests);
    }
}
