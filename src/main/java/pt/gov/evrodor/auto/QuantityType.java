/*
 * A JAXB-bound quantity: a decimal held as the element's text content with a unitCode attribute
 * beside it, both filled through plain setters that do no checks.
 */
package pt.gov.evrodor.auto;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Core component quantity: a decimal value with its unit.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuantityType", namespace = "urn:un:unece:uncefact:data:specification:CoreComponentTypeSchemaModule:2", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Listing the subclass here lets a JAXB context built from this class bind it too.
    QuantityTypeUnqualifiedDataTypes.class
})
public class QuantityType {

    // BigDecimal keeps the scale it is given, so 2.50 is held as 2.50.
    @XmlValue
    protected BigDecimal value;
    @XmlAttribute(name = "unitCode")
    protected String unitCode;

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setUnitCode(String value) {
        this.unitCode = value;
    }
}
