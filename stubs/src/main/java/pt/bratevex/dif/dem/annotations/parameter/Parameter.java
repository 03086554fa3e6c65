/* Stand-in for the web framework's stage annotation: a field the host fills from the request parameter of the same name. */
package pt.bratevex.dif.dem.annotations.parameter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import pt.bratevex.dif.dem.objects.parameters.ParameterScope;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Parameter {

    String linkToForm() default "";

    String constraints() default "";

    ParameterScope scope() default ParameterScope.STAGE;
}
