/* Stand-in for the web framework's rules exception: a context field of a rule group or flow got no value. */
package pt.bratevex.dif.rules.exceptions;

public class MissingContextException extends Exception {

    private static final long serialVersionUID = 1L;

    public MissingContextException(String message) {
        super(message);
    }
}
