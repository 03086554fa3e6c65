/* Stand-in for the framework's data set error. */
package pt.bratevex.dif.model.dataset;

public class DataSetException extends Exception {

    public DataSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
