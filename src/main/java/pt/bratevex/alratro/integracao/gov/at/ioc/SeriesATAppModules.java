/*
 * Binds the rules registrator and the flow registrator into the IoC container. Each interface gets
 * its own implementation and its own id, so the two registrations stay distinct.
 */
package pt.bratevex.alratro.integracao.gov.at.ioc;

import pt.bratevex.dif.rules.registration.IFlowRegistrator;
import pt.bratevex.dif.rules.registration.IRulesRegistrator;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

public class SeriesATAppModules implements IIoCModule {

	@Override
	public void configure(IoCBinder binder) {
    binder.bind(IRulesRegistrator.class, SeriesATRuleRegistrator.class).withId("SeriesATRules");
    binder.bind(IFlowRegistrator.class, SeriesATFlowRegistrator.class).withId("SeriesATFlows");
	}
}
