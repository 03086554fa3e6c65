/*
 * Stand-in for the web framework's rules manager: runs the IRulesRegistrator bindings of the IoC registry once,
 * then serves only the rule groups they handed in, as instances of a generated subclass with the context filled.
 */
package pt.bratevex.dif.rules;

import java.util.Map;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.rules.annotations.RuleGroup;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.objects.rules.AbstractRuleGroup;
import pt.bratevex.dif.rules.registration.ClassesRegistry;
import pt.bratevex.dif.rules.registration.IRulesRegistrator;

public class RulesManagerImpl implements IRulesManager {

    private final ClassesRegistry registered = new ClassesRegistry();

    public RulesManagerImpl() {
        for (IRulesRegistrator registrator : DIFIoCRegistry.getRegistry().getImplementations(IRulesRegistrator.class)) {
            registrator.registerRules(registered);
        }
    }

    @Override
    public <T extends AbstractRuleGroup> T getRuleGroupInstance(Class<T> ruleGroupClass, Map<String, Object> parameters) throws MissingContextException, RuleGroupException {
        if (!registered.getClasses().contains(ruleGroupClass)) {
            throw new RuleGroupException("Rule group not registered: " + ruleGroupClass.getName());
        }
        try {
            return ContextInstances.newInstance(ruleGroupClass, parameters);
        } catch (ReflectiveOperationException | RuntimeException e) {
            RuleGroupException exception = new RuleGroupException("Cannot create rule group " + ruleGroupClass.getName() + ": " + e);
            exception.initCause(e);
            throw exception;
        }
    }

    /** The served rule group whose @RuleGroup has that parent group and name (case ignored). */
    AbstractRuleGroup getRuleGroupInstance(String parentGroup, String name, Map<String, Object> parameters) throws MissingContextException, RuleGroupException {
        for (Class<?> type : registered.getClasses()) {
            RuleGroup group = type.getAnnotation(RuleGroup.class);
            if (group != null && group.parentGroup().equalsIgnoreCase(parentGroup) && group.name().equalsIgnoreCase(name)) {
                return getRuleGroupInstance(type.asSubclass(AbstractRuleGroup.class), parameters);
            }
        }
        throw new RuleGroupException("No rule group " + parentGroup + "." + name);
    }
}
