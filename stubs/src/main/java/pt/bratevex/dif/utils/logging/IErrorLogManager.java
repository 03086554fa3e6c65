/* Stand-in for the framework's error log service. */
package pt.bratevex.dif.utils.logging;

public interface IErrorLogManager {

    void logError(String context, String origin, Throwable error);
}
