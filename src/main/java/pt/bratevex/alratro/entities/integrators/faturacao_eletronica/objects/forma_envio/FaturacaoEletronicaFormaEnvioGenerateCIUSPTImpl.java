/*
 * Sender backed by GenerateCIUSPTManager. It reuses the broker base class for status queries but
 * overrides both process methods. Each one loads the billing document in full mode and passes it,
 * with the details and the supplier country code, to the manager, as the base class does. The
 * difference is that the manager's result comes back with no integration status stamped. No
 * credentials are needed.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import javax.xml.datatype.DatatypeConfigurationException;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryException;
import pt.bratevex.feap.business.broker.IBrokerManager;
import pt.bratevex.feap.business.broker.generateciuspt.GenerateCIUSPTManager;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.utils.config.ConfigurationException;

public class FaturacaoEletronicaFormaEnvioGenerateCIUSPTImpl extends AbstractFaturacaoEletronicaFormaEnvioBroker {

	@Override
	protected IBrokerManager getImplementacaoFormaEnvio() {
		// Same lazy creation as the other broker senders: built on the first call and reused after
		// that.
		if (brokerManager == null) {
			brokerManager = new GenerateCIUSPTManager();
		}
		return brokerManager;
	}
	
	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#isCredentialConfigured()
	 */
	@Override
	public Boolean isCredentialConfigured() throws ConfigurationException {
		// No credentials are checked for this sender, so it always answers true.
		return true;
	}
	
	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#processCreditNote(pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.CreditNoteDetails)
	 */
	@Override
	public ProcessDocumentResult processCreditNote(CreditNoteDetails creditNoteDetails)throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException {
		// Full mode (lazyMode false), as in the base class.
		DocumentRepositoryEntry documentRepositoryEntry = super.getDocumentoFaturacao(creditNoteDetails.getIdDocumentoFaturacaoFile(), false);
		
		ProcessDocumentResult processDocumentResult = getImplementacaoFormaEnvio().processCreditNoteDocumentCountry(creditNoteDetails.getSupplierCountryIdentificationCode(), creditNoteDetails, documentRepositoryEntry);
		
		// Returned without the AR or ES status the base class would set, which is why the base
		// method is overridden.
		return processDocumentResult;
	}

	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#processInvoice(pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.InvoiceDetails)
	 */
	@Override
	public ProcessDocumentResult processInvoice(InvoiceDetails invoiceDetails)throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException {
		DocumentRepositoryEntry documentRepositoryEntry = super.getDocumentoFaturacao(invoiceDetails.getIdDocumentoFaturacaoFile(), false);
		
		// Same call as the base class, with the supplier country code, the invoice details and the
		// loaded document; no integration status is set afterwards.
		ProcessDocumentResult processDocumentResult = getImplementacaoFormaEnvio().processInvoiceDocumentCountry(invoiceDetails.getSupplierCountryIdentificationCode(), invoiceDetails, documentRepositoryEntry);
		
		return processDocumentResult;
	}
}
