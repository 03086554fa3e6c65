/*
 * Broker sender backed by EspapBrokerManager. Invoice, credit note and status handling all come
 * from the broker base class. This class only supplies the manager and reports whether the ESPAP
 * user and password are configured.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import pt.bratevex.feap.business.broker.IBrokerManager;
import pt.bratevex.feap.business.broker.espap.EspapBrokerManager;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

public class FaturacaoEletronicaFormaEnvioBrokerESPAPImpl extends AbstractFaturacaoEletronicaFormaEnvioBroker{
	
	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.
	 * AbstractFaturacaoEletronicaFormaEnvioBroker#getImplementacaoFormaEnvio()
	 */
	@Override
	protected IBrokerManager getImplementacaoFormaEnvio() {
		// The manager is created on first use and reused by later calls on this instance,
		// including status queries.
		if (brokerManager == null) {
			brokerManager = new EspapBrokerManager();
		}
		return brokerManager;
	}

	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.
	 * IFacturacaoEletronicaFormaEnvio#isCredentialConfigured()
	 */
	@Override
	public Boolean isCredentialConfigured() throws ConfigurationException {
		// Both the user and the password must be non-blank. If either is null, empty or
		// whitespace, the result is false.
		return StringUtils.isNotBlank(FaturacaoEletronicaConfiguration.getInstance().getUserBrokerESPAP())
				&& StringUtils.isNotBlank(FaturacaoEletronicaConfiguration.getInstance().getPasswordBrokerESPAP());
	}


}
