/*
 * Sends UBL documents to the Saphety REST broker and tracks their processing, exchanging JSON over
 * Apache HttpClient. processDocumentPullInBrokerAPI posts the payload to an asynchronous-request
 * endpoint and returns the request id. getDocumentStatus later takes that id and gets a fresh
 * bearer token through refreshToken and getToken. It then reads the asynchronous request state
 * and, once that state is Finished, reads the outbound financial document to map its integration
 * state onto ProcessStatus. The only shared state is the FaturacaoEletronicaConfiguration
 * singleton, which supplies the credentials and the production or homologation base URL on every
 * call. Each request builds its own HTTP client.
 */
package pt.bratevex.feap.business.broker.saphety;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

import pt.bratevex.feap.business.AbstractFaturacaoEletronicaBroker;
import pt.bratevex.feap.business.broker.objects.DocumentPullStatusByRequestIdResult;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessStatus;
import pt.bratevex.feap.business.broker.saphety.model.CountryFormatAsyncRequestResponse;
import pt.bratevex.feap.business.broker.saphety.model.ErrorList;
import pt.bratevex.feap.business.broker.saphety.model.ProcessDocumentResponse;
import pt.bratevex.feap.business.broker.saphety.model.TokenResponse;
import pt.bratevex.feap.business.broker.saphety.model.UsernameAndPasswordInputDto;
import pt.bratevex.feap.business.broker.saphety.model.outgoing_finantial_document.OutBoundFinancialDocumentStatusRequestResponse;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

public class SaphetyBrokerManager extends AbstractFaturacaoEletronicaBroker {

    public static final String UTF_8 = "UTF-8";

    public static final String CONTENT_TYPE = "Content-type";

    public static final String APPLICATION_JSON = "application/json";

    /**
     * Placeholders in COUNTRY_FORMAT_ASYNC_REQUEST_SERVICE that processDocumentPullInBrokerAPI
     * replaces with the issuer VAT number, country and document type.
     */
    public static final String INTL_VAT_CODE = "{intlVatCode}";

    public static final String COUNTRY = "{country}";

    public static final String DOCUMENT_TYPE = "{documentType}";

    public static final String AUTHORIZATION_HEADER = "Authorization";

    /**
     * State strings compared with the broker's JSON. ERROR and FINISHED are matched against the
     * asynchronous request state, and ERROR, NOT_INTEGRATED, REJECTED, RECEIVED and PAID against
     * the outbound document's integration state. Any other value leads to WAITING.
     */
    public static final String ERROR = "Error";
    public static final String FINISHED = "Finished";
    public static final String PAID = "Paid";
    public static final String NOT_INTEGRATED = "NotIntegrated";
    public static final String REJECTED = "Rejected";
    public static final String RECEIVED = "Received";

    private static final String RESPONSE_CODE_SUCCESS = "200";
    private static final String RESPONSE_CODE_FORBIDDEN = "403";
    private static final String RESPONSE_CODE_BAD_REQUEST = "400";
    private static final String RESPONSE_CODE_INTERNAL_SERVER_ERROR = "500";

    private static final String ACCOUNT_TOKEN = "/Account/GetToken";

    private static final String COUNTRY_FORMAT_ASYNC_REQUEST_SERVICE = "/CountryFormatAsyncRequest/processDocument/{intlVatCode}/{documentType}/{country}";

    /**
     * The {RequestId} placeholder receives the value returned by processDocumentPullInBrokerAPI.
     */
    private static final String COUNTRY_FORMAT_ASYNC_REQUEST_STATUS_SERVICE = "/CountryFormatAsyncRequest/{RequestId}";

    private static final String OUTBOUND_FINANCIAL_DOCUMENT_SERVICE = "/OutboundFinancialDocument/{OutboundFinancialDocumentId}";

    private static final String OUTBOUND_FINANCIAL_DOCUMENT_ID = "{OutboundFinancialDocumentId}";

    private static final String REQUEST_ID = "{RequestId}";

