package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate LocationType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocationType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "address"
})
public class LocationType {

    // Address gives no namespace, so its namespace comes from the package-level schema settings.
    // It is the only child mapped.
    @XmlElement(name = "Address")
    protected AddressType address;

    public void setAddress(AddressType value) {
        this.address = value;
    }
}
