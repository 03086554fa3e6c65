/* Stand-in for the web framework's rule group base: rule groups are abstract and served by the rules manager. */
package pt.bratevex.dif.rules.objects.rules;

public abstract class AbstractRuleGroup {
}
