/*
 * Sends invoices and credit notes through a broker manager and stamps an integration status on the
 * result. Each process method loads the billing document in full mode, hands it with the details
 * and the supplier country code to the manager, then sets the status. Status queries go to the
 * same manager, using the process's reference id. Subclasses must implement
 * getImplementacaoFormaEnvio, and they fill the shared brokerManager field lazily.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryException;
import pt.bratevex.feap.business.broker.IBrokerManager;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.config.ConfigurationException;

public abstract class AbstractFaturacaoEletronicaFormaEnvioBroker extends AbstractFaturacaoEletronicaFormaEnvio{
	
	/**
	 * Package-private and null until the first getImplementacaoFormaEnvio call. The subclasses
	 * shown create it then and reuse it for later calls on the same instance.
	 */
	IBrokerManager brokerManager = null;
	
	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#
	 * getDocumentStatus(pt.bratevex.alratro.model.data.cxa.ProcessosInt, java.lang.String)
	 */
	@Override
	public DocumentStatusResult getDocumentStatus(ProcessosInt processosFaturacao, String requesterEntityCode) throws ConfigurationException, JAXBException, IOException, FEAPException{
		// The lookup key is the reference id stored on the process, not its own id. The result is
		// returned as received, with no status stamped.
		DocumentStatusResult documentStatusResult = getImplementacaoFormaEnvio().getDocumentStatus(processosFaturacao.getReferenceId(), requesterEntityCode);
		
		return documentStatusResult;
	}
	
	/**
	 * Returns the broker manager used to send the documents.
	 */
	protected abstract IBrokerManager getImplementacaoFormaEnvio(); 

	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#
	 * processCreditNote(pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.CreditNoteDetails)
	 */
	@Override
	public ProcessDocumentResult processCreditNote(CreditNoteDetails creditNoteDetails)throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException {
		// Passes lazyMode false, unlike the e-mail sender, which passes true for its attachment.
		DocumentRepositoryEntry documentRepositoryEntry = super.getDocumentoFaturacao(creditNoteDetails.getIdDocumentoFaturacaoFile(), false);
		
		// The supplier's country code goes as its own argument, next to the full details and the
		// loaded document.
		ProcessDocumentResult processDocumentResult = getImplementacaoFormaEnvio().processCreditNoteDocumentCountry(creditNoteDetails.getSupplierCountryIdentificationCode(), creditNoteDetails, documentRepositoryEntry);
		
		// Runs after the broker returns. A null result would throw NullPointerException here,
		// before the caller gets anything.
		updateStatus(processDocumentResult);
		
		return processDocumentResult;
	}
	
	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#
	 * processInvoice(pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.InvoiceDetails)
	 */
	@Override
	public ProcessDocumentResult processInvoice(InvoiceDetails invoiceDetails)throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException {
		DocumentRepositoryEntry documentRepositoryEntry = super.getDocumentoFaturacao(invoiceDetails.getIdDocumentoFaturacaoFile(), false);
		
		ProcessDocumentResult processDocumentResult = getImplementacaoFormaEnvio().processInvoiceDocumentCountry(invoiceDetails.getSupplierCountryIdentificationCode(), invoiceDetails, documentRepositoryEntry);
		
		updateStatus(processDocumentResult);
		
		return processDocumentResult;
	}
	
	/**
	 * Sets the integration status according to the result of the broker.
	 */
	private void updateStatus(ProcessDocumentResult processDocumentResult){
		// A successful result gets AR in the success status field. Any other result gets ES in the
		// failure status field, so each outcome fills a different field.
		if(processDocumentResult.getSuccess()){
			processDocumentResult.setIntegrationSuccessStatus("AR");
		}else{
			processDocumentResult.setIntegrationFailureStatus("ES");
		}
	}

}
