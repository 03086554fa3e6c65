/* Stand-in for the utility library's configuration error. */
package pt.bratevex.utils.config;

public class ConfigurationException extends Exception {

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
