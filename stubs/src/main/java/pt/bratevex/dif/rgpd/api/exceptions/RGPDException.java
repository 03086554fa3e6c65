/* Stand-in for the framework's personal data (RGPD) access error. */
package pt.bratevex.dif.rgpd.api.exceptions;

public class RGPDException extends Exception {
}
