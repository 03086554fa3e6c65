package pt.bratevex.alratro.model.ioc;

import pt.bratevex.dif.dem.annotations.alratro.ISIGESInstanceInitializer;
import pt.bratevex.alratro.model.SIGESInstanceInitializer;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

/**
 * IoC module of the model: binds the provider of the ALRATRO instance.
 */
public class ModelModules implements IIoCModule {

	@Override
	public void configure(IoCBinder binder) {
		// Every request for ISIGESInstanceInitializer gets a SIGESInstanceInitializer. This line
		// is the place to swap the provider.
		binder.bind(ISIGESInstanceInitializer.class, SIGESInstanceInitializer.class);
	}
}
