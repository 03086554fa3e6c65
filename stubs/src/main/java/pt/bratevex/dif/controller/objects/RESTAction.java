/* Stand-in for the web framework's REST action of a request. */
package pt.bratevex.dif.controller.objects;

public enum RESTAction {
    GET, POST, PUT, DELETE
}
