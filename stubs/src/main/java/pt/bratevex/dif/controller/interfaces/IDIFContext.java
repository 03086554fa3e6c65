/* Stand-in for the web framework's request context handed to stages: session, request, language and redirection. */
package pt.bratevex.dif.controller.interfaces;

public interface IDIFContext {

    IDIFSession getSession();

    IDIFRequest getRequest();

    String getLanguage();

    /** Asks the host to show the given stage instead of the current one. */
    void redirectTo(String stageID);
}
