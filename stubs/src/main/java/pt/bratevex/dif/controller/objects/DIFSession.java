/* Stand-in for the web framework's user session: one per host run, its attributes kept across commands. */
package pt.bratevex.dif.controller.objects;

import java.util.HashMap;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFSession;

public class DIFSession implements IDIFSession {

    private final Map<String, Object> attributes = new HashMap<String, Object>();

    @Override
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    @Override
    public void addAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
