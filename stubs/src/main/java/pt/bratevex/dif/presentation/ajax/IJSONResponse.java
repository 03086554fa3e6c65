/* Stand-in for the web framework's AJAX answer: the host serialises what getResponse returns as JSON. */
package pt.bratevex.dif.presentation.ajax;

import pt.bratevex.dif.controller.interfaces.IDIFContext;

public interface IJSONResponse {

    /** Builds the answer (maps, lists and plain values) for the request of the given context. */
    Object getResponse(IDIFContext context) throws Exception;
}
