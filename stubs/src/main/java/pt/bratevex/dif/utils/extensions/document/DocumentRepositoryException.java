/* Stand-in for the framework's document repository error. */
package pt.bratevex.dif.utils.extensions.document;

public class DocumentRepositoryException extends Exception {

    public DocumentRepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
