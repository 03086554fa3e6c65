/*
 * Models one UBL allowance or charge. Setters hold the single-valued children, while the two
 * repeatable ones, reasons and tax categories, are filled by adding to the live lists that their
 * getters return. JAXB writes the children in the propOrder sequence and omits null fields and
 * empty lists.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate AllowanceChargeType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllowanceChargeType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "chargeIndicator",
    "allowanceChargeReasonCode",
    "allowanceChargeReason",
    "multiplierFactorNumeric",
    "amount",
    "baseAmount",
    "taxCategory"
})
public class AllowanceChargeType {

    // ChargeIndicator and Amount are marked required, but nothing in this class enforces it, so
    // both setters need calling before marshalling for the output to match the schema.
    @XmlElement(name = "ChargeIndicator", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected ChargeIndicatorType chargeIndicator;
    @XmlElement(name = "AllowanceChargeReasonCode", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected AllowanceChargeReasonCodeType allowanceChargeReasonCode;
    @XmlElement(name = "AllowanceChargeReason", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected List<AllowanceChargeReasonType> allowanceChargeReason;
    @XmlElement(name = "MultiplierFactorNumeric", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected MultiplierFactorNumericType multiplierFactorNumeric;
    @XmlElement(name = "Amount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected AmountTypeCommonBasicComponents amount;
    @XmlElement(name = "BaseAmount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected BaseAmountType baseAmount;
    // TaxCategory has no namespace attribute, unlike the basic-component children, so JAXB
    // resolves its namespace from defaults.
    @XmlElement(name = "TaxCategory")
    protected List<TaxCategoryType> taxCategory;

    public void setChargeIndicator(ChargeIndicatorType value) {
        this.chargeIndicator = value;
    }

    public void setAllowanceChargeReasonCode(AllowanceChargeReasonCodeType value) {
        this.allowanceChargeReasonCode = value;
    }

    // Creates the list on the first call and returns that same instance afterwards, so callers add
    // reasons to it directly. There is no setter, and a field never touched stays null and
    // marshals to nothing.
    public List<AllowanceChargeReasonType> getAllowanceChargeReason() {
        if (allowanceChargeReason == null) {
            allowanceChargeReason = new ArrayList<AllowanceChargeReasonType>();
        }
        return this.allowanceChargeReason;
    }

    public void setMultiplierFactorNumeric(MultiplierFactorNumericType value) {
        this.multiplierFactorNumeric = value;
    }

    public void setAmount(AmountTypeCommonBasicComponents value) {
        this.amount = value;
    }

    public void setBaseAmount(BaseAmountType value) {
        this.baseAmount = value;
    }

    // Uses the same lazy pattern as getAllowanceChargeReason: each tax category added to the
    // returned list becomes a TaxCategory element, written in insertion order.
    public List<TaxCategoryType> getTaxCategory() {
        if (taxCategory == null) {
            taxCategory = new ArrayList<TaxCategoryType>();
        }
        return this.taxCategory;
    }
}
