/*
 * Maps a numeric element whose only content is a decimal bound as the element's text; the listed
 * subclasses share this field and inherit setValue.
 */
package pt.gov.evrodor.auto;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Core component numeric: a decimal value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumericType", namespace = "urn:un:unece:uncefact:data:specification:CoreComponentTypeSchemaModule:2", propOrder = {
    "value"
})
@XmlSeeAlso({
    NumericTypeUnqualifiedDataTypes.class,
    PercentType.class,
    RateType.class,
    ValueType.class
})
public class NumericType {

    @XmlValue
    protected BigDecimal value;

    // Stores the reference as given, with no scale, range or null check.
    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
