/*
 * Binds a plain string as an element's text content, read and written through the accessors.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Core component text: a string value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextType", namespace = "urn:un:unece:uncefact:data:specification:CoreComponentTypeSchemaModule:2", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built from TextType also know NameType and
    // TextTypeUnqualifiedDataTypes.
    NameType.class,
    TextTypeUnqualifiedDataTypes.class
})
public class TextType {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
