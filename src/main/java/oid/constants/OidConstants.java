/*
 * Two ASN1ObjectIdentifier constants, one named for public keys and one for private keys.
 */
package oid.constants;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {

    ASN1ObjectIdentifier OID_PUBLIC_KEY = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ASN1ObjectIdentifier OID_PRIVATE_KEY = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
