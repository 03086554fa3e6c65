/* Stand-in for the web framework's stage annotation: a field the host fills with the ALRATRO instance of the ISIGESInstanceInitializer binding. */
package pt.bratevex.dif.dem.annotations.alratro;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectALRATRO {
}
