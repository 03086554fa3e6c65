/*
 * Shared part of the stand-ins for the invoice brokers' APIs (Saphety, ESPAP): an HTTP or HTTPS server on 127.0.0.1 with
 * its settings file {dif.settings}/stubs/<name>.properties (port, user, password, keyStore and keyStorePassword for HTTPS),
 * bearer tokens for the configured user, and the checks of the UBL documents it receives.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public abstract class BrokerServer implements HttpHandler {

    protected static final String CAC = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2";
    protected static final String CBC = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2";
    protected static final ObjectMapper JSON = new ObjectMapper();

    /** An answer: HTTP status, content type and body. */
    public record Answer(int status, String type, String body) {
    }

    protected final Properties settings;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    /** Starts on the given port, or on the settings' port when null (0: a free one). */
    protected BrokerServer(String name, Integer port) throws Exception {
        settings = settings(name);
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port != null ? port : Integer.parseInt(settings.getProperty("port")));
        if (settings.getProperty("keyStore") == null) {
            server = HttpServer.create(address, 0);
        } else {
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers(settings), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        server.createContext("/", this);
        server.start();
    }

    /** The settings file {dif.settings}/stubs/<name>.properties. */
    public static Properties settings(String name) throws IOException {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("dif.settings", "stubs/settings"), "stubs", name + ".properties"))) {
            settings.load(in);
        }
        return settings;
    }

    /** The key managers of the settings' keyStore (a path) opened with keyStorePassword. */
    public static KeyManager[] keyManagers(Properties settings) throws Exception {
        char[] password = settings.getProperty("keyStorePassword").toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File(settings.getProperty("keyStore")), password), password);
        return keys.getKeyManagers();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The answer to a request; authorized tells whether it carries the bearer token of a login. */
    protected abstract Answer answer(String path, boolean authorized, byte[] body) throws Exception;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
            answer = answer(exchange.getRequestURI().getPath(), tokens.contains(token), exchange.getRequestBody().readAllBytes());
        } catch (Exception e) {
            answer = new Answer(500, "text/plain", String.valueOf(e));
        }
        byte[] body = answer.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.type() + "; charset=utf-8");
        exchange.sendResponseHeaders(answer.status(), body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    protected static Answer json(int status, Object value) throws IOException {
        return new Answer(status, "application/json", JSON.writeValueAsString(value));
    }

    /** A new bearer token when the JSON body {"Username":..,"Password":..} names the settings' user and password, else null. */
    protected String login(byte[] body) throws IOException {
        Map<?, ?> credentials = JSON.readValue(body, Map.class);
        if (!settings.getProperty("user").equals(credentials.get("Username")) || !settings.getProperty("password").equals(credentials.get("Password"))) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    /** The UBL 2.1 document of the body, whose root must be the Invoice or CreditNote that type (INVOICE, CREDIT_NOTE) names. */
    protected static Document ubl(byte[] body, String type) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler());
        Document document = builder.parse(new ByteArrayInputStream(body));
        String root = "INVOICE".equals(type) ? "Invoice" : "CREDIT_NOTE".equals(type) ? "CreditNote" : type;
        Element element = document.getDocumentElement();
        if (!root.equals(element.getLocalName()) || !("urn:oasis:names:specification:ubl:schema:xsd:" + root + "-2").equals(element.getNamespaceURI())) {
            throw new IllegalArgumentException("The document is not a UBL 2.1 " + root + ": {" + element.getNamespaceURI() + "}" + element.getLocalName());
        }
        return document;
    }

    /** The CIUS-PT rules checked, each broken one as {code, field}: the document number, the parties' VAT numbers (PT and nine digits). */
    protected static List<String[]> errors(Document document) {
        List<String[]> errors = new ArrayList<>();
        if (text(document.getDocumentElement(), CBC, "ID").isEmpty()) {
            errors.add(new String[] {"Required", "ID"});
        }
        for (String party : List.of("AccountingSupplierParty", "AccountingCustomerParty")) {
            if (!companyID(document, party).matches("PT[0-9]{9}")) {
                errors.add(new String[] {"InvalidVATNumber", party + "/Party/PartyTaxScheme/CompanyID"});
            }
        }
        return errors;
    }

    /** The VAT number (first cbc:CompanyID) of the party AccountingSupplierParty or AccountingCustomerParty; "" when missing. */
    protected static String companyID(Document document, String party) {
        NodeList parties = document.getElementsByTagNameNS(CAC, party);
        return parties.getLength() == 0 ? "" : text((Element) parties.item(0), CBC, "CompanyID");
    }

    /** The text of the first element of that name under element; "" when missing. */
    protected static String text(Element element, String namespace, String name) {
        NodeList found = element.getElementsByTagNameNS(namespace, name);
        return found.getLength() == 0 ? "" : found.item(0).getTextContent().trim();
    }
}
