/*
 * Stand-in for the Saphety document API (HTTP, JSON envelopes {"IsValid","Errors":[{"Code","Field"}],"Data"}): /Account/GetToken,
 * /CountryFormatAsyncRequest/processDocument/{intlVatCode}/{documentType}/{country}, /CountryFormatAsyncRequest/{RequestId}
 * and /OutboundFinancialDocument/{id}. User, password and port in {dif.settings}/stubs/saphety.properties; the requests are
 * kept in memory: a request is queued until its status is first asked, which processes it (the CIUS-PT checks) into
 * Finished with an outbound document (IntegrationStatus Received) or Error with its error list.
 * Start: java stubs.saphety.SaphetyServer [port]; its base URL is http://127.0.0.1:<port>/api.
 */
package stubs.saphety;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;

import stubs.BrokerServer;

public class SaphetyServer extends BrokerServer {

    private static final Pattern PROCESS = Pattern.compile(".*/CountryFormatAsyncRequest/processDocument/([^/]+)/([^/]+)/([^/]+)");
    private static final Pattern REQUEST = Pattern.compile(".*/CountryFormatAsyncRequest/([^/]+)");
    private static final Pattern OUTBOUND = Pattern.compile(".*/OutboundFinancialDocument/([^/]+)");

    /** A submitted document and its issuer's VAT number; data (AsyncStatus, ErrorList, OutboundFinancialDocumentId) once processed. */
    private record Request(Document document, String issuer, Map<String, Object> data) {
    }

    private final Map<String, Request> requests = new ConcurrentHashMap<>();
    /** IntegrationStatus of the outbound documents, by id. */
    private final Map<String, String> outbound = new ConcurrentHashMap<>();

    /** On the given port (0: a free one), or on the settings' port when null. */
    public SaphetyServer(Integer port) throws Exception {
        super("saphety", port);
    }

    public static void main(String[] args) throws Exception {
        SaphetyServer server = new SaphetyServer(args.length > 0 ? Integer.valueOf(args[0]) : null);
        System.out.println("Saphety API stand-in at http://127.0.0.1:" + server.port() + "/api");
    }

    @Override
    protected Answer answer(String path, boolean authorized, byte[] body) throws Exception {
        if (path.endsWith("/Account/GetToken")) {
            String token = login(body);
            return token == null ? envelope(200, null, error("InvalidCredentials", "Password")) : envelope(200, token, List.of());
        }
        if (!authorized) {
            return envelope(401, null, error("Unauthorized", "Authorization"));
        }
        Matcher matcher = PROCESS.matcher(path);
        if (matcher.matches()) {
            Document document;
            try {
                document = ubl(body, matcher.group(2));
            } catch (Exception e) {
                return envelope(200, null, error("InvalidDocument", e.getMessage()));
            }
            String id = UUID.randomUUID().toString();
            requests.put(id, new Request(document, matcher.group(1), new HashMap<>()));
            return envelope(200, id, List.of());
        }
        if ((matcher = OUTBOUND.matcher(path)).matches()) {
            String status = outbound.get(matcher.group(1));
            return status == null ? envelope(404, null, error("NotFound", "OutboundFinancialDocumentId"))
                : envelope(200, Map.of("IntegrationStatus", status), List.of());
        }
        if ((matcher = REQUEST.matcher(path)).matches()) {
            Request request = requests.get(matcher.group(1));
            return request == null ? envelope(404, null, error("NotFound", "RequestId")) : envelope(200, process(request), List.of());
        }
        return envelope(404, null, error("NotFound", path));
    }

    private synchronized Map<String, Object> process(Request request) {
        if (request.data().isEmpty()) {
            List<String[]> errors = errors(request.document());
            if (!companyID(request.document(), "AccountingSupplierParty").equals(request.issuer())) {
                errors.add(new String[] {"IssuerMismatch", "intlVatCode"});
            }
            String outboundId = errors.isEmpty() ? UUID.randomUUID().toString() : null;
            if (outboundId != null) {
                // In this stub an outbound document stays at Received for good, whereas the
                // Saphety service moves its IntegrationStatus on as delivery proceeds.
                outbound.put(outboundId, "Received");
            }
            request.data().put("AsyncStatus", errors.isEmpty() ? "Finished" : "Error");
            request.data().put("ErrorList", codes(errors));
            request.data().put("OutboundFinancialDocumentId", outboundId);
        }
        return request.data();
    }

    private static Answer envelope(int status, Object data, List<String[]> errors) throws Exception {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("IsValid", errors.isEmpty());
        envelope.put("Errors", codes(errors));
        envelope.put("Data", data);
        return json(status, envelope);
    }

    private static List<Map<String, String>> codes(List<String[]> errors) {
        List<Map<String, String>> codes = new ArrayList<>();
        errors.forEach(error -> codes.add(Map.of("Code", error[0], "Field", String.valueOf(error[1]))));
        return codes;
    }

    private static List<String[]> error(String code, String field) {
        return List.<String[]>of(new String[] {code, field});
    }
}
