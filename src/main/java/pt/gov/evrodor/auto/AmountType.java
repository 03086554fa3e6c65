/*
 * Maps an amount to one XML element whose text is the decimal value and whose currencyID attribute
 * names the currency. The two setters are the only way to fill it, and its subclasses inherit
 * both.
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
 * Core component amount: a decimal value with its currency.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountType", namespace = "urn:un:unece:uncefact:data:specification:CoreComponentTypeSchemaModule:2", propOrder = {
    "value"
})
@XmlSeeAlso({
    AmountTypeUnqualifiedDataTypes.class
})
public class AmountType {

    // BigDecimal keeps the scale it was given, so a value of 12.50 is written as 12.50, not 12.5.
    @XmlValue
    protected BigDecimal value;
    @XmlAttribute(name = "currencyID")
    protected String currencyID;

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setCurrencyID(String value) {
        this.currencyID = value;
    }
}
