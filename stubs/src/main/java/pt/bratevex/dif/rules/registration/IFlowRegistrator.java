/* Stand-in for the web framework's flow registrator: an IoC-bound class that hands its flows to the flow manager. */
package pt.bratevex.dif.rules.registration;

public interface IFlowRegistrator {

    void registerFlow(ClassesRegistry classesRegistry);
}
