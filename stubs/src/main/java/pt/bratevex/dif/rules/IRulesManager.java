/* Stand-in for the web framework's rules manager: serves instances of the registered rule groups. */
package pt.bratevex.dif.rules;

import java.util.Map;

import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.objects.rules.AbstractRuleGroup;

public interface IRulesManager {

    <T extends AbstractRuleGroup> T getRuleGroupInstance(Class<T> ruleGroupClass, Map<String, Object> parameters) throws MissingContextException, RuleGroupException;
}
