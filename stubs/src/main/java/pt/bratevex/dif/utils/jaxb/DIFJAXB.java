/* Stand-in for the framework's JAXB helpers: one JAXB context per bound type. */
package pt.bratevex.dif.utils.jaxb;

import java.io.OutputStream;
import java.io.Reader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

public class DIFJAXB {

    private static final Map<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

    /** Reads the document's root element as the given type (which needs no @XmlRootElement). */
    public static <T> T unmarshal(Reader reader, Class<T> type) throws JAXBException {
        return context(type).createUnmarshaller().unmarshal(new StreamSource(reader), type).getValue();
    }

    /** Writes the element with the given marshaller properties; a JAXB error is thrown unchecked. */
    public static void marshal(JAXBElement<?> element, OutputStream out, Map<String, Object> properties) {
        try {
            Marshaller marshaller = context(element.getDeclaredType()).createMarshaller();
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                marshaller.setProperty(property.getKey(), property.getValue());
            }
            marshaller.marshal(element, out);
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot marshal " + element.getName() + ": " + e, e);
        }
    }

    private static JAXBContext context(Class<?> type) throws JAXBException {
        JAXBContext context = CONTEXTS.get(type);
        if (context == null) {
            context = JAXBContext.newInstance(type);
            CONTEXTS.put(type, context);
        }
        return context;
    }
}
