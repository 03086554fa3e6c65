/* Stand-in for the web framework's rules exception for more context parameters than a rule group takes (declared by callers, never raised here). */
package pt.bratevex.dif.rules.exceptions;

public class TooManyContextParamsException extends Exception {

    private static final long serialVersionUID = 1L;
}
