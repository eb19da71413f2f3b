/*
 * Encodes network details by adding networkType and then mobileSubtype, under fixed field
 * descriptors, to the RealmObjectContext passed as the second argument. The first argument is cast
 * to NetworkRecord and then to NetworkDetails, so anything that is not a NetworkDetails fails with
 * ClassCastException before any field is written.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.RealmObjectContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeDescriptor = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeDescriptor = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkRecord networkRecord = (NetworkRecord) obj;
        RealmObjectContext realmObjectContext = (RealmObjectContext) obj2;
        NetworkDetails networkDetails = (NetworkDetails) networkRecord;
        realmObjectContext.add(networkTypeDescriptor, networkDetails.networkType);
        realmObjectContext.add(mobileSubtypeDescriptor, networkDetails.mobileSubtype);
    }
}
