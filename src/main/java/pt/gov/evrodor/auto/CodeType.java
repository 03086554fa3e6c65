/*
 * Maps a code element whose text content is the code value and whose optional name attribute
 * carries a label. JAXB binds both fields directly, and getValue is the only way to read either
 * one back.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Core component code: a code value, optionally with the code's name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodeType", namespace = "urn:un:unece:uncefact:data:specification:CoreComponentTypeSchemaModule:2", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Listing the subclass here means a JAXB context built from this class also knows
    // CodeTypeUnqualifiedDataTypes.
    CodeTypeUnqualifiedDataTypes.class
})
public class CodeType {

    @XmlValue
    @XmlSchemaType(name = "normalizedString")
    protected String value;
    @XmlAttribute(name = "name")
    protected String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String value) {
        this.name = value;
    }
}
