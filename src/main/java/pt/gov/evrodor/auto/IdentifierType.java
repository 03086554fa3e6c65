/*
 * Carries an identifier as element text plus an optional schemeID attribute, both filled only
 * through the setters below.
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
 * Core component identifier: an identifier value with its identification scheme.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentifierType", namespace = "urn:un:unece:uncefact:data:specification:CoreComponentTypeSchemaModule:2", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Registers this class with the JAXB context whenever IdentifierType is bound, so it is known
    // without being listed separately.
    IdentifierTypeUnqualifiedDataTypes.class
})
public class IdentifierType {

    @XmlValue
    @XmlSchemaType(name = "normalizedString")
    protected String value;
    // Left null, the schemeID attribute is omitted when marshalled.
    @XmlAttribute(name = "schemeID")
    protected String schemeID;

    public void setValue(String value) {
        this.value = value;
    }

    public void setSchemeID(String value) {
        this.schemeID = value;
    }
}
