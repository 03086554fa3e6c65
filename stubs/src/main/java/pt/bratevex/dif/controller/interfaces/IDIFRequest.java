/* Stand-in for the web framework's request: its parameters, its REST action and JSON body. */
package pt.bratevex.dif.controller.interfaces;

import java.util.Map;

import pt.bratevex.dif.controller.objects.RESTAction;

public interface IDIFRequest {

    Map<String, Object> getParameters();

    /** The REST action of the request, or null for a plain call. */
    RESTAction getRestAction();

    /** The JSON body of a REST request, or null. */
    String getRestBody();
}
