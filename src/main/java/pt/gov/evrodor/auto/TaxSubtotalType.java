/*
 * Holds one tax subtotal: the amount taxed, the tax on it and the category that applies,
 * marshalled in that order. Nothing here computes the tax amount from the taxable amount; each
 * value is set separately through its setter.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate TaxSubtotalType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxSubtotalType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "taxableAmount",
    "taxAmount",
    "taxCategory"
})
public class TaxSubtotalType {

    @XmlElement(name = "TaxableAmount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected TaxableAmountType taxableAmount;
    @XmlElement(name = "TaxAmount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected TaxAmountType taxAmount;
    // The category is a whole TaxCategoryType object, so its own children nest inside this
    // element.
    @XmlElement(name = "TaxCategory", required = true)
    protected TaxCategoryType taxCategory;

    public void setTaxableAmount(TaxableAmountType value) {
        this.taxableAmount = value;
    }

    public void setTaxAmount(TaxAmountType value) {
        this.taxAmount = value;
    }

    public void setTaxCategory(TaxCategoryType value) {
        this.taxCategory = value;
    }
}
