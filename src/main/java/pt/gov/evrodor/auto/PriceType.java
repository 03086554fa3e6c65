/*
 * Holds a price as a required amount and an optional base quantity, each set by its own setter and
 * written by JAXB in that order.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate PriceType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriceType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "priceAmount",
    "baseQuantity"
})
public class PriceType {

    @XmlElement(name = "PriceAmount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected PriceAmountType priceAmount;
    // Optional; when left null no BaseQuantity element is written and the price amount stands
    // alone.
    @XmlElement(name = "BaseQuantity", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected BaseQuantityType baseQuantity;

    // Stores the reference as given, with no null check.
    public void setPriceAmount(PriceAmountType value) {
        this.priceAmount = value;
    }

    public void setBaseQuantity(BaseQuantityType value) {
        this.baseQuantity = value;
    }
}
