/* Stand-in for the web framework's rules exception: a rule group cannot be served. */
package pt.bratevex.dif.rules.exceptions.rules;

public class RuleGroupException extends Exception {

    private static final long serialVersionUID = 1L;

    public RuleGroupException(String message) {
        super(message);
    }
}
