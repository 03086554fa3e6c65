/*
 * Acts as a client for an electronic-invoicing broker's REST API. It gets a bearer token with a
 * username/password POST and keeps it in a static field shared by every instance. Before each
 * authenticated GET it checks that token with a probe call and renews it on a 401. Documents are
 * submitted through processDocumentPullInBrokerAPI, which fills the placeholders of the async
 * processing path and hands the payload to the inherited invokePost. getDocumentStatus combines
 * the async monitor's coarse status with the parsed document-status XML, letting the XML's
 * response code override it. A main method and two test helpers fill the configuration singleton
 * by hand and build a sample invoice and credit note.
 */
package pt.bratevex.feap.business.broker.espap;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional.DigitalSignatureConfigurations;
import pt.bratevex.dif.utils.jaxb.DIFJAXB;
import pt.bratevex.dif.utils.system.JSONUtils;
import pt.bratevex.feap.business.AbstractFaturacaoEletronicaBroker;
import pt.bratevex.feap.business.broker.objects.DocumentPullStatusByRequestIdResult;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessStatus;
import pt.bratevex.feap.business.broker.objects.ResponseCode;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.utils.common.DateUtils;
import pt.bratevex.utils.config.ConfigurationException;
import pt.gov.evrodor.auto.CreditNoteLineType;
import pt.gov.evrodor.auto.CreditNoteType;
import pt.gov.evrodor.auto.DescriptionType;
import pt.gov.evrodor.auto.DocumentStatusType;
import pt.gov.evrodor.auto.InvoiceLineType;
import pt.gov.evrodor.auto.InvoiceType;
import pt.gov.evrodor.auto.NoteType;

/**
 * Supplies the broker-specific parts of AbstractFaturacaoEletronicaBroker: base path, token
 * refresh and document submission. The build helpers, invokePost and setSignCIUSPT used below are
 * inherited.
 */
public class EspapBrokerManager extends AbstractFaturacaoEletronicaBroker {

	/**
	 * Every API path here is relative and is appended directly to the configured base URL, so that
	 * URL has to end with a slash.
	 */
	private static final String API_ACCOUNT_TOKEN_SERVICE = "api/Account/token";
	private static final String API_ORGANIZATION_USER_THIS_SERVICE = "api/organization/User/this";
	/**
	 * Key read from each entry of the token response's Errors list; its value becomes the
	 * FEAPException message.
	 */
	private static final String CODE = "Code";
	private static final String COUNTRY_CODE_KEY = "{countryCode}";											// ex. PT - portugal
	/**
	 * Key of the token value in a valid token response.
	 */
	private static final String DATA = "Data";
	private static final String DRY_RUN_KEY = "{dryRun}"; 													// ex. true = Não realiza processamento efetivo, usado para testes

	/**
	 * Key of the error list read when the token response has IsValid false.
	 */
	private static final String ERRORS = "Errors";
	private static final String REQUESTER_ENTITY_CODE_KEY = "{requesterEntityCode}";
	/**
	 * Placeholders in braces are filled with String.replace, which swaps every occurrence. For
	 * example, request id abc turns the async monitor path into
	 * api/AsyncProcessesMonitor/processDocument/result/abc.
	 */
	private static final String REQUEST_ID_KEY = "{requestID}";

	// Path to folder API service - example {basePath}api/AsyncProcessesMonitor/processDocument/result/{requestID}
	private static final String API_ASYNC_PROCESSES_MONITOR 						   = "api/AsyncProcessesMonitor/processDocument/result/{requestID}";
	/**
	 * Needs both the requester entity code and the request id; documentPullStatusByRequestId fills
	 * the two.
	 */
	private static final String API_DOCUMENT_PULL_STATUS_BY_REQUEST_ID              = "api/DocumentPull/statusByRequestId/{requesterEntityCode}/{requestID}";
	private static final String TYPE_KEY = "{type}";

	/**
	 * With country PT, type t and dry run off, this becomes
	 * api/async/plain/ProcessDocument/country/PT/t/false.
	 */
	private static final String API_PROCESS_DOCUMENT_COUNTRY = "api/async/plain/ProcessDocument/country/{countryCode}/{type}/{dryRun}";

