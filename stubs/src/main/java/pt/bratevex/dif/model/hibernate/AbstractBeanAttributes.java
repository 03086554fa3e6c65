/* Stand-in for the framework's base of entity beans: values of a query's SQL expression fields kept as attributes beside the properties. */
package pt.bratevex.dif.model.hibernate;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.Transient;

import pt.bratevex.utils.common.BeanInspector;
import pt.bratevex.utils.common.IBeanAttributes;

public abstract class AbstractBeanAttributes implements IBeanAttributes {

    @Transient
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    /** The attribute of that name, or else the value of the bean's property path. */
    @Override
    public Object getAttribute(String path) {
        return attributes.containsKey(path) ? attributes.get(path) : BeanInspector.getValue(this, path);
    }

    @Override
    public String getAttributeAsString(String path) {
        return BeanInspector.format(getAttribute(path));
    }
}
