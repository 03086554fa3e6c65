/* Stand-in for the utility library's IoC module: a class listed in META-INF/services that declares bindings. */
package pt.bratevex.utils.ioc.modules;

public interface IIoCModule {

    void configure(IoCBinder binder);
}
