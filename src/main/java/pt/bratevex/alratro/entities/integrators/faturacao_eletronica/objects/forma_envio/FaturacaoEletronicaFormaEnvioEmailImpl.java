/*
 * Sends invoices and credit notes by queuing an HTML e-mail to the customer, with the billing
 * document attached, instead of calling a broker. Both process methods pass the document number,
 * supplier name, customer e-mail, file id and supplier VAT number to one shared helper. The helper
 * fills the configured subject and body templates and adds the message to a persistent bulk mail
 * pool. Status queries return null, and credentials are always reported as configured.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryException;
import pt.bratevex.dif.utils.mail.MailAction;
import pt.bratevex.dif.utils.mail.MailType;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.alratro.entities.mail.BulkMailPersistentPool;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

public class FaturacaoEletronicaFormaEnvioEmailImpl extends AbstractFaturacaoEletronicaFormaEnvio{

	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.
	 * IFacturacaoEletronicaFormaEnvio#getDocumentStatus(pt.bratevex.alratro.model.data.cxa.ProcessosInt, java.lang.String)
	 */
	@Override
	public DocumentStatusResult getDocumentStatus(ProcessosInt processosFaturacao, String requesterEntityCode) throws ConfigurationException, JAXBException,
			IOException, FEAPException {
		// There is no status lookup for e-mail, so callers get null and must handle it.
		return null;
	}

	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#isCredentialConfigured()
	 */
	@Override
	public Boolean isCredentialConfigured() {
		// E-mail needs no sender credentials here, so the answer is always true.
		return true;
	}

	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.
	 * IFacturacaoEletronicaFormaEnvio#processCreditNote(pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.CreditNoteDetails)
	 */
	@Override
	public ProcessDocumentResult processCreditNote(CreditNoteDetails creditNoteDetails) throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException {
		// A credit note goes through the same path as an invoice, with its creditNoteId filling
		// the {documentoFaturacao} placeholder.
		ProcessDocumentResult processDocumentResult = processDocument(creditNoteDetails.getCreditNoteId(), creditNoteDetails.getSupplierName(), creditNoteDetails.getCustomerEmail(), 
				creditNoteDetails.getIdDocumentoFaturacaoFile(), creditNoteDetails.getSupplierVATNumber());
		
		return processDocumentResult;
	}
	
	/**
	 * Queues an e-mail to the customer with the billing document attached.
	 */
	private ProcessDocumentResult processDocument(String invoiceID, String supplierName, String customerEmail, Long idDocumentoFaturacaoFile, String supplierVATNumber) throws ConfigurationException, DocumentRepositoryException{
		// The result starts as a failure and becomes a success only after the mail is added to the
		// pool.
		ProcessDocumentResult processDocumentResult = new ProcessDocumentResult(false);
		
		// A null or blank address takes the else branch, which neither builds a mail nor loads the
		// document.
		if (StringUtils.isNotBlank(customerEmail)) {
			MailAction mail = new MailAction();
			// Replaces every {documentoFaturacao} in the configured subject. For example, template
			// "Fatura {documentoFaturacao}" with id "FT 1/23" gives "Fatura FT 1/23".
			mail.setSubject(FaturacaoEletronicaConfiguration.getInstance().getSubjectEmail().replace("{documentoFaturacao}", invoiceID));
			mail.setAddressTo(customerEmail);
			// The three placeholders are replaced one after another. A null supplierName,
			// supplierVATNumber or invoiceID makes String.replace throw NullPointerException.
			mail.setBody(FaturacaoEletronicaConfiguration.getInstance().getCorpoEmail()
					.replace("{supplierName}", supplierName).replace("{NIF}", supplierVATNumber)
					.replace("{documentoFaturacao}", invoiceID));
			mail.setType(MailType.HTML);

			ArrayList<DocumentRepositoryEntry> mailDocuments = new ArrayList<DocumentRepositoryEntry>();
			// Loaded with lazyMode true, unlike the broker senders, which load in full mode.
			DocumentRepositoryEntry documentRepositoryEntry = super.getDocumentoFaturacao(idDocumentoFaturacaoFile, true);
			mailDocuments.add(documentRepositoryEntry);
			mail.setDocumentRepositoryEntries(mailDocuments);

			// Success is set only after this call returns; an exception from adding to the pool
			// reaches the caller instead of a result.
			BulkMailPersistentPool.getPool().addAction(mail);
			
			processDocumentResult.setSuccess(true);
			
			// Only reached on success, so the result gets P in its success status field.
			updateStatus(processDocumentResult);
		}else{
			// Invalid address: the result carries this exception and failure status F, not the P
			// that updateStatus writes.
			processDocumentResult.setException(new Exception("O e-mail destino não é válido."));
			processDocumentResult.setSuccess(false);
			processDocumentResult.setIntegrationFailureStatus("F");
		}
		
		return processDocumentResult;
	}
	
	/*
	(non-Javadoc)
	 * @see pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio#processInvoice(pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.InvoiceDetails)
	 */
	@Override
	public ProcessDocumentResult processInvoice(InvoiceDetails invoiceDetails) throws DatatypeConfigurationException, ConfigurationException, DocumentRepositoryException {
		// The invoice's getInvoiceID fills the same placeholders that creditNoteId fills for
		// credit notes.
		ProcessDocumentResult processDocumentResult = processDocument(invoiceDetails.getInvoiceID(),invoiceDetails.getSupplierName(), invoiceDetails.getCustomerEmail(), 
				invoiceDetails.getIdDocumentoFaturacaoFile(), invoiceDetails.getSupplierVATNumber());
		
		return processDocumentResult;
	}
	
	/**
	 * Sets the integration status according to the result of the sending.
	 */
	private void updateStatus(ProcessDocumentResult processDocumentResult){
		// Writes P in both cases, but into the success field or the failure field depending on
		// getSuccess.
		if(processDocumentResult.getSuccess()){
			processDocumentResult.setIntegrationSuccessStatus("P");
		}else{
			processDocumentResult.setIntegrationFailureStatus("P");
		}
	}
}
