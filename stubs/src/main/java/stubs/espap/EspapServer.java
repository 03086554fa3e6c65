/*
 * Stand-in for the ESPAP document API (HTTPS): api/Account/token, api/organization/User/this (401 for an unknown token),
 * api/async/plain/ProcessDocument/country/{countryCode}/{type}/{dryRun} (answers the request id as plain text),
 * api/AsyncProcessesMonitor/processDocument/result/{requestID} and api/DocumentPull/statusByRequestId/{requesterEntityCode}/{requestID}
 * (a UBL 2.1 DocumentStatus whose DocumentResponse carries ACCEPTED or ERROR with the broken CIUS-PT rules).
 * User, password, port and the server key store in {dif.settings}/stubs/espap.properties; the requests are kept in memory,
 * queued until their state is first asked, which processes them.
 * Start: java stubs.espap.EspapServer [port]; its base URL is https://localhost:<port>/.
 */
package stubs.espap;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;

import stubs.BrokerServer;

public class EspapServer extends BrokerServer {

    private static final Pattern PROCESS = Pattern.compile(".*/api/async/plain/ProcessDocument/country/([^/]+)/([^/]+)/([^/]+)");
    private static final Pattern MONITOR = Pattern.compile(".*/api/AsyncProcessesMonitor/processDocument/result/([^/]+)");
    private static final Pattern PULL = Pattern.compile(".*/api/DocumentPull/statusByRequestId/([^/]+)/([^/]+)");

    /** A submitted document, whether it was a dry run, and its broken rules once processed. */
    private static class Request {
        final Document document;
        final boolean dryRun;
        List<String[]> errors;

        Request(Document document, boolean dryRun) {
            this.document = document;
            this.dryRun = dryRun;
        }
    }

    private final Map<String, Request> requests = new ConcurrentHashMap<>();

    /** On the given port (0: a free one), or on the settings' port when null. */
    public EspapServer(Integer port) throws Exception {
        super("espap", port);
    }

    public static void main(String[] args) throws Exception {
        EspapServer server = new EspapServer(args.length > 0 ? Integer.valueOf(args[0]) : null);
        System.out.println("ESPAP API stand-in at https://localhost:" + server.port() + "/");
    }

    @Override
    protected Answer answer(String path, boolean authorized, byte[] body) throws Exception {
        if (path.endsWith("/api/Account/token")) {
            String token = login(body);
            return token == null ? json(400, Map.of("IsValid", false, "Errors", List.of(Map.of("Code", "InvalidCredentials"))))
                : json(200, Map.of("IsValid", true, "Data", token, "Errors", List.of()));
        }
        if (!authorized) {
            return json(401, Map.of("Message", "Authorization has been denied for this request."));
        }
        // This stub answers the settings' user for any authorized token, whereas the ESPAP service
        // names the user the token was issued to; the two agree only while the settings hold a
        // single user.
        if (path.endsWith("/api/organization/User/this")) {
            return json(200, Map.of("IsValid", true, "Data", Map.of("Username", settings.getProperty("user"))));
        }
        Matcher matcher = PROCESS.matcher(path);
        if (matcher.matches()) {
            try {
                Request request = new Request(ubl(body, matcher.group(2)), Boolean.parseBoolean(matcher.group(3)));
                String id = UUID.randomUUID().toString();
                requests.put(id, request);
                return new Answer(200, "text/plain", id);
            } catch (Exception e) {
                return json(400, Map.of("IsValid", false, "Errors", List.of(Map.of("Code", "InvalidDocument", "Message", String.valueOf(e.getMessage())))));
            }
        }
        if ((matcher = MONITOR.matcher(path)).matches()) {
            Request request = requests.get(matcher.group(1));
            if (request == null) {
                return json(404, Map.of("RequestId", matcher.group(1), "Status", "NotFound"));
            }
            process(request);
            return json(200, Map.of("RequestId", matcher.group(1), "Status", "Finished"));
        }
        if ((matcher = PULL.matcher(path)).matches()) {
            Request request = requests.get(matcher.group(2));
            if (request == null || !companyID(request.document, "AccountingSupplierParty").equals(matcher.group(1))) {
                return new Answer(404, "text/plain", "No request " + matcher.group(2) + " of " + matcher.group(1));
            }
            return new Answer(200, "application/xml", documentStatus(matcher.group(2), matcher.group(1), request));
        }
        return new Answer(404, "text/plain", "Not found: " + path);
    }

    private synchronized List<String[]> process(Request request) {
        if (request.errors == null) {
            request.errors = errors(request.document);
        }
        return request.errors;
    }

    private String documentStatus(String id, String requester, Request request) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<DocumentStatus xmlns=\"urn:oasis:names:specification:ubl:schema:xsd:DocumentStatus-2\" xmlns:cac=\"").append(CAC)
            .append("\" xmlns:cbc=\"").append(CBC).append("\"><cbc:UBLVersionID>2.1</cbc:UBLVersionID><cbc:ID>").append(id)
            .append("</cbc:ID><cbc:IssueDate>").append(LocalDate.now()).append("</cbc:IssueDate>");
        if (request.dryRun) {
            xml.append("<cbc:Note>dryRun: documento validado e não entregue ao destinatário</cbc:Note>");
        }
        xml.append("<cac:SenderParty><cac:PartyName><cbc:Name>ESPAP</cbc:Name></cac:PartyName></cac:SenderParty>")
            .append("<cac:ReceiverParty><cac:PartyIdentification><cbc:ID>").append(escape(requester)).append("</cbc:ID></cac:PartyIdentification></cac:ReceiverParty>")
            .append("<cac:DocumentResponse><cac:Response><cbc:ResponseCode>").append(process(request).isEmpty() ? "ACCEPTED" : "ERROR").append("</cbc:ResponseCode>");
        for (String[] error : request.errors) {
            xml.append("<cbc:Description>").append(escape(error[0] + ": " + error[1])).append("</cbc:Description>");
        }
        return xml.append("</cac:Response><cac:DocumentReference><cbc:ID>").append(escape(text(request.document.getDocumentElement(), CBC, "ID")))
            .append("</cbc:ID></cac:DocumentReference></cac:DocumentResponse></DocumentStatus>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
