/* Stand-in for the web framework's rules registrator: an IoC-bound class that hands its rule groups to the rules manager. */
package pt.bratevex.dif.rules.registration;

public interface IRulesRegistrator {

    void registerRules(ClassesRegistry classesRegistry);
}
