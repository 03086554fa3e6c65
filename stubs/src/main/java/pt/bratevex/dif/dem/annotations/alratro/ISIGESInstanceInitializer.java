/* Stand-in for the web framework's provider of the ALRATRO instance, bound in the IoC registry by the product's model. */
package pt.bratevex.dif.dem.annotations.alratro;

public interface ISIGESInstanceInitializer {

    /** The ALRATRO instance of the given id, or the default one for null. */
    <T> T getALRATROInstance(String instanceID);
}
