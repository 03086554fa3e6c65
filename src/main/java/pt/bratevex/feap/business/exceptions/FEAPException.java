/*
 * Checked exception for business errors; each constructor hands its cause, its message or both
 * straight to Exception.
 */
package pt.bratevex.feap.business.exceptions;

public class FEAPException extends Exception {

    private static final long serialVersionUID = -2226160298262736982L;

    public FEAPException(Throwable cause) {
        super(cause);
    }

    public FEAPException(String code) {
        super(code);
    }

    public FEAPException(String message, Throwable cause) {
        super(message, cause);
    }
}
