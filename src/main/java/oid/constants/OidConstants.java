package oid.constants;

import asn1.ObjectIdentifier;

public interface OidConstants {

    /**
     * Both key OIDs share one arc and differ only in the second-to-last component.
     */
    ObjectIdentifier OID_PUBLIC_KEY = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ObjectIdentifier OID_PRIVATE_KEY = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
