package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryException;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.config.ConfigurationException;

/**
 * One implementation per sending route (broker, e-mail or local generation); callers choose one
 * and use it for both invoices and credit notes.
 */
public interface IFacturacaoEletronicaFormaEnvio {

	/**
	 * Verifica se o documento foi aceite no broker
	 */
	public DocumentStatusResult getDocumentStatus(ProcessosInt processosFaturacao, String requesterEntityCode) throws ConfigurationException, JAXBException, IOException, FEAPException;
	
	/**
	 * Verifica se as credenciais da forma de envio estao configuradas
	 */
	public Boolean isCredentialConfigured() throws ConfigurationException;
	
	/**
	 * Processa o documento de nota de credito a emitir ao Broker
	 */
	public ProcessDocumentResult processCreditNote(CreditNoteDetails creditNoteDetails) throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException;
	
	/**
	 * Processa o documento de fatura a emitir ao Broker
	 */
	public ProcessDocumentResult processInvoice(InvoiceDetails invoiceDetails)throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException;
	
}
