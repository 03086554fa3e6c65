/*
 * Implements the rules registration hook by adding the series rules class to the given classes
 * registry, as the flow registrator does for flows.
 */
package pt.bratevex.alratro.integracao.gov.at.ioc;

import pt.bratevex.dif.rules.registration.ClassesRegistry;
import pt.bratevex.dif.rules.registration.IRulesRegistrator;
import pt.bratevex.alratro.integracao.gov.at.rules.SeriesATRules;

public class SeriesATRuleRegistrator implements IRulesRegistrator {

	@Override
	public void registerRules(ClassesRegistry classesRegistry) {
    classesRegistry.addClass(SeriesATRules.class);
	}
}
