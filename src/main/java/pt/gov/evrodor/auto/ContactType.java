/*
 * Carries a contact's name, telephone and e-mail as a UBL aggregate filled only through setters.
 * JAXB reads the fields directly and writes them in the order Name, Telephone, ElectronicMail,
 * skipping any left null.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate ContactType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "name",
    "telephone",
    "electronicMail"
})
public class ContactType {

    // All three children are optional, so a contact with none set still appears as an empty
    // element wherever a parent references it.
    @XmlElement(name = "Name", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected NameTypeCommonBasicComponents name;
    @XmlElement(name = "Telephone", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected TelephoneType telephone;
    @XmlElement(name = "ElectronicMail", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected ElectronicMailType electronicMail;

    public void setName(NameTypeCommonBasicComponents value) {
        this.name = value;
    }

    public void setTelephone(TelephoneType value) {
        this.telephone = value;
    }

    public void setElectronicMail(ElectronicMailType value) {
        this.electronicMail = value;
    }
}
