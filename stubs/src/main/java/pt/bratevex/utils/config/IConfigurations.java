/* Stand-in for the utility library's configuration service: settings beans read and written by their getters and setters. */
package pt.bratevex.utils.config;

public interface IConfigurations {

    /** A new bean of the type filled from its settings file; a missing key takes the getter's @ConfigDefault. */
    <T> T readConfiguration(Class<T> type) throws ConfigurationException;

    /** Stores every getter's value of the bean in its settings file (a null value removes the key). */
    void writeConfiguration(Object configuration) throws ConfigurationException;
}
