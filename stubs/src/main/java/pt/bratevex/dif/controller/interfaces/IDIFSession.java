/* Stand-in for the web framework's user session: attributes kept across the commands of one host session. */
package pt.bratevex.dif.controller.interfaces;

public interface IDIFSession {

    Object getAttribute(String name);

    void addAttribute(String name, Object value);
}
