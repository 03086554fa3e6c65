/* Stand-in for the web framework's answer to a REST action: success flag, message and data. */
package pt.bratevex.dif.presentation.restfull;

import java.util.LinkedHashMap;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;

public class RESTfullResponse implements IJSONResponse {

    private final boolean success;
    private final String message;
    private final Object data;

    public RESTfullResponse(String message, boolean success, Object data) {
        this.message = message;
        this.success = success;
        this.data = data;
    }

    public RESTfullResponse(boolean success, Object data) {
        this(null, success, data);
    }

    /** Answers {"success":..,"message":..,"data":..}. */
    @Override
    public Object getResponse(IDIFContext context) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", success);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    @Override
    public String toString() {
        return "{success=" + success + ", message=" + message + ", data=" + data + "}";
    }
}
