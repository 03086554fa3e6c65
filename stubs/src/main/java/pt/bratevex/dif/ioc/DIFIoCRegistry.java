/*
 * Stand-in for the web framework's IoC registry: the framework's own service bindings plus those of the
 * modules listed in META-INF/services/pt.bratevex.utils.ioc.modules.IIoCModule; one instance per binding.
 */
package pt.bratevex.dif.ioc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.ServiceLoader;

import pt.bratevex.dif.rules.FlowManagerImpl;
import pt.bratevex.dif.rules.IFlowManager;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.dif.rules.RulesManagerImpl;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryManagerImpl;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;
import pt.bratevex.dif.utils.logging.ErrorLogManagerImpl;
import pt.bratevex.dif.utils.logging.IErrorLogManager;
import pt.bratevex.utils.config.ConfigurationsImpl;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;
import pt.bratevex.utils.ioc.modules.IoCBinder.Binding;

public class DIFIoCRegistry {

    private static DIFIoCRegistry registry;

    private final List<Binding> bindings;

    private DIFIoCRegistry() {
        IoCBinder binder = new IoCBinder();
        binder.bind(IConfigurations.class, ConfigurationsImpl.class);
        binder.bind(IErrorLogManager.class, ErrorLogManagerImpl.class);
        binder.bind(IDocumentRepositoryManager.class, DocumentRepositoryManagerImpl.class);
        binder.bind(IRulesManager.class, RulesManagerImpl.class);
        binder.bind(IFlowManager.class, FlowManagerImpl.class);
        // Module bindings come after the framework's, so a module may replace a framework service.
        for (IIoCModule module : ServiceLoader.load(IIoCModule.class)) {
            module.configure(binder);
        }
        bindings = binder.getBindings();
    }

    public static synchronized DIFIoCRegistry getRegistry() {
        if (registry == null) {
            registry = new DIFIoCRegistry();
        }
        return registry;
    }

    /** The binding without id of the type (or else its first binding), or null when the type is not bound. */
    public <T> T getImplementation(Class<T> type) {
        return getImplementation(type, null);
    }

    /** The implementation bound to the type under the id (no id: as getImplementation(type)), or null when there is none. */
    public <T> T getImplementation(Class<T> type, String id) {
        Binding found = null;
        for (Binding binding : bindings) {
            if (binding.getType() == type && (Objects.equals(id, binding.getId()) || id == null && found == null)) {
                found = binding;
            }
        }
        return found == null ? null : type.cast(found.getInstance());
    }

    /** Every implementation bound to the type, in binding order. */
    public <T> List<T> getImplementations(Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (Binding binding : bindings) {
            if (binding.getType() == type) {
                result.add(type.cast(binding.getInstance()));
            }
        }
        return result;
    }
}
