/*
 * Describes a party by endpoint, identifications, names, postal address, tax schemes, legal
 * entities and contact. Single-valued children are set through setters, while the repeatable ones
 * are reached through getters that create their list on first use and return the live list for
 * callers to add to. JAXB writes the children in propOrder sequence.
 */
package pt.gov.evrodor.auto;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate PartyType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "endpointID",
    "partyIdentification",
    "partyName",
    "postalAddress",
    "partyTaxScheme",
    "partyLegalEntity",
    "contact"
})
public class PartyType {

    @XmlElement(name = "EndpointID", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected EndpointIDType endpointID;
    // Repeatable children have no setter: the list stays null until its getter is first called,
    // and an empty list produces no elements.
    @XmlElement(name = "PartyIdentification")
    protected List<PartyIdentificationType> partyIdentification;
    @XmlElement(name = "PartyName")
    protected List<PartyNameType> partyName;
    @XmlElement(name = "PostalAddress")
    protected AddressType postalAddress;
    @XmlElement(name = "PartyTaxScheme")
    protected List<PartyTaxSchemeType> partyTaxScheme;
    @XmlElement(name = "PartyLegalEntity")
    protected List<PartyLegalEntityType> partyLegalEntity;
    @XmlElement(name = "Contact")
    protected ContactType contact;

    public void setEndpointID(EndpointIDType value) {
        this.endpointID = value;
    }

    // Returns the field itself, not a copy, so items added here are marshalled; repeated calls
    // give back the same list.
    public List<PartyIdentificationType> getPartyIdentification() {
        if (partyIdentification == null) {
            partyIdentification = new ArrayList<PartyIdentificationType>();
        }
        return this.partyIdentification;
    }

    public List<PartyNameType> getPartyName() {
        if (partyName == null) {
            partyName = new ArrayList<PartyNameType>();
        }
        return this.partyName;
    }

    public void setPostalAddress(AddressType value) {
        this.postalAddress = value;
    }

    public List<PartyTaxSchemeType> getPartyTaxScheme() {
        if (partyTaxScheme == null) {
            partyTaxScheme = new ArrayList<PartyTaxSchemeType>();
        }
        return this.partyTaxScheme;
    }

    // Items keep the order in which they are added, and that order becomes the order of the
    // PartyLegalEntity elements.
    public List<PartyLegalEntityType> getPartyLegalEntity() {
        if (partyLegalEntity == null) {
            partyLegalEntity = new ArrayList<PartyLegalEntityType>();
        }
        return this.partyLegalEntity;
    }

    public void setContact(ContactType value) {
        this.contact = value;
    }
}
