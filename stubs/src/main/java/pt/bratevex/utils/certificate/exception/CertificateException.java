/* Stand-in for the utility library's key store error. */
package pt.bratevex.utils.certificate.exception;

public class CertificateException extends Exception {

    public CertificateException(String message, Throwable cause) {
        super(message, cause);
    }
}
