/*
 * Produces CIUS-PT UBL XML for credit notes and invoices locally, without calling any broker. Each
 * process method builds the UBL object through the superclass, marshals it to XML, may sign it,
 * and returns the text in a ProcessDocumentResult. Signing runs only when standaloneTest is false
 * and getSignCIUSPT() is true; the constructor seeds that flag from the ESPAP signing setting of
 * the configuration. Exceptions from building, marshalling or signing are caught and stored on the
 * result rather than thrown.
 */
package pt.bratevex.feap.business.broker.generateciuspt;

import java.io.IOException;
import java.util.ArrayList;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.feap.business.AbstractFaturacaoEletronicaBroker;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.feap.business.broker.saphety.model.ErrorList;
import pt.bratevex.feap.business.broker.saphety.model.TokenResponse;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.CreditNoteDetails;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.InvoiceDetails;
import pt.bratevex.utils.config.ConfigurationException;
import pt.gov.evrodor.auto.CreditNoteType;
import pt.gov.evrodor.auto.InvoiceType;

public class GenerateCIUSPTManager extends AbstractFaturacaoEletronicaBroker {

	/**
	 * If the configuration cannot be read, the exception is only printed, so the instance is still
	 * created and the signing flag keeps whatever value it already had.
	 */
	public GenerateCIUSPTManager() {
		try {
			super.setSignCIUSPT(FaturacaoEletronicaConfiguration.getInstance().getSignESPAPCIUSPT());
		}
		catch (ConfigurationException e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) throws Exception {

	}

	@Override
	protected String getBasePath() throws ConfigurationException {
		return null;
	}

	@Override
	public DocumentStatusResult getDocumentStatus(String requestId, String requesterEntityCode) throws FEAPException {
		return null;
	}

	private TokenResponse getToken() throws FEAPException {
		return null;
	}

	@Override
	public ProcessDocumentResult processCreditNoteDocumentCountry(String countryCode, CreditNoteDetails creditNoteDetails, DocumentRepositoryEntry documentRepositoryEntry) {
		// The result starts as new ProcessDocumentResult(false) and ends up holding either the
		// generated XML or the caught exception, so callers have to check both.
		ProcessDocumentResult processDocumentResult = new ProcessDocumentResult(false);

		try {
			CreditNoteType creditNote = super.buildCreditNoteType(creditNoteDetails, documentRepositoryEntry);

			String xmlMarshall = xmlMarshalCreditNote(creditNote);

			if (!standaloneTest && getSignCIUSPT()) {
				// The signer receives the note's financial institution and the UBL root element
				// name "CreditNote", and the signed text replaces the unsigned XML.
				xmlMarshall = signUBL(creditNoteDetails.getFinantialInstitution(), xmlMarshall, "CreditNote");
			}

			processDocumentResult.setXml(xmlMarshall);
		}
		catch (Exception e) {
			processDocumentResult.setException(e);
		}

		return processDocumentResult;
	}

	@Override
	protected String processDocumentPullInBrokerAPI(String countryCode, String issuerVATNumber, String type, String payLoad, String basePath) throws FEAPException {
		return null;
	}

	private void processErrors(DocumentStatusResult statusResult, ArrayList<ErrorList> errors) {

	}

	@Override
	public ProcessDocumentResult processInvoiceDocumentCountry(String countryCode, InvoiceDetails invoiceDetails, DocumentRepositoryEntry documentRepositoryEntry) {
		ProcessDocumentResult processDocumentResult = new ProcessDocumentResult(false);

		try {
			// Same build, marshal and optional sign sequence as the credit note method, with
			// "Invoice" passed as the root element name.
			InvoiceType invoice = buildInvoiceType(invoiceDetails, documentRepositoryEntry);

			String xmlMarshall = xmlMarshalInvoice(invoice);

			if (!standaloneTest && getSignCIUSPT()) {
				xmlMarshall = signUBL(invoiceDetails.getFinantialInstitution(), xmlMarshall, "Invoice");
			}

			processDocumentResult.setXml(xmlMarshall);
		}
		catch (Exception e) {
			processDocumentResult.setException(e);
		}

		return processDocumentResult;
	}

	@Override
	protected String refreshToken() throws IOException, ConfigurationException, FEAPException {
		return null;
	}

}
