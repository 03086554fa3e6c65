/* Stand-in for the web framework's request context: session, request, language "pt" and the redirection asked for. */
package pt.bratevex.dif.controller.objects;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.interfaces.IDIFRequest;
import pt.bratevex.dif.controller.interfaces.IDIFSession;

public class DIFContext implements IDIFContext {

    private final IDIFSession session;
    private final IDIFRequest request;
    private String redirection;

    public DIFContext(IDIFSession session, IDIFRequest request) {
        this.session = session;
        this.request = request;
    }

    @Override
    public IDIFSession getSession() {
        return session;
    }

    @Override
    public IDIFRequest getRequest() {
        return request;
    }

    @Override
    public String getLanguage() {
        return "pt";
    }

    @Override
    public void redirectTo(String stageID) {
        redirection = stageID;
    }

    /** The stage asked for by redirectTo, or null. */
    public String getRedirection() {
        return redirection;
    }
}
