// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the vendor SPP
// service UUID, the value the app also passes to BeeProParams.
package com.realsil.sdk.bbpro.core.transportlayer;

import java.util.UUID;

public class TransportConnParams {
    public static final UUID RTK_VENDOR_SPP_UUID = UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F");
}
