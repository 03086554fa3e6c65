/* Stand-in for the utility library's bean with attributes: values read by name, a declared attribute or else a property path. */
package pt.bratevex.utils.common;

public interface IBeanAttributes {

    Object getAttribute(String path);

    String getAttributeAsString(String path);
}
