/* Stand-in part of the web framework's rules engine: makes served rule groups and flows with their context filled. */
package pt.bratevex.dif.rules;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import pt.bratevex.dif.rules.annotations.ContextParameter;
import pt.bratevex.dif.rules.exceptions.MissingContextException;

final class ContextInstances {

    private static final Map<Class<?>, Class<?>> SUBCLASSES = new ConcurrentHashMap<Class<?>, Class<?>>();

    private ContextInstances() {
    }

    /**
     * A new instance of a generated concrete subclass of the given abstract class, each @ContextParameter field set
     * from the parameter of the same name (case ignored) or else from the first parameter of the field's type.
     */
    static <T> T newInstance(Class<T> type, Map<String, Object> parameters) throws MissingContextException, ReflectiveOperationException {
        Class<?> subclass = SUBCLASSES.get(type);
        if (subclass == null) {
            // Defined through a private lookup, so the subclass shares the package and class loader of its parent.
            subclass = new ByteBuddy().subclass(type).make()
                    .load(type.getClassLoader(), ClassLoadingStrategy.UsingLookup.of(MethodHandles.privateLookupIn(type, MethodHandles.lookup())))
                    .getLoaded();
            SUBCLASSES.put(type, subclass);
        }
        T instance = type.cast(subclass.getDeclaredConstructor().newInstance());
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(ContextParameter.class)) {
                    field.setAccessible(true);
                    field.set(instance, valueFor(field, parameters, type));
                }
            }
        }
        return instance;
    }

    private static Object valueFor(Field field, Map<String, Object> parameters, Class<?> type) throws MissingContextException {
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            if (field.getName().equalsIgnoreCase(entry.getKey()) && (entry.getValue() == null || field.getType().isInstance(entry.getValue()))) {
                return entry.getValue();
            }
        }
        for (Object value : parameters.values()) {
            if (field.getType().isInstance(value)) {
                return value;
            }
        }
        throw new MissingContextException("No context parameter for " + type.getSimpleName() + "." + field.getName());
    }
}
