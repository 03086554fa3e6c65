/* Stand-in for the web framework's flow manager: serves instances of the registered flows. */
package pt.bratevex.dif.rules;

import java.util.Map;

import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.flow.FlowException;
import pt.bratevex.dif.rules.objects.flow.AbstractFlow;

public interface IFlowManager {

    <T extends AbstractFlow> T getFlowInstance(Class<T> flowClass, Map<String, Object> parameters) throws MissingContextException, FlowException;
}
