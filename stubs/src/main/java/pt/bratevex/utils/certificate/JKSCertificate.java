/* Stand-in for the utility library's key store holder: a JKS or PKCS12 store loaded from its path and password. */
package pt.bratevex.utils.certificate;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PublicKey;

import pt.bratevex.utils.certificate.exception.CertificateException;

public class JKSCertificate {

    public enum CERTIFICATE_TYPE {
        JKS, PKCS12
    }

    private final CERTIFICATE_TYPE type;
    private final String path;
    private final String password;
    private final KeyStore keyStore;
    /** The first alias given, or else the store's first alias. */
    private final String alias;

    public JKSCertificate(CERTIFICATE_TYPE type, String path, String password, String[] aliases) throws CertificateException, IOException {
        this.type = type;
        this.path = path;
        this.password = password;
        try (InputStream in = new FileInputStream(path)) {
            keyStore = KeyStore.getInstance(type.name());
            keyStore.load(in, password == null ? null : password.toCharArray());
            alias = aliases.length > 0 ? aliases[0] : keyStore.aliases().nextElement();
            if (!keyStore.containsAlias(alias)) {
                throw new CertificateException("No alias " + alias + " in " + path, null);
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException("Cannot load " + path + ": " + e, e);
        }
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }

    public String getPassword() {
        return password;
    }

    /** The public key of the alias's certificate. */
    public PublicKey getPublicKey() throws CertificateException {
        try {
            return keyStore.getCertificate(alias).getPublicKey();
        } catch (GeneralSecurityException e) {
            throw new CertificateException("No certificate for " + alias + " in " + path, e);
        }
    }

    @Override
    public String toString() {
        return type + " " + path + " (" + alias + ")";
    }
}
