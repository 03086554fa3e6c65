/*
 * Stand-in part of the web framework's rules engine: makes served rule groups and flows with their context filled; a flow
 * action runs only when its condition rule holds.
 */
package pt.bratevex.dif.rules;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.SuperCall;
import net.bytebuddy.implementation.bind.annotation.This;
import net.bytebuddy.matcher.ElementMatchers;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.rules.annotations.ContextParameter;
import pt.bratevex.dif.rules.annotations.FlowAction;
import pt.bratevex.dif.rules.annotations.RuleEvaluation;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.flow.FlowException;
import pt.bratevex.dif.rules.objects.flow.FlowActionResult;
import pt.bratevex.dif.rules.objects.flow.FlowActionResults;
import pt.bratevex.utils.inspection.Named;

public final class ContextInstances {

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
            subclass = new ByteBuddy().subclass(type).method(ElementMatchers.isAnnotatedWith(FlowAction.class))
                    .intercept(MethodDelegation.withDefaultConfiguration().filter(ElementMatchers.named("flowAction")).to(ContextInstances.class)).make()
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

    /**
     * Runs a flow action when its condition rule ("parentGroup.group.rule": a rule evaluation of a served rule group with the
     * flow's context, given the action's arguments of the same @Named names) is true; otherwise answers a failed result.
     */
    @RuntimeType
    public static Object flowAction(@This Object flow, @Origin Method action, @AllArguments Object[] arguments, @SuperCall Callable<?> run) throws Exception {
        String condition = action.getAnnotation(FlowAction.class).conditionRule();
        String[] names = condition.split("\\.");
        Map<String, Object> context = new HashMap<String, Object>();
        for (Class<?> c = flow.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(ContextParameter.class)) {
                    field.setAccessible(true);
                    context.put(field.getName(), field.get(flow));
                }
            }
        }
        Object group = ((RulesManagerImpl) DIFIoCRegistry.getRegistry().getImplementation(IRulesManager.class)).getRuleGroupInstance(names[0], names[1], context);
        for (Method rule : group.getClass().getMethods()) {
            if (rule.isAnnotationPresent(RuleEvaluation.class) && rule.getAnnotation(RuleEvaluation.class).name().equals(names[2])) {
                Object[] values = new Object[rule.getParameterCount()];
                Parameter[] parameters = action.getParameters();
                for (int i = 0; i < values.length; i++) {
                    for (int j = 0; j < parameters.length; j++) {
                        if (rule.getParameters()[i].getAnnotation(Named.class).value().equals(parameters[j].getAnnotation(Named.class).value())) {
                            values[i] = arguments[j];
                        }
                    }
                }
                try {
                    if (Boolean.TRUE.equals(rule.invoke(group, values))) {
                        return run.call();
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
                FlowActionResult<Object> failed = new FlowActionResult<Object>(FlowActionResults.FAILED);
                failed.setException(new FlowException("The condition " + condition + " of " + action.getName() + " does not hold"));
                return failed;
            }
        }
        throw new FlowException("No rule evaluation " + condition);
    }
}
