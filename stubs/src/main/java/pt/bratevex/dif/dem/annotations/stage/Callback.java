/* Stand-in for the web framework's stage annotation for what the framework keeps when the user comes back to a stage (not used by the host). */
package pt.bratevex.dif.dem.annotations.stage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import pt.bratevex.dif.dem.CallbackType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Callback {

    CallbackType value() default CallbackType.SAVE_PARAMETERS;
}
