/*
 * Implements the flow registration hook by adding the series flow class to the classes registry
 * passed in.
 */
package pt.bratevex.alratro.integracao.gov.at.ioc;

import pt.bratevex.dif.rules.registration.ClassesRegistry;
import pt.bratevex.dif.rules.registration.IFlowRegistrator;
import pt.bratevex.alratro.integracao.gov.at.rules.SeriesATFlow;

public class SeriesATFlowRegistrator implements IFlowRegistrator {

  public void registerFlow(ClassesRegistry classesRegistry) {
    classesRegistry.addClass(SeriesATFlow.class);
  }

}
