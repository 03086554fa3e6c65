/*
 * Stand-in for the web framework's flow manager: runs the IFlowRegistrator bindings of the IoC registry once,
 * then serves only the flows they handed in, as instances of a generated subclass with the context filled.
 */
package pt.bratevex.dif.rules;

import java.util.Map;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.flow.FlowException;
import pt.bratevex.dif.rules.objects.flow.AbstractFlow;
import pt.bratevex.dif.rules.registration.ClassesRegistry;
import pt.bratevex.dif.rules.registration.IFlowRegistrator;

public class FlowManagerImpl implements IFlowManager {

    private final ClassesRegistry registered = new ClassesRegistry();

    public FlowManagerImpl() {
        for (IFlowRegistrator registrator : DIFIoCRegistry.getRegistry().getImplementations(IFlowRegistrator.class)) {
            registrator.registerFlow(registered);
        }
    }

    @Override
    public <T extends AbstractFlow> T getFlowInstance(Class<T> flowClass, Map<String, Object> parameters) throws MissingContextException, FlowException {
        if (!registered.getClasses().contains(flowClass)) {
            throw new FlowException("Flow not registered: " + flowClass.getName());
        }
        try {
            return ContextInstances.newInstance(flowClass, parameters);
        } catch (ReflectiveOperationException | RuntimeException e) {
            FlowException exception = new FlowException("Cannot create flow " + flowClass.getName() + ": " + e);
            exception.initCause(e);
            throw exception;
        }
    }
}
