package app.credential;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

/**
 * Reads an X.509 certificate from its Base64 text (DER, with or without line breaks); text that
 * is not a certificate throws IllegalArgumentException.
 */
public final class CertificateParser {
    private CertificateParser() {
    }

    public static X509Certificate parseX509(String base64) {
        byte[] der = Base64.getMimeDecoder().decode(base64);
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
        } catch (CertificateException e) {
            throw new IllegalArgumentException("not an X.509 certificate", e);
        }
    }
}
