/* Stand-in for the web framework's flow base: flows are abstract and served by the flow manager. */
package pt.bratevex.dif.rules.objects.flow;

public abstract class AbstractFlow {
}
