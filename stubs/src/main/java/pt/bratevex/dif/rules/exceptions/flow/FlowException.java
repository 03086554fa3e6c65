/* Stand-in for the web framework's rules exception: a flow cannot be served. */
package pt.bratevex.dif.rules.exceptions.flow;

public class FlowException extends Exception {

    private static final long serialVersionUID = 1L;

    public FlowException(String message) {
        super(message);
    }
}