    /**
     * If the configuration cannot be read, the error is only printed, so the manager is still
     * built and its Saphety signing flag is left unchanged.
     */
    public SaphetyBrokerManager() {
        try {
            super.setSignCIUSPT(FaturacaoEletronicaConfiguration.getInstance().getSignSaphetyCIUSPT());
        }
        catch (ConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigns the configuration to FaturacaoEletronicaConfiguration.instance before creating the
     * manager, so the constructor, getBasePath and getToken read these values. Production mode is
     * false, so the homologation URL is used. It then submits a file and checks the returned
     * request id.
     */
    public static void main(String[] args) throws Exception {
        FaturacaoEletronicaConfiguration feapConfiguration = new FaturacaoEletronicaConfiguration();

        feapConfiguration.setActive(true);

        feapConfiguration.setSaphetyBrokerHomologationModeURL("https://dcn-solution.saphety.com/Dcn.Sandbox.WebApi/api");
        feapConfiguration.setProductionMode(false);
        feapConfiguration.setUserBrokerSaphety("broker.user@mail.example");
        feapConfiguration.setPasswordBrokerSaphety("<password>");
        feapConfiguration.setConnectionTimeOut(20000);
        feapConfiguration.setReadTimeOut(20000);
        feapConfiguration.setDryRun(false);

        feapConfiguration.setAccountSupplierEmail("supplier.account@mail.example");

        FaturacaoEletronicaConfiguration.instance = feapConfiguration;

        SaphetyBrokerManager saphetyBrokerManager = new SaphetyBrokerManager();

        File ubl = new File("/home/example/dev/ubl/credit-note-sample.xml");

        String payload = FileUtils.readFileToString(ubl, UTF_8);

        String requestId = saphetyBrokerManager.processDocumentPullInBrokerAPI("PT", "PT999999990", "CREDIT_NOTE", payload, saphetyBrokerManager.getBasePath());
        saphetyBrokerManager.getDocumentStatus(requestId, null);
    }

    @Override
    protected String getBasePath() throws ConfigurationException {
        // The URL is re-read from the configuration on every call, so switching production mode
        // takes effect on the next request without rebuilding the manager.
        FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();

        String basePath = conf.getProductionMode() ? conf.getSaphetyBrokerProductionModeURL() : conf.getSaphetyBrokerHomologationModeURL();

        return basePath;
    }

    @Override
    public DocumentStatusResult getDocumentStatus(String requestId, String requesterEntityCode) throws FEAPException {
        // The pull-status holder is attached empty and stays that way here; only the process
        // status, description, notes and xml of statusResult are filled below.
        DocumentStatusResult statusResult = new DocumentStatusResult();

        DocumentPullStatusByRequestIdResult documentPullStatusByRequestIdResult = new DocumentPullStatusByRequestIdResult();

        statusResult.setDocumentPullStatusByRequestIdResult(documentPullStatusByRequestIdResult);

        try {
            // A new token is requested on every status check and reused for both GET calls below.
            String token = refreshToken();

            // The request id replaces {RequestId}, so an id "abc" gives basePath +
            // "/CountryFormatAsyncRequest/abc". A null id makes String.replace throw, and that
            // exception ends up wrapped in FEAPException by the catch block.
            String service = getBasePath() + COUNTRY_FORMAT_ASYNC_REQUEST_STATUS_SERVICE.replace(REQUEST_ID, requestId);
            String json = null;

            CloseableHttpClient httpClient = HttpClientBuilder.create().build();

            HttpGet get = new HttpGet(service);
            get.addHeader(CONTENT_TYPE, APPLICATION_JSON);
            get.addHeader(AUTHORIZATION_HEADER, "Bearer {token}".replace("{token}", token));

            URI uri = new URIBuilder(get.getURI()).build();
            get.setURI(uri);
            HttpResponse response = httpClient.execute(get);

            HttpEntity entity = response.getEntity();
            String responseString = EntityUtils.toString(entity, UTF_8);

            // The raw response is kept with an HTML heading. If the second call runs, its response
            // is appended and xml is set again, so the field holds both responses.
            json = "Verificação do processo:<br />" + responseString;

            statusResult.setXml(json);

            ObjectMapper om = new ObjectMapper();
            CountryFormatAsyncRequestResponse operationResponse = om.readValue(responseString, CountryFormatAsyncRequestResponse.class);

            httpClient.close();

            // An invalid response always ends in an exception. With errors, the message lists each
            // code and field, for example two errors (E1, Name) and (E2, Date) give "code:E1
            // Field:Name; code:E2 Field:Date; ". This FEAPException is itself wrapped again by the
            // outer catch.
            if (!operationResponse.getIsValid()) {
                if (operationResponse.getErrors().isEmpty()) {
                    throw new FEAPException("Error verifying the document status");
                }

                String message = "";

                for (pt.bratevex.feap.business.broker.saphety.model.Error error : operationResponse.getErrors()) {
                    message += "code:" + error.getCode() + " Field:" + error.getField() + "; ";
                }

                throw new FEAPException("Error verifying the document status - " + message);
            }

            // Only Error and Finished are acted on. Any other asynchronous state leaves the
            // process as WAITING, and the outbound document is not queried.
            if (operationResponse.getData().getAsyncStatus().equals(ERROR)) {
                processErrors(statusResult, operationResponse.getData().getErrorList());
            }
            else if (operationResponse.getData().getAsyncStatus().equals(FINISHED)) {

                // The finished asynchronous request yields the outbound document id, which goes
                // into a second GET sent with the same token.
                String outboundFinancialDocumentId = operationResponse.getData().getOutboundFinancialDocumentId();

                service = getBasePath() + OUTBOUND_FINANCIAL_DOCUMENT_SERVICE.replace(OUTBOUND_FINANCIAL_DOCUMENT_ID, outboundFinancialDocumentId);

                httpClient = HttpClientBuilder.create().build();

                get = new HttpGet(service);
                get.addHeader(CONTENT_TYPE, APPLICATION_JSON);
                get.addHeader(AUTHORIZATION_HEADER, "Bearer {token}".replace("{token}", token));

                uri = new URIBuilder(get.getURI()).build();
                get.setURI(uri);
                response = httpClient.execute(get);

                entity = response.getEntity();
                responseString = EntityUtils.toString(entity, UTF_8);

                json += "Verificação do envio para o destinatário:<br />" + responseString;

                statusResult.setXml(json);

                om = new ObjectMapper();
                OutBoundFinancialDocumentStatusRequestResponse outBoundFinancialDocumentStatusRequestResponse = om.readValue(responseString, OutBoundFinancialDocumentStatusRequestResponse.class);

                httpClient.close();

                // Same invalid-response handling as the first call, with a message naming the
                // ongoing financial document.
                if (!outBoundFinancialDocumentStatusRequestResponse.getIsValid()) {
                    if (outBoundFinancialDocumentStatusRequestResponse.getErrors().isEmpty()) {
                        throw new FEAPException("Error verifying the document status of ongoing financial document");
                    }

                    String message = "";

                    for (pt.bratevex.feap.business.broker.saphety.model.Error error : outBoundFinancialDocumentStatusRequestResponse.getErrors()) {
                        message += "code:" + error.getCode() + " Field:" + error.getField() + "; ";
                    }

                    throw new FEAPException("Error verifying the document status of ongoing financial document - " + message);
                }

                // Error, NotIntegrated and Rejected integration states are reported as a process
                // error; Received and Paid (the recipient paid it) as finished.
                if (outBoundFinancialDocumentStatusRequestResponse.getData().getIntegrationStatus().equals(ERROR) || outBoundFinancialDocumentStatusRequestResponse.getData().getIntegrationStatus().equals(NOT_INTEGRATED) || outBoundFinancialDocumentStatusRequestResponse.getData().getIntegrationStatus().equals(REJECTED)) {
                    statusResult.setProcessStatus(ProcessStatus.ERROR);
                    statusResult.setDescription("Erros durante o processo:<br /> <br />");

                    // Notes list the errors of the outbound response, not the integration data.
                    // Because the header is never blank, notes are set even when that list is
                    // empty.
                    String notes = "Notas:<br/><br/>";
                    for (pt.bratevex.feap.business.broker.saphety.model.Error error : outBoundFinancialDocumentStatusRequestResponse.getErrors()) {
                        notes += " - code:" + error.getCode() + "Field: " + error.getField() + ";<br/>";
                    }

                    if (StringUtils.isNotBlank(notes)) {
                        statusResult.setNotes(notes);
                    }
                }
                else if (outBoundFinancialDocumentStatusRequestResponse.getData().getIntegrationStatus().equals(RECEIVED) || outBoundFinancialDocumentStatusRequestResponse.getData().getIntegrationStatus().equals(PAID)) {
                    statusResult.setProcessStatus(ProcessStatus.FINISHED);
                }
                else {
                    // Any integration state outside the five listed, such as one still in
                    // progress, is reported as waiting.
                    statusResult.setProcessStatus(ProcessStatus.WAITING);
                }

            }
            else {
                // The asynchronous request is neither finished nor failed yet, so the caller is
                // expected to poll again later.
                statusResult.setProcessStatus(ProcessStatus.WAITING);
            }

            return statusResult;
        }
        catch (Exception e) {
            // Every failure, including network, parsing and the FEAPExceptions thrown above,
            // leaves as a FEAPException wrapping the cause, and no partial statusResult is
            // returned.
            throw new FEAPException(e);
        }
    }

    /**
     * Posts the configured username and password, serialized by Gson, to /Account/GetToken, then
     * parses the reply with Jackson. An invalid reply raises FEAPException with the raw JSON in
     * the message. Any exception, including that one, is rethrown wrapped in a new FEAPException.
     */
    private TokenResponse getToken() throws FEAPException {
        try {

            FaturacaoEletronicaConfiguration conf = FaturacaoEletronicaConfiguration.getInstance();

            UsernameAndPasswordInputDto body = new UsernameAndPasswordInputDto();
            body.setUsername(conf.getUserBrokerSaphety());
            body.setPassword(conf.getPasswordBrokerSaphety());

            String basePath = getBasePath();

            Gson gson = new Gson();

            CloseableHttpClient httpClient = HttpClientBuilder.create().build();

            HttpPost post = new HttpPost(basePath + ACCOUNT_TOKEN);

            StringEntity postingString = new StringEntity(gson.toJson(body), StandardCharsets.UTF_8);
            post.setEntity(postingString);
            post.setHeader(CONTENT_TYPE, APPLICATION_JSON);

            HttpResponse response = httpClient.execute(post);

            HttpEntity entity = response.getEntity();
            String responseString = EntityUtils.toString(entity, UTF_8);

            httpClient.close();

            ObjectMapper om = new ObjectMapper();
            TokenResponse tokenResponse = om.readValue(responseString, TokenResponse.class);

            if (!tokenResponse.getIsValid()) {
                throw new FEAPException("Authentication error with json data: " + responseString);
            }

            return tokenResponse;
        }
        catch (Exception e) {
            throw new FEAPException(e);
        }
    }

    /**
     * Unlike the other methods, this one takes the base path as an argument. With issuer
     * "PT999999990", type "CREDIT_NOTE" and country "PT", the path becomes basePath +
     * "/CountryFormatAsyncRequest/processDocument/PT999999990/CREDIT_NOTE/PT". The payload is
     * posted through invokePost.
     */
    @Override
    protected String processDocumentPullInBrokerAPI(String countryCode, String issuerVATNumber, String type, String payLoad, String basePath) throws FEAPException {
        try {
            String service = COUNTRY_FORMAT_ASYNC_REQUEST_SERVICE;

            service = service.replace(INTL_VAT_CODE, issuerVATNumber);
            service = service.replace(COUNTRY, countryCode);
            service = service.replace(DOCUMENT_TYPE, type);
            service = basePath + service;

            String resultJson = invokePost(service, payLoad);

            ObjectMapper om = new ObjectMapper();
            ProcessDocumentResponse operationResponse = om.readValue(resultJson, ProcessDocumentResponse.class);

            if (!operationResponse.getIsValid()) {
                if (operationResponse.getErrors().isEmpty()) {
                    throw new FEAPException("Error sending the ubl payload");
                }

                String message = "";

                for (pt.bratevex.feap.business.broker.saphety.model.Error error : operationResponse.getErrors()) {
                    message += "code:" + error.getCode() + " Field:" + error.getField() + "; ";
                }

                throw new FEAPException("Error sending the ubl payload - " + message);
            }

            // The response data, as text, is the request id that getDocumentStatus expects.
            return operationResponse.getData().toString();
        }
        catch (Exception e) {
            throw new FEAPException(e);
        }
    }

    /**
     * Marks the result as ERROR and builds HTML notes from the asynchronous request's error list.
     * For one entry with code "E1" and field "Name", the notes read "Notas:<br/><br/> -
     * code:E1Field: Name;<br/>". An empty list still sets the notes to the header alone.
     */
    private void processErrors(DocumentStatusResult statusResult, ArrayList<ErrorList> errors) {
        statusResult.setProcessStatus(ProcessStatus.ERROR);
        statusResult.setDescription("Erros durante o processo:<br /> <br />");

        String notes = "Notas:<br/><br/>";
        for (ErrorList error : errors) {
            notes += " - code:" + error.getCode() + "Field: " + error.getField() + ";<br/>";
        }

        if (StringUtils.isNotBlank(notes)) {
            statusResult.setNotes(notes);
        }
    }

    @Override
    protected String refreshToken() throws IOException, ConfigurationException, FEAPException {
        // Returns the token text used in the "Bearer" header. Nothing is cached, so every call
        // hits the token endpoint.
        return getToken().getData().toString();
    }

}
