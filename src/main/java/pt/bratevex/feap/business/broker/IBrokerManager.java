package pt.bratevex.feap.business.broker;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.CreditNoteDetails;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.InvoiceDetails;

/**
 * Contract every electronic invoicing broker implements: submit a credit note or invoice as UBL
 * for a country format, then poll its processing status.
 */
public interface IBrokerManager {
	/**
	 * Get the current status associated with the document processing.
	 *
	 * @param requestId           Request ID of the submitted document.
	 * @param requesterEntityCode The requester entity code.
	 */
	public DocumentStatusResult getDocumentStatus(String requestId, String requesterEntityCode) throws FEAPException;

	/**
	 * This method can be used to process and digitally sign credit note ubl
	 * document according with current configuration settings.
	 *
	 * @param countryCode             UBL Country Format identifier (Example. PT).
	 * @param creditNoteDetails       The credit note details to process.
	 * @param documentRepositoryEntry The creditNoteDetails file digitized.
	 */
	public ProcessDocumentResult processCreditNoteDocumentCountry(String countryCode, CreditNoteDetails creditNoteDetails, DocumentRepositoryEntry documentRepositoryEntry);

	/**
	 * This method can be used to process and digitally sign invoice ubl document
	 * according with current configuration settings.
	 *
	 * @param countryCode             UBL Country Format identifier (Example. PT).
	 * @param invoiceDetails          The invoice details to process.
	 * @param documentRepositoryEntry The invoiceDetails file digitized.
	 */
	public ProcessDocumentResult processInvoiceDocumentCountry(String countryCode, InvoiceDetails invoiceDetails, DocumentRepositoryEntry documentRepositoryEntry);

}
