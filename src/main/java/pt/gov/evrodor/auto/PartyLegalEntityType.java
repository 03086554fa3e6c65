/*
 * Carries a party's legal registration name and company identifier; both children are optional,
 * set only through the two setters, and JAXB writes them in propOrder sequence.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate PartyLegalEntityType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyLegalEntityType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "registrationName",
    "companyID"
})
public class PartyLegalEntityType {

    // Each field is written only when non-null, so calling just one setter yields an element with
    // that single child.
    @XmlElement(name = "RegistrationName", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected RegistrationNameType registrationName;
    @XmlElement(name = "CompanyID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected CompanyIDType companyID;

    public void setRegistrationName(RegistrationNameType value) {
        this.registrationName = value;
    }

    public void setCompanyID(CompanyIDType value) {
        this.companyID = value;
    }
}
