/* Stand-in for the web framework's request: its parameters (names matched with case ignored), REST action and body. */
package pt.bratevex.dif.controller.objects;

import java.util.Map;
import java.util.TreeMap;

import pt.bratevex.dif.controller.interfaces.IDIFRequest;

public class DIFRequest implements IDIFRequest {

    private final Map<String, Object> parameters = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
    private final RESTAction restAction;
    private final String restBody;

    public DIFRequest(Map<String, ?> parameters, RESTAction restAction, String restBody) {
        this.parameters.putAll(parameters);
        this.restAction = restAction;
        this.restBody = restBody;
    }

    @Override
    public Map<String, Object> getParameters() {
        return parameters;
    }

    @Override
    public RESTAction getRestAction() {
        return restAction;
    }

    @Override
    public String getRestBody() {
        return restBody;
    }
}
