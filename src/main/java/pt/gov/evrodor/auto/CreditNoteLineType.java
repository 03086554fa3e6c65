/*
 * Describes one credit note line (its number, credited quantity, line amount, item and price) as a
 * JAXB aggregate that callers fill through setters and then add to the credit note's line list.
 * JAXB writes the children in the declared order and leaves out the null ones.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate CreditNoteLineType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditNoteLineType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "id",
    "creditedQuantity",
    "lineExtensionAmount",
    "item",
    "price"
})
public class CreditNoteLineType {

    // Only ID is marked required, yet setID stores whatever it is given, including null, without a
    // check.
    @XmlElement(name = "ID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", required = true)
    protected IDType id;
    @XmlElement(name = "CreditedQuantity", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected CreditedQuantityType creditedQuantity;
    @XmlElement(name = "LineExtensionAmount", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected LineExtensionAmountType lineExtensionAmount;
    // Item and Price name no namespace in their annotations, unlike the basic-component children
    // above, so JAXB's package defaults decide their namespace.
    @XmlElement(name = "Item")
    protected ItemType item;
    @XmlElement(name = "Price")
    protected PriceType price;

    public void setID(IDType value) {
        this.id = value;
    }

    public void setCreditedQuantity(CreditedQuantityType value) {
        this.creditedQuantity = value;
    }

    public void setLineExtensionAmount(LineExtensionAmountType value) {
        this.lineExtensionAmount = value;
    }

    public void setItem(ItemType value) {
        this.item = value;
    }

    public void setPrice(PriceType value) {
        this.price = value;
    }
}
