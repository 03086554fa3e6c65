/*
 * Builds a UBL postal address for marshalling. Callers set each child through its setter, and JAXB
 * writes the non-null ones in the propOrder sequence, leaving out any that are null. The class has
 * setters but no getters, so values go in through it and are never read back through it.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate AddressType. Children are kept in UBL 2.1 order; only those the application uses are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", propOrder = {
    "streetName",
    "additionalStreetName",
    "cityName",
    "postalZone",
    "countrySubentity",
    "country"
})
public class AddressType {

    @XmlElement(name = "StreetName", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected StreetNameType streetName;
    @XmlElement(name = "AdditionalStreetName", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected AdditionalStreetNameType additionalStreetName;
    @XmlElement(name = "CityName", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected CityNameType cityName;
    @XmlElement(name = "PostalZone", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected PostalZoneType postalZone;
    @XmlElement(name = "CountrySubentity", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2")
    protected CountrySubentityType countrySubentity;
    // Country carries no namespace attribute, unlike the five basic-component children, so its
    // element namespace is resolved from JAXB defaults instead of being set here.
    @XmlElement(name = "Country")
    protected CountryType country;

    // Each setter stores the reference as given; passing null removes that element from the
    // output.
    public void setStreetName(StreetNameType value) {
        this.streetName = value;
    }

    public void setAdditionalStreetName(AdditionalStreetNameType value) {
        this.additionalStreetName = value;
    }

    public void setCityName(CityNameType value) {
        this.cityName = value;
    }

    public void setPostalZone(PostalZoneType value) {
        this.postalZone = value;
    }

    public void setCountrySubentity(CountrySubentityType value) {
        this.countrySubentity = value;
    }

    public void setCountry(CountryType value) {
        this.country = value;
    }
}
