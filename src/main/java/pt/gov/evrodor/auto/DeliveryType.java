/*
 * Holds a delivery's actual date, location and receiving party as a UBL aggregate set through
 * setters. JAXB writes the children in the declared order and omits any that are null.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate DeliveryType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "actualDeliveryDate",
    "deliveryLocation",
    "deliveryParty"
})
public class DeliveryType {

    @XmlElement(name = "ActualDeliveryDate", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected ActualDeliveryDateType actualDeliveryDate;
    // DeliveryParty reuses PartyType, the same class as the customer party's field, so a single
    // PartyType instance could be set in both places, and JAXB would then write it in each.
    @XmlElement(name = "DeliveryLocation")
    protected LocationType deliveryLocation;
    @XmlElement(name = "DeliveryParty")
    protected PartyType deliveryParty;

    public void setActualDeliveryDate(ActualDeliveryDateType value) {
        this.actualDeliveryDate = value;
    }

    public void setDeliveryLocation(LocationType value) {
        this.deliveryLocation = value;
    }

    public void setDeliveryParty(PartyType value) {
        this.deliveryParty = value;
    }
}
