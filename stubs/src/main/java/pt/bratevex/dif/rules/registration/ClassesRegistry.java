/* Stand-in for the web framework's registry of the rule group or flow classes a registrator hands in. */
package pt.bratevex.dif.rules.registration;

import java.util.LinkedHashSet;
import java.util.Set;

public class ClassesRegistry {

    private final Set<Class<?>> classes = new LinkedHashSet<Class<?>>();

    public void addClass(Class<?> clazz) {
        classes.add(clazz);
    }

    public Set<Class<?>> getClasses() {
        return classes;
    }
}
