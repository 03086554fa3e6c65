/*
 * Maps a UBL tax category to XML: an identifier, a percentage rate, an exemption code, any number
 * of exemption reason texts and the tax scheme, written in propOrder sequence. Callers fill it
 * through the setters and the lazily created reason list, while JAXB reads and writes the fields
 * directly because access is by field.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate TaxCategoryType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxCategoryType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "id",
    "percent",
    "taxExemptionReasonCode",
    "taxExemptionReason",
    "taxScheme"
})
public class TaxCategoryType {

    // A null field produces no element when marshalled, so any optional child can simply be left
    // unset.
    @XmlElement(name = "ID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected IDType id;
    @XmlElement(name = "Percent", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected PercentTypeCommonBasicComponents percent;
    @XmlElement(name = "TaxExemptionReasonCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected TaxExemptionReasonCodeType taxExemptionReasonCode;
    @XmlElement(name = "TaxExemptionReason", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected List<TaxExemptionReasonType> taxExemptionReason;
    // This is the only child here flagged required, so a category is expected to carry a tax
    // scheme.
    @XmlElement(name = "TaxScheme", required = true)
    protected TaxSchemeType taxScheme;

    public void setID(IDType value) {
        this.id = value;
    }

    public void setPercent(PercentTypeCommonBasicComponents value) {
        this.percent = value;
    }

    public void setTaxExemptionReasonCode(TaxExemptionReasonCodeType value) {
        this.taxExemptionReasonCode = value;
    }

    // Creates the list on first call and returns that live list, not a copy; there is no setter,
    // so reasons are added to it, and each entry becomes one TaxExemptionReason element in list
    // order.
    public List<TaxExemptionReasonType> getTaxExemptionReason() {
        if (taxExemptionReason == null) {
            taxExemptionReason = new ArrayList<TaxExemptionReasonType>();
        }
        return this.taxExemptionReason;
    }

    public void setTaxScheme(TaxSchemeType value) {
        this.taxScheme = value;
    }
}
