/* Stand-in for the web framework's outcome of a flow action. */
package pt.bratevex.dif.rules.objects.flow;

public enum FlowActionResults {
    SUCCESS, FAILED
}
