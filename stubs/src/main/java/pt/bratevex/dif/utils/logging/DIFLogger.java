/* Stand-in for the framework's logger, over java.util.logging (debug is FINE). */
package pt.bratevex.dif.utils.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DIFLogger {

    private static final DIFLogger INSTANCE = new DIFLogger();

    private final Logger logger = Logger.getLogger("pt.bratevex.dif");

    public static DIFLogger getLogger() {
        return INSTANCE;
    }

    public void debug(Object message) {
        log(Level.FINE, message);
    }

    public void info(Object message) {
        log(Level.INFO, message);
    }

    public void error(String message, Throwable error) {
        logger.log(Level.SEVERE, message, error);
    }

    private void log(Level level, Object message) {
        if (message instanceof Throwable) {
            logger.log(level, message.toString(), (Throwable) message);
        } else {
            logger.log(level, String.valueOf(message));
        }
    }
}
