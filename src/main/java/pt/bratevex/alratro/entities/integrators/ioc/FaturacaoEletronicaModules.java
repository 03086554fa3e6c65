/*
 * Registers four delivery-method implementations of IFacturacaoEletronicaFormaEnvio in the IoC
 * binder, each under its own string id, so the one interface can resolve to different classes
 * chosen at run time.
 */
package pt.bratevex.alratro.entities.integrators.ioc;

import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.FaturacaoEletronicaFormaEnvioBrokerESPAPImpl;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.FaturacaoEletronicaFormaEnvioBrokerSaphetyImpl;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.FaturacaoEletronicaFormaEnvioEmailImpl;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.FaturacaoEletronicaFormaEnvioGenerateCIUSPTImpl;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

public class FaturacaoEletronicaModules implements IIoCModule {

	public FaturacaoEletronicaModules() {
		
	}
	
	@Override
	public void configure(IoCBinder binder) {
		// FaturacaoEletronicaJob resolves the implementation using the customer account's
		// formaEnvio value as the id, so these ids must match the values stored there. When the
		// lookup yields null, the job logs that the implementation does not exist and sends
		// nothing.
		binder.bind(IFacturacaoEletronicaFormaEnvio.class, FaturacaoEletronicaFormaEnvioEmailImpl.class).withId("EMAIL");
		binder.bind(IFacturacaoEletronicaFormaEnvio.class, FaturacaoEletronicaFormaEnvioBrokerESPAPImpl.class).withId("BROKER_ESPAP");
		binder.bind(IFacturacaoEletronicaFormaEnvio.class, FaturacaoEletronicaFormaEnvioBrokerSaphetyImpl.class).withId("BROKER_SAPHETY");
		binder.bind(IFacturacaoEletronicaFormaEnvio.class, FaturacaoEletronicaFormaEnvioGenerateCIUSPTImpl.class).withId("GENERATE_CIUSPT");
	}

}
