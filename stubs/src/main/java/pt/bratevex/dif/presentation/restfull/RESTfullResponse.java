/* Stand-in for the web framework's answer to a REST action: success flag, message and data. */
package pt.bratevex.dif.presentation.restfull;

public class RESTfullResponse {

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

    @Override
    public String toString() {
        return "{success=" + success + ", message=" + message + ", data=" + data + "}";
    }
}
