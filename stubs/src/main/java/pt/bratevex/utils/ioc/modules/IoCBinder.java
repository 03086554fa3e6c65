/* Stand-in for the utility library's IoC binder: collects the bindings that modules declare. */
package pt.bratevex.utils.ioc.modules;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class IoCBinder {

    /** One binding of a type to an implementation class, optionally under an id; its instance is made on first use. */
    public static class Binding {

        private final Class<?> type;
        private final Class<?> implementation;
        private String id;
        private Object instance;

        Binding(Class<?> type, Class<?> implementation) {
            this.type = type;
            this.implementation = implementation;
        }

        public Binding withId(String id) {
            this.id = id;
            return this;
        }

        public Class<?> getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public synchronized Object getInstance() {
            if (instance == null) {
                try {
                    instance = implementation.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + implementation.getName() + " for " + type.getName(),
                        e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
            return instance;
        }
    }

    private final List<Binding> bindings = new ArrayList<Binding>();

    public <T> Binding bind(Class<T> type, Class<? extends T> implementation) {
        Binding binding = new Binding(type, implementation);
        bindings.add(binding);
        return binding;
    }

    public List<Binding> getBindings() {
        return bindings;
    }
}
