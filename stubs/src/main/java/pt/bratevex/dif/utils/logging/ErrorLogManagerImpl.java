/* Stand-in for the framework's error log service: writes each error to the logger. */
package pt.bratevex.dif.utils.logging;

public class ErrorLogManagerImpl implements IErrorLogManager {

    @Override
    public void logError(String context, String origin, Throwable error) {
        DIFLogger.getLogger().error(context + " [" + origin + "]", error);
    }
}