	/**
	 * Folder prefix joined straight onto the test file names in main, so it must end with a path
	 * separator.
	 */
	private static final String path = "/home/devuser/dev/espap/Testes/";

	/**
	 * Cached token shared by all instances in the JVM. It stays null until the first refreshToken
	 * call and is replaced whenever validation reports a 401.
	 */
	private static String bearer = null;

	/**
	 * Inicializa o broker com a configuração de assinatura CIUS-PT do ESPAP
	 */
	public EspapBrokerManager() {

		// A ConfigurationException is only printed here, so the object is still built, just
		// without the signing setting.
		try {
			super.setSignCIUSPT(FaturacaoEletronicaConfiguration.getInstance().getSignESPAPCIUSPT());
		} catch (ConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * MAIN  Inicializa as confs e chama caso de teste InvoiceType
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {

		standaloneTest = true;

		//*** ESPAP INVOICE ***
		FaturacaoEletronicaConfiguration feapConfiguration = new FaturacaoEletronicaConfiguration();
		feapConfiguration.setActive(true);
		feapConfiguration.setEspapBrokerHomologationModeURL("https://ppr-svc.evrodor.gov.pt/Doc.WebApi.Services/");
		feapConfiguration.setProductionMode(false);
		feapConfiguration.setUserBrokerESPAP("<ESPAP_USERNAME>");
		feapConfiguration.setPasswordBrokerESPAP("<ESPAP_PASSWORD>");
		feapConfiguration.setConnectionTimeOut(20000);
		feapConfiguration.setReadTimeOut(20000);
		feapConfiguration.setDryRun(false);
		feapConfiguration.setAccountSupplierEmail("supplier.account@mail.example");
		// Installing the hand-built object as the singleton makes every later getInstance call,
		// and so every base-path choice, use it. With production mode off, the homologation URL is
		// used.
		FaturacaoEletronicaConfiguration.instance = feapConfiguration;
		//*** ESPAP INVOICE ***

		//SignVisibleDigitalSignatureServiceConfig
		DigitalSignatureConfigurations digitalSignatureConfigurations = new DigitalSignatureConfigurations();
		digitalSignatureConfigurations.setMulticerSignStashHomologationUri("https://staging.must.digital");
		digitalSignatureConfigurations.setProductionMode(false);
		digitalSignatureConfigurations.setClientId("<SIGN_CLIENT_ID>");
		digitalSignatureConfigurations.setClientSecret("<SIGN_CLIENT_SECRET>");
		digitalSignatureConfigurations.setReadyToUse(true);

		//DIVERSOS XML PARA TESTE
		String fatura = "PT503291137#PT508310350#20220420120044#FAC-2022-107#AP (copy).XML";
		String notaCredito = "PT503291137#PT680033548#20220318182106#NC-2022-5#AP (copy).XML";

		// The file names are appended as they are, spaces and # included, to form the full file
		// path.
		String srcFatura = path+fatura;
		String srcNotaCredito = path+notaCredito;

		File ublFaturaFile = new File(srcFatura);
		String ublFatura 	 = FileUtils.readFileToString(ublFaturaFile, "UTF-8");

		File ublNotaCreditoFile = new File(srcNotaCredito);
		String ublNotaCredito 	 = FileUtils.readFileToString(ublNotaCreditoFile, "UTF-8");

		// processamos a string de forma a transforma-la em objeto
		InvoiceType invoiceType = DIFJAXB.unmarshal(new StringReader(ublFatura), InvoiceType.class);
		CreditNoteType creditNoteType = DIFJAXB.unmarshal(new StringReader(ublNotaCredito), CreditNoteType.class);

		// Invoca o BrokerManager que contem os métodos para efetuar o envio, parsers, e outros WEBAPI
		EspapBrokerManager feapapiManager = new EspapBrokerManager();

		processInvoiceTypeTeste(invoiceType, feapapiManager);

		feapapiManager.processCreditNoteTest(creditNoteType, feapapiManager);
		return;
	}

	/**
	 * 1º Método teste real, Cria um InvoiceType passando inumeros parâmetros não obrigatórios
	 * isto apenas servirá como um template de testes
	 * Note que é o proprio metodo que chama o buildInvoice para realmente criar o XML
	 * <br> 1.ºCria todos os Vars.
	 * <br> 2.ºFaz chamada ao build da Invoice com todos os dados pré-fabricados
	 * @param invoiceType
	 * @param feapapiManager
	 * @return
	 * @throws ParseException
	 * @throws DatatypeConfigurationException
	 * @throws ConfigurationException
	 * @throws InterruptedException
	 * @throws JAXBException
	 * @throws IOException
	 * @throws FEAPException
	 */
	private static InvoiceType processInvoiceTypeTeste(InvoiceType invoiceType, EspapBrokerManager feapapiManager) throws ParseException, DatatypeConfigurationException, ConfigurationException, InterruptedException, JAXBException, IOException, FEAPException {

		String currency = "EUR";

		// The millisecond suffix gives each run a distinct ID, for example FT
		// TESTENEW2022/1650456044000.
		String invoiceID = "FT TESTENEW2022/"+Calendar.getInstance().getTimeInMillis();

		Date issueDate = DateUtils.stringToSimpleDate("20/04/2022");
		Date dueDate = DateUtils.stringToSimpleDate("20/04/2022");

		// Template pra gerar as notes relacionadas com o hash
		String hashAssinatura = "GFdS";
		// Each note follows #KEY@ATCERTIFIEDPROGRAM#value#. The hash and description entries put
		// an apostrophe before the value, so the second note reads
		// #HASHCODE@ATCERTIFIEDPROGRAM#'GFdS#.
		ArrayList<String> notes = new ArrayList<String>();
		notes.add("#NUMBER@ATCERTIFIEDPROGRAM"+"#0429/AT"+"#");
		notes.add("#HASHCODE@ATCERTIFIEDPROGRAM"+"#'"+hashAssinatura+ "#");
		notes.add("#DESCRIPTION@ATCERTIFIEDPROGRAM"+"#'"+hashAssinatura+"-Processado por programa certificado n.0429/AT"+"#");

		String supplierEmail = "nomail@supplier.example";
		String supplierName = "Fornecedor Exemplo";
		String supplierStreetName = "Rua Exemplo, 1";
		String supplierCityName = "Vila Exemplo";
		String supplierPostalZone = "1000-001";
		String supplierCountrySubentity = "Cidade Modelo";
		String supplierCountryIdentificationCode = "PT";
		String supplierVATNumber = "PT503291137";
		String supplierTaxScheme = "VAT";

		String customerEmail = "nomail@customer.example";
		String customerName = "Instituto Exemplo";
		String customerStreetName = "Avenida Modelo, 2";
		String customerPostalZone = "1000-002";
		String customerCountryIdentificationCode = "PT";
		String customerVATNumber = "PT508310350";
		String customerTaxScheme = "VAT";

		String deliveryName = "Instituto Exemplo";
		String customerCityName = "Cidade Modelo";

		// The inclusive total equals the exclusive one because the tax amounts passed below are
		// all 0.00.
		String legalMonetaryTotalLineExtensionAmountValue = "80.00";
		String legalMonetaryTotalTaxExclusiveAmountValue = "80.00";
		String legalMonetaryTotalTaxInclusiveAmountValue = "80.00";

		// Passed to buildInvoice with no lines added.
		List<InvoiceLineType> invoiceLineTypeList = new ArrayList();

		// The arguments are positional and mostly Strings, so swapping two compiles silently. Each
		// currency argument pairs with the amount that follows it, and nulls leave optional fields
		// out.
		InvoiceType invoiceTypeToSend = feapapiManager.buildInvoice(invoiceID, issueDate, dueDate,
				notes, null, currency, null, null,
				null, null, null, null, supplierEmail,
				supplierVATNumber, supplierName, supplierStreetName, null, supplierCityName,
				supplierPostalZone, supplierCountrySubentity, supplierCountryIdentificationCode,
				supplierTaxScheme, customerEmail, null,
				customerVATNumber, customerName, customerStreetName, null,
				customerPostalZone, null, customerCountryIdentificationCode, customerTaxScheme, null,
				null, customerStreetName, null, customerCityName,
				customerPostalZone, null, customerCountryIdentificationCode,
				deliveryName, null, null, null,
				null, null, null, null, null, null, null, null,
				null, false, false, null, null,
				"0.00", "0.00", "0.00", null, currency,
				legalMonetaryTotalLineExtensionAmountValue, currency, legalMonetaryTotalTaxExclusiveAmountValue, currency,
				legalMonetaryTotalTaxInclusiveAmountValue, currency, "0.00", currency,
				"0.00", currency, "0.00", currency, "0.00", currency,
				legalMonetaryTotalTaxInclusiveAmountValue, invoiceLineTypeList);

		return invoiceTypeToSend;
	}

	/**
	 * Consulta o estado do processamento assíncrono de um pedido
	 * @param requestId
	 * @return
	 * @throws IOException
	 * @throws ConfigurationException
	 * @throws FEAPException
	 */
	public ProcessStatus apiAsyncProcessesMonitor(String requestId) throws IOException, ConfigurationException, FEAPException {

		// A null map means there was no body: the status fell outside 200–202 with no error
		// stream, or the body was blank.
		Map<String, Object> result = invokeGetResponseJSON(API_ASYNC_PROCESSES_MONITOR.replace(REQUEST_ID_KEY, requestId));

		if (result == null) {

			throw new FEAPException("ERROR_RETRIEVING_DATA");
		}

		// A missing "Status" key causes a NullPointerException; any status other than FINISHED's
		// or ERROR's id, such as an in-progress value, is reported as WAITING.
		String status = result.get("Status").toString();
		return ProcessStatus.FINISHED.getId().equals(status)?ProcessStatus.FINISHED:ProcessStatus.ERROR.getId().equals(status)?ProcessStatus.ERROR:ProcessStatus.WAITING;
	}

	/**
	 * Get do estado do documento na API rest do espap
	 * @param requestId
	 * @param requesterEntityCode
	 * @return
	 * @throws IOException
	 * @throws ConfigurationException
	 * @throws JAXBException
	 * @throws FEAPException
	 */
	public DocumentPullStatusByRequestIdResult documentPullStatusByRequestId(String requestId, String requesterEntityCode) throws IOException, ConfigurationException, JAXBException, FEAPException {

		// The raw XML is kept next to the parsed object, so getDocumentStatus can return the exact
		// text it received.
		DocumentPullStatusByRequestIdResult documentPullStatusByRequestIdResult = new DocumentPullStatusByRequestIdResult();

		// invokeGetResponseXML returns the error body, or an empty string, for non-2xx replies,
		// and that text still reaches the unmarshaller.
		String xml = invokeGetResponseXML(API_DOCUMENT_PULL_STATUS_BY_REQUEST_ID.replace(REQUEST_ID_KEY, requestId)
				.replace(REQUESTER_ENTITY_CODE_KEY, requesterEntityCode));

		//convert xml to DocumentStatusType
		DocumentStatusType element = DIFJAXB.unmarshal(new StringReader(xml), DocumentStatusType.class);

		documentPullStatusByRequestIdResult.setXml(xml);
		documentPullStatusByRequestIdResult.setDocumentStatusType(element);

		return documentPullStatusByRequestIdResult;
	}

	@Override
	protected String getBasePath() throws ConfigurationException {

		FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();

		// The production flag is read again on each call, so a change to the configuration takes
		// effect on the next request.
		String basePath = conf.getProductionMode() ? conf.getEspapBrokerProductionModeURL() : conf.getEspapBrokerHomologationModeURL();
		return basePath;
	}

	/**
	 * Faz um post ao API Rest do ESPAP para autenticar as credenciais do
	 * servidor e obter o bearer token
	 * @return
	 * @throws IOException
	 * @throws ConfigurationException
	 * @throws FEAPException
	 */
	private String getBearerToken() throws IOException, ConfigurationException, FEAPException {

		FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();

		String basePath = conf.getProductionMode() ? conf.getEspapBrokerProductionModeURL() : conf.getEspapBrokerHomologationModeURL();
		URL url = null;
		StringBuffer data = new StringBuffer();
		// Inserting at offset 0 of an empty buffer gives the same result as plain concatenation.
		data.insert(0, basePath + API_ACCOUNT_TOKEN_SERVICE);

		url = new URL(data.toString());
		HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

		conn.setRequestMethod("POST");
		conn.setRequestProperty("accept", "application/json");
		conn.setRequestProperty("content-type", "application/json;  charset=UTF-8");
		// Output has to be enabled before getOutputStream, or the JSON body cannot be written.
		conn.setDoOutput(true);
		conn.setDoInput(true);

		String json = "{\"Username\": \"" + conf.getUserBrokerESPAP() + "\", \"Password\": \"" + conf.getPasswordBrokerESPAP() + "\"}";

		OutputStream os = conn.getOutputStream();
		byte[] input = json.getBytes("utf-8");
		os.write(input, 0, input.length);

		// getResponseCode sends the request and waits for the reply, so the body written above is
		// sent by this point.
		int responseCode = conn.getResponseCode();
		InputStream is;

		// Statuses of 400 and above have their body on the error stream, so reading it lets the
		// error JSON below be parsed for its code.
		if (responseCode >= 400) {

			is = conn.getErrorStream();
		} else {

			is = conn.getInputStream();
		}

		String response = IOUtils.toString(is, "UTF-8");

		// A body of {"IsValid":true,"Data":"xyz"} returns xyz. A body of
		// {"IsValid":false,"Errors":[{"Code":"E1"}]} throws FEAPException with message E1.
		if (StringUtils.isNotBlank(response)) {
			Map<String, Object> respMap = JSONUtils.jsonToMap(response);
			Boolean isValid = (Boolean) respMap.get("IsValid");

			if (isValid) {

				Object dataValue = respMap.get(DATA);

				if (dataValue != null) {

					return respMap.get(DATA).toString();
				}

				// A valid response without Data yields null, and refreshToken caches that null as
				// the token.
				return null;

			} else {

				ArrayList list = (ArrayList) respMap.get(ERRORS);

				if (!list.isEmpty()) {

					Map errorMap = (HashMap) list.get(0);
					String code = errorMap.get(CODE).toString();

					if (StringUtils.isNotBlank(code)) {

						throw new FEAPException(code);
					}
				}
			}
		}

		// Reached when the body is blank or invalid with no non-blank first error code; the raw
		// body text is then returned as the token.
		return response;
	}

	/**
	 * Obtém o estado do documento, combinando o monitor de processos assíncronos
	 * com o estado do documento devolvido pelo ESPAP
	 * @param requestId
	 * @param requesterEntityCode
	 * @return
	 */
	@Override
	public DocumentStatusResult getDocumentStatus(String requestId, String requesterEntityCode) throws FEAPException {

		try {
			DocumentStatusResult documentStatusResult = new DocumentStatusResult();

			// The coarse monitor status is only provisional; the response-code checks below may
			// replace it.
			ProcessStatus processStatus = apiAsyncProcessesMonitor(requestId);

			documentStatusResult.setProcessStatus(processStatus);

			DocumentPullStatusByRequestIdResult documentPullStatusByRequestIdResult = documentPullStatusByRequestId(requestId, requesterEntityCode);

			documentStatusResult.setDocumentPullStatusByRequestIdResult(documentPullStatusByRequestIdResult);
			String description = "";
			String notes = "";
			String xml = null;

			// The chain is checked link by link, because any missing level means the broker has
			// not yet answered the document. That case is reported as WAITING.
			if (documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse() != null &&
					documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse().getResponse() != null &&
					documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse().getResponse().getResponseCode() != null) {

				// With descriptions A and B, this builds Mensagem:<br/><br/> - A;<br/> - B;<br/>.
				if (documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse().getResponse().getDescription() != null && !documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse().getResponse().getDescription().isEmpty()) {

					description = "Mensagem:<br/><br/>";

					for (DescriptionType descriptionType : documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse().getResponse().getDescription()) {

						description += " - " + descriptionType.getValue()+";<br/>";
					}
				}

				// Notes are formatted the same way as descriptions, each as " - value;<br/>",
				// after a Notas header.
				if (documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getNote() != null && !documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getNote().isEmpty()) {

					notes = "Notas:<br/><br/>";

					for (NoteType noteType : documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getNote()) {

						notes += " - " + noteType.getValue()+";<br/>";
					}
				}

				// The XML is returned only when a response code exists; otherwise it stays null.
				xml = documentStatusResult.getDocumentPullStatusByRequestIdResult().getXml();

				// ACCEPTED maps to FINISHED and ERROR maps to ERROR. Any other response code
				// leaves the status from the async monitor in place.
				if (documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse().getResponse().getResponseCode().getValue().equals(ResponseCode.ACCEPTED.toString())) {

					documentStatusResult.setProcessStatus(ProcessStatus.FINISHED);
				} else
					if (documentStatusResult.getDocumentPullStatusByRequestIdResult().getDocumentStatusType().getDocumentResponse().getResponse().getResponseCode().getValue().equals(ResponseCode.ERROR.toString())) {

						documentStatusResult.setProcessStatus(ProcessStatus.ERROR);
					}
			} else {

				// This replaces the monitor's status even when the monitor reported FINISHED or
				// ERROR.
				documentStatusResult.setProcessStatus(ProcessStatus.WAITING);
			}

			documentStatusResult.setNotes(notes);
			documentStatusResult.setDescription(description);
			documentStatusResult.setXml(xml);

			return documentStatusResult;
		} catch (Exception e) {
			// Every failure, runtime exceptions included, reaches the caller as a FEAPException
			// that wraps the cause.
			throw new FEAPException(e);
		}
	}

	/**
	 * Invoca o webservice usando o bearer como referência e devolve a resposta JSON como mapa.
	 * @param urlStr
	 * @return
	 * @throws IOException
	 * @throws ConfigurationException
	 * @throws FEAPException
	 */
	private Map<String, Object> invokeGetResponseJSON(String urlStr) throws IOException, ConfigurationException, FEAPException {

		Map<String, Object> respMap = null;

		FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();
		String basePath = conf.getProductionMode() ? conf.getEspapBrokerProductionModeURL() : conf.getEspapBrokerHomologationModeURL();

		// The token is refreshed before the connection is opened, so the Authorization header
		// below reads the current static bearer.
		refreshToken();

		URL           url  = null;
		StringBuffer  data = new StringBuffer();

		data.insert(0, basePath + urlStr);

		url = new URL(data.toString());
		HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

		String authorization = "Bearer {token}".replace("{token}", bearer);

		conn.setRequestMethod("GET");
		conn.setRequestProperty("accept", "application/json");
		conn.setRequestProperty("Authorization", authorization);

		int responseCode = conn.getResponseCode();
		BufferedReader reader = null;
		// Only 200, 201 and 202 count as success; any other status, 204 or a redirect included,
		// reads the error stream, which may be absent.
		Boolean success = responseCode >= 200 && responseCode <= 202;

		if(success) {

			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		} else {

			if(conn.getErrorStream() != null) {

				reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
			}
		}

		if(reader != null) {

			String line = null;
			String message = new String();

			// Lines are joined without separators, which keeps JSON valid because JSON needs no
			// line breaks outside strings.
			while( (line=reader.readLine()) != null  ) {

				message += line;
			}

			if(StringUtils.isNotBlank(message)) {

				respMap = JSONUtils.jsonToMap(message);
			}
		}

		return respMap;
	}

	/**
	 * Invoca o webservice usando o bearer como referência e devolve a resposta em XML.
	 * @param urlStr
	 * @return
	 * @throws IOException
	 * @throws ConfigurationException
	 * @throws FEAPException
	 */
	private String invokeGetResponseXML(String urlStr) throws IOException, ConfigurationException, FEAPException {

		// Same flow as invokeGetResponseJSON, but it asks for XML, decodes explicitly as UTF-8 and
		// returns text rather than a map.
		refreshToken();

		FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();
		String basePath = conf.getProductionMode() ? conf.getEspapBrokerProductionModeURL() : conf.getEspapBrokerHomologationModeURL();

		// Starts empty, so an unreadable reply yields an empty string rather than null.
		String result = new String();

		URL url = null;
		StringBuffer data = new StringBuffer();

		data.insert(0, basePath + urlStr);

		url = new URL(data.toString());
		HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

		String authorization = "Bearer {token}".replace("{token}", bearer);

		conn.setRequestMethod("GET");
		conn.setRequestProperty("accept", "application/xml");
		conn.setRequestProperty("Authorization", authorization);

		int responseCode = conn.getResponseCode();
		BufferedReader reader = null;

		Boolean success = responseCode >= 200 && responseCode <= 202;

		if (success) {

			reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
		} else {

			if (conn.getErrorStream() != null) {

				reader = new BufferedReader(new InputStreamReader(conn.getErrorStream(), "UTF-8"));
			}
		}

		if (reader != null) {

			String line = null;

			// Line breaks are dropped while joining, so text that spans lines in the XML is
			// merged.
			while ((line = reader.readLine()) != null) {

				result += line;
			}
		}

		return result;
	}

	/**
	 * Calls buildCreditNoteLine on the passed manager but buildCreditNote on this instance; main
	 * passes the same object for both.
	 */
	private CreditNoteType processCreditNoteTest(CreditNoteType creditNoteType, EspapBrokerManager feapapiManager)  throws ParseException, DatatypeConfigurationException, ConfigurationException, InterruptedException, JAXBException, IOException, FEAPException {

		// As with the invoice test, the millisecond suffix keeps credit-note IDs distinct between
		// runs.
		String creditNoteId = "NC TESTENEW2022/"+Calendar.getInstance().getTimeInMillis();
		Date issueDate = DateUtils.stringToSimpleDate("18/03/2022");

		String hashAssinatura = "j8E/";
		ArrayList<String> notes = new ArrayList<String>();
		notes.add("#NUMBER@ATCERTIFIEDPROGRAM"+"#0429/AT"+"#");
		notes.add("#HASHCODE@ATCERTIFIEDPROGRAM"+"#'"+hashAssinatura+"#");
		notes.add("#DESCRIPTION@ATCERTIFIEDPROGRAM"+"#'"+hashAssinatura+"-Processado por programa certificado n.0429/AT"+"#");


		String invoiceId = "FT TESTE2022/3383";

		String supplierEmail = "nomail@customer.example";
		String supplierName = "Instituto Exemplo";
		String supplierStreetName = "Avenida Modelo, 2";
		String supplierCityName = "Cidade Modelo";
		String supplierPostalZone = "1000-002";
		String supplierCountrySubentity = "Cidade Modelo";
		String supplierCountryIdentificationCode = "PT";
		String supplierVATNumber = "PT503291137";
		String supplierTaxScheme = "VAT";

		String deliveryName = "Instituto Exemplo";

		String customerEmail = "nomail@supplier.example";
		String customerName = "Fornecedor Exemplo";
		String customerStreetName = "Rua Exemplo, 1";
		String customerPostalZone = "1000-001";
		String customerCountryIdentificationCode = "PT";
		String customerVATNumber = "PT508310350";
		String customerTaxScheme = "VAT";
		String customerCityName = "Not Available";

		String legalMonetaryTotalLineExtensionAmountValue = "50.00";
		String legalMonetaryTotalTaxExclusiveAmountValue = "50.00";
		String legalMonetaryTotalTaxInclusiveAmountValue = "50.00";
		String paymentTerms = "Pagamento a 30 dias";

		// Shared amount strings, so the single line's 50.00 matches the 50.00 document totals
		// below.
		String valor0 = "0.00";
		String valor50 = "50.00";

		List<CreditNoteLineType> creditNoteLineTypeList = new ArrayList<>();

		// One line with quantity 1.00 and amount 50.00; its tax amount is valor0, consistent with
		// the zero-tax totals.
		creditNoteLineTypeList.add(feapapiManager.buildCreditNoteLine("1", "1.00",
				"EUR", valor50, false, false,
				"95","Desconto", null, "EUR", valor0,
				"EUR", valor50, "Item para exemplo","ISE", valor0, "VAT", "EUR", valor50));

		// Positional like buildInvoice: each EUR argument precedes the amount it qualifies, and
		// the order must match the inherited signature exactly.
		CreditNoteType creditNoteTypeToSend = buildCreditNote(creditNoteId, issueDate, notes,
				"EUR", "EUR", null, invoiceId, null, null, null, supplierEmail, supplierVATNumber,
				supplierName, supplierStreetName, null, supplierCityName, supplierPostalZone, supplierCountrySubentity,
				supplierCountryIdentificationCode, supplierTaxScheme, customerEmail, customerVATNumber,
				customerName, customerStreetName, null, customerPostalZone, null,
				customerCountryIdentificationCode, customerTaxScheme, null, null, null,
				customerStreetName, null,customerCityName, customerPostalZone, null,
				customerCountryIdentificationCode, deliveryName, paymentTerms, null, "EUR",
				legalMonetaryTotalLineExtensionAmountValue, "EUR", legalMonetaryTotalTaxExclusiveAmountValue, "EUR",
				legalMonetaryTotalTaxInclusiveAmountValue, "EUR", "0.00",
				"EUR", "0.00", "EUR", "0.00", "EUR", "0.00", "EUR", legalMonetaryTotalTaxInclusiveAmountValue, creditNoteLineTypeList);

		return creditNoteTypeToSend;
	}

	@Override
	protected String processDocumentPullInBrokerAPI(String countryCode, String issuerVATNumber, String type,
			String payLoad, String basePath) throws FEAPException {

		try {
			FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();
			// Uses the basePath argument rather than getBasePath. The dry-run flag is written as
			// Boolean text, true or false, into the path.
			String result = invokePost(basePath+API_PROCESS_DOCUMENT_COUNTRY.replace(COUNTRY_CODE_KEY, countryCode)
					.replace(TYPE_KEY, type)
					.replace(DRY_RUN_KEY, conf.getDryRun().toString()), payLoad);
			return result;
		} catch (Exception e) {
			// Wrapping means the caller sees configuration and I/O failures as FEAPException.
			throw new FEAPException(e);
		}

	}

	@Override
	protected String refreshToken() throws IOException, ConfigurationException, FEAPException {

		// A blank or null token always triggers a new login. An existing token is kept unless the
		// probe call returns 401.
		if (StringUtils.isBlank(bearer)) {

			bearer = getBearerToken();
		} else {

			// Once a token exists, each authenticated GET costs one extra probe request before the
			// real call.
			Boolean validToken = validateToken();

			if (!validToken) {

				bearer = getBearerToken();
			}
		}

		return bearer;

	}

	/**
	 * Probes the current-user endpoint with the cached token; connection failures propagate as
	 * IOException.
	 */
	private Boolean validateToken() throws IOException, ConfigurationException, FEAPException {
		FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();

		String basePath = conf.getProductionMode() ? conf.getEspapBrokerProductionModeURL() : conf.getEspapBrokerHomologationModeURL();

		URL url = null;
		StringBuffer data = new StringBuffer();
		data.insert(0, basePath + API_ORGANIZATION_USER_THIS_SERVICE);

		url = new URL(data.toString());
		HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

		String authorization = "Bearer {token}".replace("{token}", bearer);

		conn.setRequestMethod("GET");
		conn.setRequestProperty("accept", "application/json");
		conn.setRequestProperty("Authorization", authorization);

		int responseCode = conn.getResponseCode();

		// Only 401 marks the token invalid; every other status, 403 and 5xx included, keeps the
		// cached token.
		if (responseCode == 401) return false;
		return true;
	}
}
