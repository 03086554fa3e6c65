/*
 * Models one invoice line. Callers set the line ID, quantity, line amount, item and price, and
 * append any allowances or charges to the list from getAllowanceCharge. JAXB reads the fields
 * directly and writes them in propOrder sequence, so the order of setter calls has no effect on
 * the output.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate InvoiceLineType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoiceLineType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "id",
    "invoicedQuantity",
    "lineExtensionAmount",
    "allowanceCharge",
    "item",
    "price"
})
public class InvoiceLineType {

    // Declared required in the mapping, as are LineExtensionAmount and Item; nothing in this class
    // checks that they were set.
    @XmlElement(name = "ID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected IDType id;
    @XmlElement(name = "InvoicedQuantity", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected InvoicedQuantityType invoicedQuantity;
    @XmlElement(name = "LineExtensionAmount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected LineExtensionAmountType lineExtensionAmount;
    @XmlElement(name = "AllowanceCharge")
    protected List<AllowanceChargeType> allowanceCharge;
    @XmlElement(name = "Item", required = true)
    protected ItemType item;
    @XmlElement(name = "Price")
    protected PriceType price;

    public void setID(IDType value) {
        this.id = value;
    }

    public void setInvoicedQuantity(InvoicedQuantityType value) {
        this.invoicedQuantity = value;
    }

    public void setLineExtensionAmount(LineExtensionAmountType value) {
        this.lineExtensionAmount = value;
    }

    // Creates the list on the first call and returns that same live list afterwards, so callers
    // add entries to it rather than assigning one. If this is never called the field stays null
    // and no AllowanceCharge element is written.
    public List<AllowanceChargeType> getAllowanceCharge() {
        if (allowanceCharge == null) {
            allowanceCharge = new ArrayList<AllowanceChargeType>();
        }
        return this.allowanceCharge;
    }

    public void setItem(ItemType value) {
        this.item = value;
    }

    public void setPrice(PriceType value) {
        this.price = value;
    }
}
