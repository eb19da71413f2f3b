/*
 * Encodes a client-info object by adding clientType and then androidClientInfo, under fixed field
 * descriptors, to the RealmObjectContext passed as the second argument. The first argument is cast
 * to WeatherRepository2 and then to RestApi, so anything that is not a RestApi fails with
 * ClassCastException before any field is written.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.RealmObjectContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeDescriptor = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoDescriptor = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        WeatherRepository2 weatherRepository2 = (WeatherRepository2) obj;
        RealmObjectContext realmObjectContext = (RealmObjectContext) obj2;
        RestApi restApi = (RestApi) weatherRepository2;
        realmObjectContext.add(clientTypeDescriptor, restApi.clientType);
        realmObjectContext.add(androidClientInfoDescriptor, restApi.androidClientInfo);
    }
}
